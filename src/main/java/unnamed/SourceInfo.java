/*
 * Immutable record of a source's url, length and MIME type; toString prints all three fields.
 */
package unnamed;

public class SourceInfo {
    public final String url;
    public final long length;
    public final String mimeType;

    public SourceInfo(String url, long length, String mimeType) {
        this.url = url;
        this.length = length;
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "SourceInfo{" +
                "url='" + url + '\'' +
                ", length=" + length +
                ", mime='" + mimeType + '\'' +
                '}';
    }
}
