/*
 * Adapts byte arrays for an ArrayPoolAdapter: tag "ByteArrayPool", a maximum pool size of 1, new
 * arrays of the requested length, and size measured as array length.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    public ByteArrayPoolAdapter() {
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public int getMaxPoolSize() {
        return 1;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public int sizeOf(byte[] bArr) {
        return bArr.length;
    }
}
