/*
 * Stand-in for the app's back end (the server behind BASE_URL that ViaTVIPTVApi and PaymentApi
 * call), which can't be had here. Written from the app's callers: the paths, methods and form
 * fields of those two interfaces, the headers of AuthorizationInterceptor and
 * DeviceHeaderInterceptor, and the JSON names of the response classes. It is an HTTP server on
 * 127.0.0.1 (a free port) that keeps its state in memory, seeded from stubserver/seed.json.
 * Tests start it with StubServer.start() and stop it with stop(); the README's start command runs
 * main(). See StubState (log-in, profiles, content, user state) and StubPayment (payment module).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** A refused request: answered with {"status":"0","statusCode":code,"message":...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the handlers see it: query and form fields merged, headers, session. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        StubState.Session session;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String str(String name) {
            String value = params.get(name);
            if (value == null) throw new Fail(422, "The " + name + " field is required.");
            return value;
        }

        String str(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        int num(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(422, "The " + name + " field must be a number.");
            }
        }

        long lng(String name) {
            try {
                return Long.parseLong(str(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(422, "The " + name + " field must be a number.");
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    interface Handler {
        JsonObject handle(Req req);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    // A 1x1 grey PNG, served for every image path.
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> publicPaths = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    final StubState state;
    final StubPayment payment;

    private StubServer() {
        state = new StubState(this, loadSeed());
        payment = new StubPayment(this, state);
    }

    /** Starts a server with fresh state on 127.0.0.1 and a free port, and prints the port. */
    public static StubServer start() {
        StubServer server = new StubServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind", e);
        }
        server.state.register();
        server.payment.register();
        server.http.createContext("/", server::serve);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        server.payment.startSocket();
        System.out.println("stub server on port " + server.port());
        return server;
    }

    public void stop() {
        payment.stopSocket();
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's BASE_URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last log-in code "sent" to a customer, as the SMS would show it; null if none. */
    public String lastOtp(String customerId) {
        return state.lastOtp(customerId);
    }

    /** Marks a payment (the paymentId of a payment request's answer) as paid, as the gateway would. */
    public void markPaid(String paymentId) {
        payment.markPaid(paymentId);
    }

    /** The viewing reports (TRP) received so far, oldest first. */
    public List<JsonObject> trpReports() {
        return state.trpReports();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    // ---- routing ----

    void route(String path, boolean needsToken, Handler handler) {
        routes.put(path, handler);
        publicPaths.put(path, !needsToken);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.startsWith("media/")) {
                serveMedia(exchange, path);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                sendJson(exchange, error(404, "Not found: " + path), 404);
                return;
            }
            Req req = new Req(exchange.getRequestMethod(), path);
            exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(exchange.getRequestBody());
            if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            JsonObject answer;
            synchronized (state) {
                req.session = state.sessionOf(req, !publicPaths.get(path));
                answer = handler.handle(req);
            }
            sendJson(exchange, answer, 200);
        } catch (Fail fail) {
            sendJson(exchange, error(fail.code, fail.getMessage()), fail.code >= 400 && fail.code < 600 ? fail.code : 200);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, error(500, "Server error: " + e), 500);
        }
    }

    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        String type;
        if (path.endsWith(".m3u8")) {
            bytes = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:2.0,\nsegment0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.US_ASCII);
            type = "application/vnd.apple.mpegurl";
        } else if (path.endsWith(".ts")) {
            // Ten MPEG-TS null packets: a well-formed transport stream segment with no programme.
            bytes = new byte[188 * 10];
            for (int i = 0; i < 10; i++) {
                bytes[i * 188] = 0x47;
                bytes[i * 188 + 1] = 0x1F;
                bytes[i * 188 + 2] = (byte) 0xFF;
                bytes[i * 188 + 3] = 0x10;
            }
            type = "video/mp2t";
        } else {
            bytes = PNG;
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendJson(HttpExchange exchange, JsonObject body, int code) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static JsonObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON helpers shared by the handlers ----

    /** A success answer: status "1", statusCode 200, the message, and the payload under "response". */
    static JsonObject ok(String message, Object response) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "1");
        body.addProperty("statusCode", 200);
        body.addProperty("message", message);
        body.add("response", GSON.toJsonTree(response));
        return body;
    }

    static JsonObject error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "0");
        body.addProperty("statusCode", code);
        body.addProperty("message", message);
        body.addProperty("errorMessage", message);
        return body;
    }

    /** Builds a JSON object from name, value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    String image(String name) {
        return baseUrl() + "media/images/" + name;
    }

    String stream(String kind, int id, String file) {
        return baseUrl() + "media/" + kind + "/" + id + "/" + file;
    }
}
