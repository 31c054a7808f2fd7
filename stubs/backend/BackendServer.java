/*
 * Stand-in for the app's backend, which can't be had here: a small working HTTP server, in memory, on a
 * free localhost port, serving every call the app makes (ref: the Retrofit interfaces in app/api under
 * /v1/ and /v2/, the Ktor auth and user calls in app/api2 at the root, the static spot files under /js/).
 * It really registers users, checks the password as the app hashes it, issues, refreshes and expires
 * tokens, and stores what the app sends: sessions and their jumps, comments, likes, follows, hashtags,
 * quiver kites, spots, notifications, messages, subscriptions, firmware files and (as S3 under /s3/) the
 * sensor memory dumps the app uploads; leaderboards and
 * spot statistics are computed from the stored sessions. Nothing it answers is canned: what it has not
 * been given (spots, coupons, in-app messages, firmware files, Garmin activities) it answers as empty
 * until a test or the start command gives it through the static methods below.
 *
 * Start it in-process with start(0), which returns the base URL, and point the app at it with the
 * system property woo.api.base (app.network.ApiAddress); stop() ends it. main() runs it on its own.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** An answer: status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty(int status) {
            return new Reply(status, null, new byte[0]);
        }
    }

    /** A request as the handlers read it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final String contentType;
        final byte[] body;
        final String authorization;
        /** The Content-Encoding header (an S3 upload may come aws-chunked). */
        String contentEncoding;

        Call(String method, String path, Map<String, String> query, String contentType, byte[] body, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.contentType = contentType;
            this.body = body;
            this.authorization = authorization;
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        int queryInt(String name, int fallback) {
            try {
                String value = query(name);
                return value == null ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        Double queryDouble(String name) {
            try {
                String value = query(name);
                return value == null ? null : Double.valueOf(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Long queryLong(String name) {
            try {
                String value = query(name);
                return value == null ? null : Long.valueOf(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The bearer of the Authorization header, with or without the "Bearer " prefix. */
        String token() {
            if (authorization == null) return null;
            return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        }
    }

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** Where a handler's caller must stand: anyone, a signed-in user (BaseResponse or ApiResponse errors). */
    enum Access { OPEN, USER, AUTH_USER }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Access access;
        final Handler handler;

        Route(String method, String template, Access access, Handler handler) {
            this.method = method;
            this.access = access;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder regex = new StringBuilder();
            for (String part : template.split("/")) {
                if (part.isEmpty()) continue;
                regex.append('/');
                if (part.startsWith("{")) {
                    names.add(part.substring(1, part.length() - 1));
                    regex.append("([^/]+)");
                } else {
                    regex.append(Pattern.quote(part));
                }
            }
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static BackendStore store;
    private static final List<Route> ROUTES = new ArrayList<>();

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) with an empty store and answers its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl();
        store = new BackendStore();
        if (ROUTES.isEmpty()) BackendRoutes.register(ROUTES);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", BackendServer::exchange);
        server.start();
        store.baseUrl = baseUrl();
        return store.baseUrl;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** The base URL of the running server, e.g. http://127.0.0.1:41234 (null when stopped). */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What the server holds, for the start command and the tests to give it data and read what it was sent. */
    public static synchronized BackendStore store() {
        return store;
    }

    /** Runs the server alone: `java backend.BackendServer [port]`; prints its base URL. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start(port));
        Thread.currentThread().join();
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (BackendStore.Refused e) {
            reply = e.reply;
        } catch (Exception e) {
            reply = Reply.json(500, BackendStore.baseError(500, "Server error: " + e));
        }
        if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private static Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        Call call = new Call(method, path, query, exchange.getRequestHeaders().getFirst("Content-Type"), body,
                exchange.getRequestHeaders().getFirst("Authorization"));
        call.contentEncoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        store.log(method + " " + path);
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                call.params.put(route.names.get(i), URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (store) {
                if (route.access != Access.OPEN) store.authenticate(call, route.access == Access.AUTH_USER);
                return route.handler.handle(call);
            }
        }
        return Reply.json(pathKnown ? 405 : 404, BackendStore.baseError(pathKnown ? 405 : 404, "No such call: " + method + " " + path));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        return out.toByteArray();
    }

    static JsonElement nullable(JsonElement element) {
        return element == null ? JsonNull.INSTANCE : element;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }
}
