/*
 * A single Comparator class whose ordering is chosen by kind, with one shared instance per kind.
 * Kind 0 orders RankedEntry by rank, then by key. Kind 1 orders by field n, descending. Kind 2
 * delegates to the static d method. Any other kind orders by a, then c, then d, all descending.
 */
package unnamed;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final int kind;
    public static final SortOrderComparator CACHE_ORDER = new SortOrderComparator(0);
    public static final SortOrderComparator FORMAT_ORDER = new SortOrderComparator(1);
    public static final SortOrderComparator SELECTION_ORDER = new SortOrderComparator(2);
    public static final SortOrderComparator UI_ORDER = new SortOrderComparator(3);

    public SortOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RankedEntry firstEntry = (RankedEntry) obj;
                RankedEntry secondEntry = (RankedEntry) obj2;
                int compare = Integer.compare(firstEntry.rank, secondEntry.rank);
                // A tie on rank falls back to key's natural order; for example, rank 1 'b' against
                // rank 1 'a' puts 'a' first.
                return compare == 0 ? firstEntry.key.compareTo(secondEntry.key) : compare;
            case 1:
                com.google.android.exoplayer2.n firstFormat = (com.google.android.exoplayer2.n) obj;
                // Subtracts obj's n from obj2's, so larger n sorts first; comparing n=500 with
                // n=300 returns -200.
                return ((com.google.android.exoplayer2.n) obj2).n - firstFormat.n;
            case 2:
                com.google.android.exoplayer2.trackselection.b.i firstTrack = (com.google.android.exoplayer2.trackselection.b.i) obj;
                com.google.android.exoplayer2.trackselection.b.i secondTrack = (com.google.android.exoplayer2.trackselection.b.i) obj2;
                return com.google.android.exoplayer2.trackselection.b.i.d(firstTrack, secondTrack);
            default:
                com.google.android.exoplayer2.ui.a.c_2 firstItem = (com.google.android.exoplayer2.ui.a.c_2) obj;
                com.google.android.exoplayer2.ui.a.c_2 secondItem = (com.google.android.exoplayer2.ui.a.c_2) obj2;
                // The arguments are swapped compared with kind 0, so larger a sorts first. When a
                // is equal, c decides, then d, both descending.
                int compare2 = Integer.compare(secondItem.a, firstItem.a);
                return compare2 == 0 ? secondItem.c.compareTo(firstItem.c) != 0 ? secondItem.c.compareTo(firstItem.c) : secondItem.d.compareTo(firstItem.d) : compare2;
        }
    }
}
