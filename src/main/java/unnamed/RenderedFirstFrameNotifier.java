package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Holds the first-frame arguments so onRenderedFirstFrame runs on whichever thread executes this
 * Runnable.
 */
public final class RenderedFirstFrameNotifier implements Runnable {

    public final VideoRendererEventListener.EventDispatcher listener;
    public final Object surface;
    public final long timestampUs;

    public RenderedFirstFrameNotifier(VideoRendererEventListener.EventDispatcher listener, Object surface, long timestampUs) {
        this.listener = listener;
        this.surface = surface;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher listener = this.listener;
        Object surface = this.surface;
        long timestampUs = this.timestampUs;
        // The dispatcher's inner listener must be non-null when this runs.
        int sdkInt = Util.SDK_INT;
        // The dispatcher keeps its listener private: its public renderedFirstFrame hands the
        // surface on (posting to its handler and stamping the time itself).
        listener.renderedFirstFrame(surface);
    }

}
