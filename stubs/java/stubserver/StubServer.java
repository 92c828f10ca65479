// Stand-in for the vendor's servers (account server, market data server, PC-link relay, the file host
// of the user centre's QR images) and WeChat's sign-in web API (none reachable here): one HTTP server
// on a loopback port that answers every path the app calls. Point the app at it with the system
// property tbapp.server=<baseUrl()>. Other stand-ins add their paths with route(). Data files are
// read below ${tbapp.stubs}/data, else below ./stubs/data; a QR image /public/qrcode/<kind>/<name>
// is data/qrcode/<kind>.png.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One request: method, path (leading "/", repeated slashes collapsed), query, headers, body. */
    public static final class Request {
        public final String method;
        public final String path;
        /** Decoded query parameters; the first value of a repeated name. */
        public final Map<String, String> query;
        /** Header names in lower case; the first value of a repeated header. */
        public final Map<String, String> headers;
        public final byte[] body;

        public Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty or non-object body gives an empty object. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    /** Status, content type and body of a reply. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(Object value) {
            return json(200, value);
        }

        public static Response json(int status, Object value) {
            String text = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response protobuf(byte[] bytes) {
            return new Response(200, "application/x-protobuf", bytes);
        }

        public static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    /** Path prefix -> handler; the longest prefix that ends at a segment boundary wins. */
    private final Map<String, Handler> routes = Collections.synchronizedMap(new LinkedHashMap<String, Handler>());
    private final AccountServer account;
    private final MarketServer market;
    private final RelayServer relay;
    private final WeChatServer weChat;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        account = new AccountServer();
        account.register(this);
        market = new MarketServer(account::isQuoteToken);
        market.register(this);
        relay = new RelayServer().register(this);
        weChat = new WeChatServer();
        weChat.register(this);
        route("/public/qrcode", StubServer::qrImage);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the tbapp.server property, e.g. http://127.0.0.1:8090/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public AccountServer account() {
        return account;
    }

    public MarketServer market() {
        return market;
    }

    public RelayServer relay() {
        return relay;
    }

    public WeChatServer weChat() {
        return weChat;
    }

    private static Response qrImage(Request r) throws IOException {
        String[] parts = r.path.split("/");
        File file = dataFile("qrcode/" + parts[parts.length - 2] + ".png");
        return file.isFile() ? new Response(200, "image/png", java.nio.file.Files.readAllBytes(file.toPath()))
                : Response.text(404, "no image: " + r.path);
    }

    /** Answers pathPrefix and every path below it ("/api/call" also takes "/api/call/x"). */
    public void route(String pathPrefix, Handler handler) {
        routes.put(normalize(pathPrefix), handler);
    }

    private Handler find(String path) {
        Handler best = null;
        int bestLength = -1;
        synchronized (routes) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String p = e.getKey();
                boolean match = path.equals(p) || (path.startsWith(p) && (p.endsWith("/") || path.charAt(p.length()) == '/'));
                if (match && p.length() > bestLength) {
                    best = e.getValue();
                    bestLength = p.length();
                }
            }
        }
        return best;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Response response;
        String path = normalize(ex.getRequestURI().getRawPath());
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
            Request request = new Request(ex.getRequestMethod(), decode(path),
                    parseQuery(ex.getRequestURI().getRawQuery()), headers, readAll(ex.getRequestBody()));
            Handler handler = find(request.path);
            if (handler == null) {
                System.out.println("stub server: no route for " + request.method + " " + request.path);
                response = Response.text(404, "no route: " + request.path);
            } else {
                response = handler.handle(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", response.contentType);
        byte[] body = response.body == null ? new byte[0] : response.body;
        ex.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static String normalize(String path) {
        String p = path == null ? "/" : path.replaceAll("/{2,}", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!query.containsKey(name)) query.put(name, value);
        }
        return query;
    }

    private static String decode(String s) {
        try {
            // The plus sign is escaped first, so it decodes to a literal plus rather than the
            // space that URLDecoder gives for form encoding.
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** A data file below ${tbapp.stubs}/data, else below ./stubs/data. */
    static File dataFile(String relative) {
        String dir = System.getProperty("tbapp.stubs");
        File file = new File(new File(dir != null ? dir : "stubs", "data"), relative);
        return file.exists() ? file : new File("stubs/data", relative);
    }

    static <T> T readJson(String relative, Class<T> type) {
        File file = dataFile(relative);
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, type);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read " + file.getAbsolutePath(), e);
        }
    }

    /** Starts the server (port from the first argument, else 8090) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port);
        System.out.println("stub server listening at " + s.baseUrl());
    }
}
