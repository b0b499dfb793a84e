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

    /** Issues a customer the next of an event's coupons, as the provider's site does after a purchase; returns its code. */
    public String issueCoupon(String customerId, int eventId) {
        synchronized (state) {
            return payment.issueCoupon(state.customers.get(customerId), eventId);
        }
    }

    /** Sets a customer's package status (e.g. "Expired"), as the billing side would. */
    public void setPackageStatus(String customerId, String status) {
        synchronized (state) {
            state.customers.get(customerId).packageStatus = status;
        }
    }

    /** Sets a customer's package expiry date (null: none given), as the billing side would. */
    public void setPackageExpiry(String customerId, String expiry) {
        synchronized (state) {
            state.customers.get(customerId).expiry = expiry;
        }
    }

    /** Adds a profile to a customer's account, as another box of the account would. */
    public void addProfile(String customerId, String name, String picture) {
        synchronized (state) {
            StubState.Customer c = state.customers.get(customerId);
            StubState.Profile p = new StubState.Profile();
            p.id = c.nextProfileId++;
            p.name = name;
            p.picture = picture;
            c.profiles.add(p);
        }
    }

    /** Adds a title (e.g. "series:302") to a customer's first profile's My List, as the app on another box of the account would. */
    public void addToMyList(String customerId, String key) {
        synchronized (state) {
            state.customers.get(customerId).profiles.get(0).myList.add(key);
        }
    }

    /** Puts the server under maintenance or takes it out, as its operators would. */
    public void setMaintenance(boolean maintenance) {
        synchronized (state) {
            state.maintenance = maintenance;
        }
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

    // The one media segment of every stream: an MPEG-TS with a programme table and one AAC (ADTS)
    // audio track of 20 silent frames; the playlists declare it an hour long, so that resume
    // positions fall inside it.
    private static final byte[] SEGMENT = transportStream(20);

    private static byte[] transportStream(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tsPacket(0x0000, 0, psi(new byte[] {0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x01, (byte) 0xF0, 0x00})), 0, 188);
        out.write(tsPacket(0x1000, 0, psi(new byte[] {0x02, (byte) 0xB0, 0x12, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                (byte) 0xE1, 0x01, (byte) 0xF0, 0x00, 0x0F, (byte) 0xE1, 0x01, (byte) 0xF0, 0x00})), 0, 188);
        byte[] silence = {0x00, (byte) 0xC8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};
        for (int i = 0; i < frames; i++) {
            long pts = 90000L + i * 1024L * 90000L / 44100L;
            int length = 7 + silence.length;
            byte[] pes = new byte[14 + length];
            pes[2] = 1;
            pes[3] = (byte) 0xC0;
            pes[4] = (byte) ((8 + length) >> 8);
            pes[5] = (byte) (8 + length);
            pes[6] = (byte) 0x80;
            pes[7] = (byte) 0x80;
            pes[8] = 5;
            pes[9] = (byte) (0x21 | ((pts >> 29) & 0x0E));
            pes[10] = (byte) (pts >> 22);
            pes[11] = (byte) (((pts >> 14) & 0xFE) | 1);
            pes[12] = (byte) (pts >> 7);
            pes[13] = (byte) (((pts << 1) & 0xFE) | 1);
            byte[] adts = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | (length >> 11)), (byte) (length >> 3),
                    (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC};
            System.arraycopy(adts, 0, pes, 14, 7);
            System.arraycopy(silence, 0, pes, 21, silence.length);
            out.write(tsPacket(0x0101, i, pes), 0, 188);
        }
        return out.toByteArray();
    }

    /** A table section after its pointer field, with the MPEG-2 CRC-32 appended. */
    private static byte[] psi(byte[] section) {
        int crc = 0xFFFFFFFF;
        for (byte b : section) {
            crc ^= (b & 0xFF) << 24;
            for (int k = 0; k < 8; k++) {
                crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        byte[] out = new byte[section.length + 5];
        System.arraycopy(section, 0, out, 1, section.length);
        for (int k = 0; k < 4; k++) {
            out[section.length + 1 + k] = (byte) (crc >>> (24 - 8 * k));
        }
        return out;
    }

    /** One 188-byte packet starting a payload unit; short payloads are padded by adaptation-field stuffing. */
    private static byte[] tsPacket(int pid, int counter, byte[] payload) {
        byte[] packet = new byte[188];
        java.util.Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47;
        packet[1] = (byte) (0x40 | (pid >> 8));
        packet[2] = (byte) pid;
        int stuffing = 184 - payload.length;
        boolean psiTable = pid != 0x0101;
        if (psiTable) {
            packet[3] = (byte) (0x10 | (counter & 0x0F));
            System.arraycopy(payload, 0, packet, 4, payload.length);
        } else {
            packet[3] = (byte) (0x30 | (counter & 0x0F));
            packet[4] = (byte) (stuffing - 1);
            if (stuffing > 1) {
                packet[5] = 0x00;
            }
            System.arraycopy(payload, 0, packet, 4 + stuffing, payload.length);
        }
        return packet;
    }

    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        String type;
        if (path.endsWith(".m3u8")) {
            bytes = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3600\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:3600.0,\nsegment0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.US_ASCII);
            type = "application/vnd.apple.mpegurl";
        } else if (path.endsWith(".ts")) {
            bytes = SEGMENT;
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
