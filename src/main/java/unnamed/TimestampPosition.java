/*
 * Immutable pair of timeUs and position with value equality; ZERO is a shared instance with both
 * set to 0.
 */
package unnamed;

public final class TimestampPosition {
    public static final TimestampPosition ZERO = new TimestampPosition(0, 0);
    
    public final long timeUs;
    public final long position;
    
    public TimestampPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes; null or any other type gives false.
        if (o == null || TimestampPosition.class != o.getClass()) return false;
        
        TimestampPosition that = (TimestampPosition) o;
        return this.timeUs == that.timeUs && this.position == that.position;
    }
    
    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before combining. For example, timeUs 2 and position
        // 5 give 31*2+5 = 67. Values that differ only in their high bits share a hash, but equals
        // still tells them apart.
        return (31 * (int) this.timeUs) + ((int) this.position);
    }
    
    @Override
    public String toString() {
        return new StringBuilder()
                .append("[timeUs=")
                .append(this.timeUs)
                .append(", position=")
                .append(this.position)
                .append("]")
                .toString();
    }
}
