/*
 * One comparator class whose type field picks the comparison; each shared constant fixes one type.
 * Type 1 orders track entries by track index, type 2 orders lists by their largest element, and
 * type 4 or any unmatched value orders timed items by timestamp.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SwitchComparator implements Comparator {
    public static final SwitchComparator SEGMENT = new SwitchComparator(0);
    /**
     * TIMESTAMP uses type 4, which has no case of its own and so reaches the default branch.
     */
    public static final SwitchComparator TIMESTAMP = new SwitchComparator(4);
    public static final SwitchComparator TRACK_INDEX = new SwitchComparator(1);
    public static final SwitchComparator LIST_MAXIMUM = new SwitchComparator(2);
    public static final SwitchComparator TRACK_SELECTION = new SwitchComparator(3);
    public final int type;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 1:
                return Integer.compare(((TrackGroupHolder.TrackEntry) obj).track.index, ((TrackGroupHolder.TrackEntry) obj2).track.index);
            case 2:
                // Collections.max needs a non-empty list of mutually comparable items; an empty
                // list throws NoSuchElementException.
                return ((com.google.android.exoplayer2.trackselection.b.b_2) Collections.max((List) obj))
                        .compareTo((com.google.android.exoplayer2.trackselection.b.b_2) Collections.max((List) obj2));
            case 3:
                return ((com.google.android.exoplayer2.trackselection.b.i) null)
                        .c((com.google.android.exoplayer2.trackselection.b.i) obj,
                        (com.google.android.exoplayer2.trackselection.b.i) obj2);
            default:
                TimedItem first = (TimedItem) obj;
                TimedItem second = (TimedItem) obj2;
                long firstTime = first.timestamp;
                long secondTime = second.timestamp;
                // Equal timestamps fall back to the items' own compareTo; otherwise the earlier
                // time comes first, so timestamps 5 and 9 give -1.
                if (firstTime - secondTime == 0) {
                    return first.compareTo(second);
                }
                return firstTime < secondTime ? -1 : 1;
        }
    }

    public SwitchComparator(int type) {
        this.type = type;
    }
}
