/*
 * Event for an ExoPlayer ListenerSet that carries a load error's event time, load info, media
 * data, exception and cancel flag. When the set fires it, each registered listener receives the
 * same five values through onLoadError.
 */
package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class LoadErrorCallback implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventListener;
    public final LoadEventInfo dataSource;
    public final MediaLoadData dataSpec;
    public final IOException exception;
    public final boolean wasCanceled;

    public LoadErrorCallback(AnalyticsListener.EventTime eventListener, LoadEventInfo dataSource, MediaLoadData dataSpec, IOException exception, boolean wasCanceled) {
        this.eventListener = eventListener;
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventListener = this.eventListener;
        LoadEventInfo dataSource = this.dataSource;
        MediaLoadData dataSpec = this.dataSpec;
        IOException exception = this.exception;
        boolean wasCanceled = this.wasCanceled;
        ((AnalyticsListener) obj).onLoadError(eventListener, dataSource, dataSpec, exception, wasCanceled);
    }
}
