/*
 * Keeps a single shared constant, US-ASCII, so readers name their charset in one place.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The one charset LineReader reads. */
public final class CharsetConstants {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private CharsetConstants() {
    }
}
