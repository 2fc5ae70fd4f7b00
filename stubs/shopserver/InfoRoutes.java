// Part of the stand-in shop server (see ShopServer): the information pages and server-wide
// messages. The company certificate (document), the ICP filing (filings), the debug bridge's
// password check (index/hasString), and the global notice that the server attaches to its answers
// as a "notice" object ({content, type, path, notice_id}, read by the app's ErrorInterceptor).
// Its state lives in the InfoRoutes object of each server (of(server)).
package shopserver;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static shopserver.ShopServer.ok;

public final class InfoRoutes {

    private static final Map<ShopServer, InfoRoutes> BY_SERVER = new WeakHashMap<>();

    /** Body (HTML) of the company certificate page; empty = no certificate published. */
    public String certText = "<p>营业执照：示例商城有限公司</p><p>统一社会信用代码：91000000MA00000000</p>";
    public String filingsDesc = "本应用已依法完成ICP备案";
    public String filingsNumber = "示ICP备00000000号-1A";
    public String filingsUrl = "https://beian.miit.gov.cn/";
    /** The debug bridge password; null or empty = the bridge stays locked. */
    public String bridgePassword;
    /** How many bridge password checks were answered (right or wrong). */
    public int bridgeChecks;

    /** The notice being published (null = none); each caller gets it once. */
    public Notice notice;

    /** A server-wide notice: type "-1" is a toast; path is where "立即前往" leads. */
    public static class Notice {
        public final String noticeId;
        public final String content;
        public final String type;
        public final String path;
        /** Callers (token, "" for guests) that have had it. */
        public final Set<String> deliveredTo = new HashSet<>();

        public Notice(String noticeId, String content, String type, String path) {
            this.noticeId = noticeId;
            this.content = content;
            this.type = type;
            this.path = path;
        }
    }

    private InfoRoutes() {
    }

    /** The information state of this server. */
    public static InfoRoutes of(ShopServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    /** Publishes a notice, attached once per caller to the next answer of any endpoint. */
    public void publish(String noticeId, String content, String type, String path) {
        notice = new Notice(noticeId, content, type, path);
    }

    /** Registers the routes; call after the other route sets, since it wraps their answers. */
    static void register(ShopServer server) {
        InfoRoutes info = new InfoRoutes();
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, info);
        }
        Map<String, ShopServer.Handler> r = server.routes;

        // CompanyCertEntity
        r.put("document", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("text", info.certText == null ? "" : info.certText);
            return ok(data);
        });
        // BeiAnEntity
        r.put("filings", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("filings_desc", info.filingsDesc);
            data.put("filings_number", info.filingsNumber);
            data.put("filings_url", info.filingsUrl);
            return ok(data);
        });
        // CheckNetWorkPwdEntity: has = 1 only for the kept password
        r.put("index/hasstring", q -> {
            String password = info.bridgePassword;
            info.bridgeChecks++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("has", password != null && !password.isEmpty() && password.equals(q.any("str")) ? 1 : 0);
            return ok(data);
        });

        // Every JSON answer carries the published notice to a caller that has not had it yet.
        for (Map.Entry<String, ShopServer.Handler> entry : r.entrySet()) {
            ShopServer.Handler inner = entry.getValue();
            entry.setValue(q -> info.withNotice(q, inner.handle(q)));
        }
    }

    @SuppressWarnings("unchecked")
    private Object withNotice(ShopServer.Request q, Object answer) {
        Notice current = notice;
        if (current == null || !(answer instanceof Map)) {
            return answer;
        }
        String caller = q.token == null ? "" : q.token;
        if (!current.deliveredTo.add(caller)) {
            return answer;
        }
        Map<String, Object> withNotice = new LinkedHashMap<>((Map<String, Object>) answer);
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("content", current.content);
        n.put("type", current.type);
        n.put("path", current.path);
        n.put("notice_id", current.noticeId);
        withNotice.put("notice", n);
        return withNotice;
    }
}
