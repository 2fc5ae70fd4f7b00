// Stand-in for the shop server, which can't be had here: a small HTTP server (JDK httpserver)
// with in-memory state (ShopState) that answers the ApiService endpoints the app's jobs call,
// computing each answer from the request and that state, in the JSON shapes of
// com.example.shopcode.beans. The app reaches it through the system property shop.api.base.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {

    /** The property that the app's Retrofit factories read for their base URL. */
    public static final String BASE_PROPERTY = "shop.api.base";

    /** The server of this class loader, started by startForThisJvm. */
    public static ShopServer current;

    public final ShopState state = new ShopState();
    public final Map<String, Handler> routes = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    /** One endpoint: computes the answer (a bean-shaped map, or byte[] for images). */
    public interface Handler {
        Object handle(Request request);
    }

    /** Query, form and JSON parameters of one call, and the caller's token. */
    public static class Request {
        public final String path;
        /** GET, POST … */
        public String method = "GET";
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonElement json;
        public String token;
        /** Files of a multipart body, by part name: {file name, bytes}. */
        public final Map<String, Object[]> files = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        /** A parameter from the query, form or JSON body ("" when absent). */
        public String any(String key) {
            String value = params.get(key);
            if (value == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(key)) {
                JsonElement element = json.getAsJsonObject().get(key);
                value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return value == null ? "" : value;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public ShopServer() {
        ShopRoutes.register(this);
        UserRoutes.register(this);
        CartRoutes.register(this);
        AddressRoutes.register(this);
        OrderRoutes.register(this);
        RefundRoutes.register(this);
        PromoRoutes.register(this);
        InfoRoutes.register(this);
    }

    /** Starts the server of this class loader on a free loopback port and points the app at it. */
    public static synchronized ShopServer startForThisJvm() {
        if (current == null) {
            current = new ShopServer();
            current.start(0);
        }
        System.setProperty(BASE_PROPERTY, current.baseUrl());
        return current;
    }

    public ShopServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "shop-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        state.imageBase = baseUrl();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Waits (at most 5 s) until no call is being answered. */
    public static void awaitIdle() throws InterruptedException {
        ShopServer server = current;
        for (int i = 0; server != null && i < 100 && server.inFlight.get() > 0; i++) {
            Thread.sleep(50);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer server = new ShopServer().start(port);
        System.out.println("shop server at " + server.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
            Request request = new Request(path);
            request.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && body.length > 0) {
                request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } else if (type.contains("urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type.contains("multipart/") && type.contains("boundary=")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim(), request);
            }
            request.token = exchange.getRequestHeaders().getFirst("token");
            if (request.token == null) {
                request.token = request.params.get("token");
            }
            Handler handler = routes.get(path);
            if (handler == null && path.startsWith("download/")) {
                // Download paths give a short UTF-8 text body naming the path instead of an
                // installable package, so the update URL from appversion resolves but installs
                // nothing.
                handler = r -> ("stand-in package " + r.path).getBytes(StandardCharsets.UTF_8);
            }
            if (handler == null && path.startsWith("img/")) {
                // Image paths that were not uploaded while this server runs give a generated
                // one-colour 32x32 PNG instead of a stored picture. The colour comes from the
                // path, so the same path always looks the same.
                handler = r -> state.uploads.containsKey(r.path) ? state.uploads.get(r.path) : placeholderPng(r.path);
            }
            if (handler == null) {
                send(exchange, 404, "application/json", gson.toJson(fail(404, "no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String version = exchange.getRequestHeaders().getFirst("version");
            if (version != null && !path.equals("appversion") && ShopRoutes.compareVersions(state.minimumVersion, version) > 0) {
                send(exchange, 200, "application/json", gson.toJson(fail(12139, "请升级到最新版本")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (state) {
                answer = handler.handle(request);
            }
            if (answer instanceof byte[]) {
                send(exchange, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", (byte[]) answer);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", gson.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // No kept-alive connections: a client never reuses one the server is closing for idleness.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits a multipart/form-data body: text parts go to the parameters, file parts (with a
     * filename) to {@link Request#files}.
     */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        int semicolon = boundary.indexOf(';');
        if (semicolon >= 0) {
            boundary = boundary.substring(0, semicolon);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    request.files.put(name, new Object[]{fileName, data});
                } else {
                    request.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The answer to a call that needs a login and has no valid token: code 12138 (login expired). */
    public static Map<String, Object> needLogin() {
        return fail(12138, "登录已失效，请重新登录");
    }

    /** The answer of a call that worked: {code: 1, msg, data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 1);
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    /** {code: 1, msg} with a message of its own and no data. */
    public static Map<String, Object> done(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 1);
        answer.put("msg", msg);
        return answer;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** A 32x32 PNG of one colour taken from the name, so that different images look different. */
    static byte[] placeholderPng(String name) {
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        int size = 32;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    deflate.write(0);
                    for (int x = 0; x < size; x++) {
                        deflate.write(rgb >> 16);
                        deflate.write(rgb >> 8);
                        deflate.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
            chunk(png, "IHDR", header);
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        png.write(typeBytes);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long value = crc.getValue();
        png.write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }
}
