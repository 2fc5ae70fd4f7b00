/*
 * Holds one volatile sequence number with no methods; callers read and write it directly.
 */
package unnamed;

public class SequenceCounter {
  public volatile long sequenceNumber;
}
