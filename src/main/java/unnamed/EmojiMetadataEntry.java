/*
 * Reads one emoji metadata entry, chosen by index, through a flatbuffer item that each thread
 * reuses. Every getter first repositions that item on this entry, so an item returned by
 * loadMetadataItem stays valid only until the same thread loads another entry.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.MetadataItem;

public class EmojiMetadataEntry {
    public final androidx.emoji2.text.MetadataRepo metadata;
    public final int index;
    public volatile int version = 0;
    /**
     * One reusable item per thread avoids allocating on every read and keeps threads from
     * repositioning each other's item.
     */
    public static final ThreadLocal<MetadataItem> itemCache = new ThreadLocal<>();

    public EmojiMetadataEntry(androidx.emoji2.text.MetadataRepo metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    public int getId() {
        return loadMetadataItem().id();
    }

    public int getCodePoint(int index) {
        return loadMetadataItem().codepoints(index);
    }

    public int getCodePointCount() {
        return loadMetadataItem().codepointsLength();
    }

    public short getFlags() {
        // Field slot 14 of the item table (its height).
        return loadMetadataItem().height();
    }

    // Points the per-thread item at this entry of the metadata list.
    public final MetadataItem loadMetadataItem() {
        ThreadLocal<MetadataItem> cache = itemCache;
        MetadataItem item = cache.get();
        if (item == null) {
            MetadataItem item2 = new MetadataItem();
            cache.set(item2);
            item = item2;
        }
        this.metadata.getMetadataList().list(item, this.index);
        return item;
    }

    @Override
    public String toString() {
        // Ids and code points are printed in hex, so 0x1F600 appears as "1f600". Each code point
        // is followed by a space.
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        builder.append(Integer.toHexString(getId()));
        builder.append(", codepoints:");
        int count = getCodePointCount();
        for (int i = 0; i < count; i++) {
            builder.append(Integer.toHexString(getCodePoint(i)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
