/*
 * Immutable key with an optional group, slot, offset and flags, where -1 marks a part that was not
 * given. Equality and hashing cover all five fields.
 */
package unnamed;

public class PositionedKey {
    /**
     * Must be non-null, since equals and hashCode call it directly.
     */
    public final Object key;
    public final int group;

    public final int slot;

    public final long offset;

    public final int flags;

    public PositionedKey(Object key, long offset) {
        this.key = key;
        this.group = -1;
        this.slot = -1;
        this.offset = offset;
        this.flags = -1;
    }

    public PositionedKey(Object key, int group, int slot, long offset) {
        this.key = key;
        this.group = group;
        this.slot = slot;
        this.offset = offset;
        this.flags = -1;
    }

    public PositionedKey(Object key, long offset, int flags) {
        this.key = key;
        this.group = -1;
        this.slot = -1;
        this.offset = offset;
        this.flags = flags;
    }

    public PositionedKey(Object key, int group, int slot, long offset, int flags) {
        this.key = key;
        this.group = group;
        this.slot = slot;
        this.offset = offset;
        this.flags = flags;
    }

    public PositionedKey(PositionedKey other) {
        this.key = other.key;
        this.group = other.group;
        this.slot = other.slot;
        this.offset = other.offset;
        this.flags = other.flags;
    }

    public PositionedKey(Object o) {
        this.key = o;
        this.group = -1;
        this.slot = -1;
        this.offset = -1;
        this.flags = -1;
    }

    /**
     * A key built without a group reports false here.
     */
    public boolean hasGroup() {
        return this.group != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionedKey)) {
            return false;
        }
        PositionedKey keyObj = (PositionedKey) other;
        // Two keys match only when the key objects are equal and all four numbers agree, including
        // any -1 placeholders.
        return this.key.equals(keyObj.key)
                && this.group == keyObj.group
                && this.slot == keyObj.slot
                && this.offset == keyObj.offset
                && this.flags == keyObj.flags;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + this.key.hashCode();
        hash = 31 * hash + this.group;
        hash = 31 * hash + this.slot;
        // Only the low 32 bits of the offset count toward the hash, so offsets that differ only
        // above those bits share this term.
        hash = 31 * hash + (int) this.offset;
        hash = 31 * hash + this.flags;
        return hash;
    }
}
