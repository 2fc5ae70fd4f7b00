/*
 * Immutable holder that groups a URI, integer flags, a handler and a name so they travel together
 * as one value.
 */
package unnamed;

import android.net.Uri;

public final class RtspRequestInfo {
    public final int flags;
    public final com.google.android.exoplayer2.source.rtsp.h handler;
    public final String name;
    public final Uri uri;

    public RtspRequestInfo(Uri uri, int flags, com.google.android.exoplayer2.source.rtsp.h handler, String name) {
        this.uri = uri;
        this.flags = flags;
        this.handler = handler;
        this.name = name;
    }
}
