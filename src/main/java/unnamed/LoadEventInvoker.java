package unnamed;

public final class LoadEventInvoker implements EventListeners.SelectListener {

    public final int eventType;
    public final LoadListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    @Override
    public final void invoke(Object listener) {
        switch(eventType) {
          case 0:
            ((LoadListener) listener).onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
            return;
          case 1:
            ((LoadListener) listener).onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
            return;
          default:
            ((LoadListener) listener).onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);

        }
    }

  public LoadEventInvoker(LoadListener.EventTime eventTime, LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData, int eventType) {
    this.eventType=eventType;
    this.eventTime = eventTime;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
  }
}
