package unnamed;

import androidx.emoji2.text.flatbuffer.MetadataItem;

/**
 * Reads one entry of a FlatBuffers metadata list. Every getter repositions a shared per-thread
 * item first, so each call reads fresh values.
 */
public class EmojiMetadataEntry {
    public final androidx.emoji2.text.d metadata;
    public final int index;
    public volatile int version = 0;
    public static final ThreadLocal<MetadataItem> itemCache = new ThreadLocal<>();

    public EmojiMetadataEntry(androidx.emoji2.text.d metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    public int getId() {
        int index;
        FlatBufferTable table = loadMetadataItem();
        // A vtable offset of 0 means the field is absent, and the getter returns the default 0.
        int offset = table.fieldOffset(4);
        if (offset != 0) {
            index = table.buffer.getInt(offset + table.position);
        } else {
            index = 0;
        }
        return index;
    }

    public int getCodePoint(int index) {
        int id;
        FlatBufferTable table = loadMetadataItem();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            int id2 = offset + table.position;
            // The field holds a relative offset to the vector, and the vector starts with its int
            // length. For example, a field at 100 storing 20 puts the length at 120 and element 2
            // at 132. index must be below getCodePointCount().
            int vectorIndex = (index * 4) + table.buffer.getInt(id2) + id2 + 4;
            id = table.buffer.getInt(vectorIndex);
        } else {
            id = 0;
        }
        return id;
    }

    public int getCodePointCount() {
        FlatBufferTable table = loadMetadataItem();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            int offset2 = offset + table.position;
            int offset3 = offset2 + table.buffer.getInt(offset2);
            return table.buffer.getInt(offset3);
        }
        return 0;
    }

    public short getFlags() {
        FlatBufferTable table = loadMetadataItem();
        int offset = table.fieldOffset(14);
        if (offset != 0) {
            return table.buffer.getShort(offset + table.position);
        }
        return (short) 0;
    }

    // Points the per-thread item at this entry of the metadata list.
    public final MetadataItem loadMetadataItem() {
        ThreadLocal<MetadataItem> cache = itemCache;
        // One item is reused per thread, so the next call on the same thread overwrites the
        // returned object. Read what you need before calling another getter.
        MetadataItem item = cache.get();
        if (item == null) {
            MetadataItem item2 = new MetadataItem();
            cache.set(item2);
            item = item2;
        }
        FlatBufferTable metadataList = this.metadata.a;
        int index = this.index;
        int vectorStart = metadataList.fieldOffset(6);
        if (vectorStart != 0) {
            int vectorStart2 = vectorStart + metadataList.position;
            int vectorStart3 = (index * 4) + metadataList.buffer.getInt(vectorStart2) + vectorStart2 + 4;
            // Each vector element is itself a relative offset, so the table starts at the
            // element's position plus its stored value.
            item.b(metadataList.buffer.getInt(vectorStart3) + vectorStart3, metadataList.buffer);
        }
        return item;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        builder.append(Integer.toHexString(getId()));
        builder.append(", codepoints:");
        int count = getCodePointCount();
        // Each code point is printed in hex, followed by a space.
        for (int i = 0; i < count; i++) {
            builder.append(Integer.toHexString(getCodePoint(i)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
