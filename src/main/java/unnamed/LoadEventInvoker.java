/*
 * Carries one load event's time, info and media data so a ListenerSet can deliver it to each
 * registered AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class LoadEventInvoker implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    @Override
    public final void invoke(Object listener) {
        // 0 calls onLoadCompleted, 1 calls onLoadStarted, and any other value, such as 2, calls
        // onLoadCanceled.
        switch(eventType) {
          case 0:
            ((AnalyticsListener) listener).onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
            return;
          case 1:
            ((AnalyticsListener) listener).onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
            return;
          default:
            ((AnalyticsListener) listener).onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);

        }
    }

  public LoadEventInvoker(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData, int eventType) {
    this.eventType=eventType;
    this.eventTime = eventTime;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
  }
}
