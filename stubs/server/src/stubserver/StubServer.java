/*
 * Stand-in for the app's backend (the server behind api/WbcApi and chat/ChatApi), which cannot be
 * had. It is this project's own code, written from the calls the app makes; it keeps everything in
 * memory and loses it when it stops.
 *
 * What it does, in short:
 * - every WbcApi endpoint, answered in the {code, msg, data} envelope that network/ResponseConsumer
 *   reads (code 200 = success; other codes as listed in ApiError);
 * - accounts with e-mail/SMS codes that are printed to this server's log (System.out) instead of
 *   being sent, one-time verification tokens from captcha/auth/check, sessions (header "token"),
 *   Google authenticator binding with real TOTP codes and a QR image;
 * - balances with paged histories, withdraw, conversion, burning XBrain for NTs, pledges, stakes,
 *   NFTs, private placement (PE), invites, daily sign-in, messages and the app-version check;
 * - the AI chat: the SSE thread, messages, images, speech to text and the voice session, with a
 *   plain answer computed from the message (no language model is involved).
 * A request that needs a login and carries no valid session token is answered with code 401.
 *
 * Start: StubServer.start(port) (0 = any free port) or main(args) with the port as args[0]
 * (default 8080). The app's base URL is then http://localhost:PORT/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {

    /** Who may call a route. */
    enum Auth {
        /** anyone */
        PUBLIC,
        /** anyone; the session user is filled in when the token is valid */
        OPTIONAL,
        /** a logged-in user, else the envelope with code 401 */
        USER,
        /** a logged-in user, else HTTP 401 (the chat calls, which are not enveloped) */
        USER_HTTP
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply written as it is instead of inside the envelope. */
    static final class Raw {
        final int status;
        final String mime;
        final byte[] data;

        Raw(int status, String mime, byte[] data) {
            this.status = status;
            this.mime = mime;
            this.data = data;
        }

        static Raw json(int status, String json) {
            return new Raw(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Returned by a handler that has written its reply itself (the SSE stream). */
    static final Object STREAMED = new Object();

    private static final class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final boolean locked;
        final Handler handler;
        final int vars;

        Route(String method, String pattern, Auth auth, boolean locked, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.locked = locked;
            this.handler = handler;
            int v = 0;
            for (String p : parts) if (p.startsWith("{")) v++;
            this.vars = v;
        }

        boolean matches(String[] path, Map<String, String> vars) {
            if (path.length != parts.length) return false;
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    if (path[i].isEmpty()) return false;
                    found.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            vars.putAll(found);
            return true;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final ChatRoutes chat;

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        new AccountRoutes(this, store).register();
        new AssetRoutes(this, store).register();
        new NftRoutes(this, store).register();
        new MessageRoutes(this, store).register();
        chat = new ChatRoutes(this, store);
        chat.register();
        route("GET", "files/{key}", Auth.PUBLIC, r -> {
            Store.StoredFile f = store.files.get(r.var("key"));
            if (f == null) return Raw.json(404, "{\"code\":404,\"msg\":\"no such file\",\"data\":null}");
            return new Raw(200, f.mime, f.data);
        });
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts a server on the loopback interface; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app should use, ending in "/". */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The last e-mail/SMS code sent to an address or bare phone number (null if none). */
    public String lastCode(String target) {
        synchronized (store) {
            return store.lastCodes.get(target);
        }
    }

    /**
     * Registers an account with an e-mail address (if it is new) and opens a session for it, as
     * registering and logging in through the app would; returns the session token.
     */
    public String signIn(String email, String password) {
        synchronized (store) {
            Account a = store.byEmail(email);
            if (a == null) a = store.createAccount(email, null, null, password);
            return store.startSession(a);
        }
    }

    /**
     * Publishes a new app version, as releasing one on the real backend would; its package is
     * served under files/app-{version}.apk (a small unsigned zip, not a real APK).
     */
    public void publishVersion(String version) {
        synchronized (store) {
            store.latestVersion = version;
            store.files.put("app-" + version + ".apk", new Store.StoredFile("app-" + version + ".apk",
                    "application/vnd.android.package-archive", packageZip(version)));
        }
    }

    private static byte[] packageZip(String version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public void stop() {
        chat.closeAll();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("stub server listening on http://localhost:" + s.port() + "/");
    }

    // ---------------------------------------------------------------- routing

    void route(String method, String pattern, Auth auth, Handler h) {
        routes.add(new Route(method, pattern, auth, true, h));
    }

    /** A route whose handler runs without the store lock (it takes it itself when needed). */
    void unlockedRoute(String method, String pattern, Auth auth, Handler h) {
        routes.add(new Route(method, pattern, auth, false, h));
    }

    private void dispatch(HttpExchange ex) {
        Req r = new Req(ex);
        String[] path = r.path.split("/");
        Route found = null;
        boolean pathKnown = false;
        for (Route rt : routes) {
            Map<String, String> vars = new LinkedHashMap<>();
            if (!rt.matches(path, vars)) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            if (found == null || rt.vars < found.vars) {
                found = rt;
                r.vars.clear();
                r.vars.putAll(vars);
            }
        }
        int code;
        try {
            if (found == null) {
                code = pathKnown ? 405 : 404;
                send(ex, code, envelope(code, pathKnown ? "method not allowed" : "not found", null));
            } else {
                Object result;
                r.sessionToken = r.header("token");
                if (found.locked) {
                    synchronized (store) {
                        result = call(found, r);
                    }
                } else {
                    synchronized (store) {
                        r.user = store.session(r.sessionToken);
                    }
                    result = call(found, r);
                }
                if (result == STREAMED) {
                    code = 200;
                } else if (result instanceof Raw) {
                    Raw raw = (Raw) result;
                    code = raw.status;
                    sendBytes(ex, raw.status, raw.mime, raw.data);
                } else {
                    code = 200;
                    send(ex, 200, envelope(200, "success", result));
                }
            }
        } catch (ApiError e) {
            code = e.code;
            if (found != null && found.auth == Auth.USER_HTTP) {
                int status = e.code == 401 ? 401 : e.code == 404 ? 404 : 400;
                sendQuietly(ex, status, envelope(e.code, e.getMessage(), null));
            } else {
                sendQuietly(ex, 200, envelope(e.code, e.getMessage(), null));
            }
        } catch (Exception e) {
            code = 500;
            e.printStackTrace();
            sendQuietly(ex, 500, envelope(500, "server error: " + e, null));
        }
        System.out.println("[stub-server] " + r.method + " /" + r.path + " -> " + code);
    }

    private Object call(Route rt, Req r) throws Exception {
        if (r.user == null) r.user = store.session(r.sessionToken);
        if ((rt.auth == Auth.USER || rt.auth == Auth.USER_HTTP) && r.user == null) {
            throw new ApiError(401, "please log in");
        }
        return rt.handler.handle(r);
    }

    static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendQuietly(HttpExchange ex, int status, String json) {
        try {
            send(ex, status, json);
        } catch (IOException ignored) {
            ex.close();
        }
    }

    private static void sendBytes(HttpExchange ex, int status, String mime, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
