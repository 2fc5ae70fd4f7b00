package unnamed;

/**
 * A notice from the server for MainActivity. Type "-1" is shown as a toast; other types open
 * GlobalNoticeActivity (once per noticeId, if it has one).
 */
public class GlobalNoticeEvent {

    public final String content;
    public final String type;
    public final String noticeId;
    public final String path;

    public GlobalNoticeEvent(String content, String type, String path, String noticeId) {
        this.content = content;
        this.type = type;
        this.noticeId = noticeId;
        this.path = path;
    }
}
