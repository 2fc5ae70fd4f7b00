// Stand-in for a class of ExoPlayer's RTSP module (exoplayer-rtsp 2.19.1 is not served), known here
// only by its minified name; unnamed.RtspRequestInfo only keeps a reference to it.
package com.google.android.exoplayer2.source.rtsp;

public class h {
}
