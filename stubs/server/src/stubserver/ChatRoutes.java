// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer.Auth;
import stubserver.StubServer.Raw;

/**
 * The AI chat (not enveloped). chat/ChatRepository opens
 * GET apis/wbc-api/chat/v2/robot/thread-connect/{userId}/{clientId} as server-sent events and
 * closes it with GET .../msg/thread-close/{userId}/{clientId}; chat/ChatApi posts to
 * .../msg/send/{userId}/{clientId}, .../image/upload/{userId},
 * .../speech-to-text/{userId}/{clientId}/{id} and .../voice/{userId}/{clientId}/{id}.
 *
 * A sent message comes back over the stream twice under its msg_uuid: at once as the user's own
 * (isMine true) and, a moment later, as the answer (isMine false). The answer is worked out from
 * the text by a few plain rules (arithmetic, greetings, time, else a summary of the text); no
 * language model is involved. Not-yet-activated users get 10 answers a day, activated ones 100;
 * past that the answer carries msgId "chatlimitunuser" / "chatlimituser".
 */
final class ChatRoutes {
    private static final String P = "apis/wbc-api/chat/v2/robot/";
    private static final String CLOSE = "\u0000close";
    private static final long REPLY_DELAY_MS = 700;

    private final StubServer server;
    private final Store store;
    private final Map<String, Stream> streams = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-chat");
        t.setDaemon(true);
        return t;
    });

    private static final class Stream {
        final long userId;
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();

        Stream(long userId) {
            this.userId = userId;
        }
    }

    ChatRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.unlockedRoute("GET", P + "thread-connect/{userId}/{clientId}", Auth.USER_HTTP, this::connect);
        server.route("GET", P + "msg/thread-close/{userId}/{clientId}", Auth.USER_HTTP, this::close);
        server.route("POST", P + "msg/send/{userId}/{clientId}", Auth.USER_HTTP, this::send);
        server.route("POST", P + "image/upload/{userId}", Auth.USER_HTTP, this::uploadImage);
        server.route("POST", P + "speech-to-text/{userId}/{clientId}/{id}", Auth.USER_HTTP, this::speechToText);
        server.route("POST", P + "voice/{userId}/{clientId}/{id}", Auth.USER_HTTP, this::voice);
    }

    void closeAll() {
        for (Stream s : streams.values()) s.queue.offer(CLOSE);
        timer.shutdownNow();
    }

    private static void own(Req r) {
        if (!String.valueOf(r.user.id).equals(r.var("userId"))) throw new ApiError(401, "not your chat");
    }

    private static String key(Req r) {
        return r.var("userId") + "|" + r.var("clientId");
    }

    // ---------------------------------------------------------------- stream

    private Object connect(Req r) throws IOException {
        if (r.user == null) throw new ApiError(401, "please log in");
        own(r);
        Stream s = new Stream(r.user.id);
        Stream old = streams.put(key(r), s);
        if (old != null) old.queue.offer(CLOSE);
        List<String> replay = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> e : r.user.chatHistory) replay.add(StubServer.GSON.toJson(e));
        }
        r.ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        r.ex.getResponseHeaders().set("Cache-Control", "no-cache");
        r.ex.sendResponseHeaders(200, 0);
        OutputStream out = r.ex.getResponseBody();
        try {
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            for (String e : replay) write(out, e);
            out.flush();
            while (true) {
                String e = s.queue.poll(15, TimeUnit.SECONDS);
                if (CLOSE.equals(e)) break;
                if (e == null) {
                    out.write(": ping\n\n".getBytes(StandardCharsets.UTF_8));
                } else {
                    write(out, e);
                }
                out.flush();
            }
        } catch (IOException | InterruptedException ignored) {
            // the client went away or the server stops
        } finally {
            streams.remove(key(r), s);
            try {
                out.close();
            } catch (IOException ignored) {
                // already gone
            }
            r.ex.close();
        }
        return StubServer.STREAMED;
    }

    private static void write(OutputStream out, String json) throws IOException {
        out.write(("data: " + json + "\n\n").getBytes(StandardCharsets.UTF_8));
    }

    private Object close(Req r) {
        own(r);
        Stream s = streams.remove(key(r));
        if (s != null) s.queue.offer(CLOSE);
        return Raw.json(200, "\"ok\"");
    }

    /** Records an event in the user's history and sends it to each of the user's open streams. */
    private void push(Account a, Map<String, Object> event) {
        a.chatHistory.add(event);
        String json = StubServer.GSON.toJson(event);
        for (Stream s : streams.values()) {
            if (s.userId == a.id) s.queue.offer(json);
        }
    }

    private static Map<String, Object> event(boolean mine, String uuid, String content, List<String> images, String msgId) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("isMine", mine);
        e.put("msgId", msgId);
        e.put("msg_uuid", uuid);
        e.put("id", uuid);
        e.put("content", content);
        e.put("request_file_paths", mine ? images : new ArrayList<String>());
        e.put("response_file_paths", mine ? new ArrayList<String>() : images);
        e.put("createTime", System.currentTimeMillis());
        return e;
    }

    // ---------------------------------------------------------------- messages

    private Object send(Req r) {
        own(r);
        Account a = r.user;
        String text = r.str("message") == null ? "" : r.str("message");
        String uuid = r.str("msg_uuid");
        if (uuid == null || uuid.isEmpty()) uuid = UUID.randomUUID().toString();
        List<String> images = new ArrayList<>();
        JsonElement imgs = r.json().get("images");
        if (imgs != null && imgs.isJsonArray()) {
            for (JsonElement k : (JsonArray) imgs) {
                String fileKey = k.getAsString();
                if (!store.files.containsKey(fileKey)) throw ApiError.bad("unknown image " + fileKey);
                images.add(r.baseUrl() + "files/" + fileKey);
            }
        }
        if (text.trim().isEmpty() && images.isEmpty()) throw ApiError.bad("empty message");

        push(a, event(true, uuid, text, images, null));

        String today = Store.today();
        if (!today.equals(a.chatDay)) {
            a.chatDay = today;
            a.chatCount = 0;
        }
        int limit = a.active ? 100 : 10;
        Map<String, Object> reply;
        if (a.chatCount >= limit) {
            reply = event(false, uuid, "", new ArrayList<>(), a.active ? "chatlimituser" : "chatlimitunuser");
        } else {
            a.chatCount++;
            reply = event(false, uuid, answer(text, images.size()), new ArrayList<>(), "");
        }
        // A moment later, so the app has put up the answer's placeholder before it arrives.
        timer.schedule(() -> {
            synchronized (store) {
                reply.put("createTime", System.currentTimeMillis());
                push(a, reply);
            }
        }, REPLY_DELAY_MS, TimeUnit.MILLISECONDS);
        return Raw.json(200, "\"ok\"");
    }

    private Object uploadImage(Req r) {
        own(r);
        Req.Part part = r.part("file");
        if (part == null || part.data.length == 0) throw ApiError.bad("no file");
        String key = store.saveUpload(part, "chat-");
        Store.StoredFile f = store.files.get(key);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("file_key", key);
        m.put("filename", f.name);
        m.put("mime", f.mime);
        m.put("url", r.baseUrl() + "files/" + key);
        m.put("debug_path", "/files/" + key);
        return Raw.json(200, StubServer.GSON.toJson(m));
    }

    /** No recogniser is at hand: the "transcript" describes the clip that was received. */
    private Object speechToText(Req r) {
        own(r);
        Req.Part part = r.part("file");
        if (part == null || part.data.length == 0) throw ApiError.bad("no file");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("text", describeClip(part));
        m.put("user_id", String.valueOf(r.user.id));
        m.put("msg_uuid", r.var("id"));
        return Raw.json(200, StubServer.GSON.toJson(m));
    }

    /** The voice session: the spoken answer is a WAV of tones made from the answer's words. */
    private Object voice(Req r) {
        own(r);
        Req.Part part = r.part("file");
        if (part == null || part.data.length == 0) throw ApiError.bad("no file");
        String reply = "I received " + describeClip(part) + ". Speech is not understood by this stand-in server.";
        return new Raw(200, "audio/wav", Images.toneWav(reply));
    }

    private static String describeClip(Req.Part part) {
        String kb = new BigDecimal(part.data.length).divide(new BigDecimal(1024), new MathContext(3)).toPlainString();
        return "a voice clip of " + kb + " KB";
    }

    // ---------------------------------------------------------------- the answer

    static String answer(String message, int imageCount) {
        String t = message == null ? "" : message.trim();
        String lower = t.toLowerCase(Locale.ROOT);
        String pics = imageCount == 0 ? "" : " I also received " + imageCount
                + (imageCount == 1 ? " image" : " images") + ", but I cannot look at pictures.";
        if (t.isEmpty()) {
            return "I received " + imageCount + (imageCount == 1 ? " image" : " images")
                    + ", but I cannot look at pictures. Please describe what you need in words.";
        }
        String expr = t.replaceAll("[=?\\s]+$", "").replaceAll("(?i)^(what is|what's|calculate|compute)\\s+", "");
        if (expr.matches("[0-9+\\-*/().\\s]+") && expr.matches(".*\\d.*[+\\-*/].*\\d.*")) {
            try {
                BigDecimal v = new Calc(expr.replaceAll("\\s+", "")).parse();
                return expr.trim() + " = " + v.stripTrailingZeros().toPlainString() + "." + pics;
            } catch (RuntimeException e) {
                return "I could not work out \"" + expr.trim() + "\": " + e.getMessage() + "." + pics;
            }
        }
        if (lower.matches("(hi|hello|hey|good (morning|afternoon|evening))\\b.*")) {
            return "Hello! I am the stand-in assistant. Ask me to add up numbers, or tell me anything and I will sum it up." + pics;
        }
        if (lower.contains("time") || lower.contains("date") || lower.contains("today")) {
            return "It is " + Store.dateTime(System.currentTimeMillis()) + " on the server." + pics;
        }
        String[] words = t.split("\\s+");
        String longest = "";
        for (String w : words) {
            String clean = w.replaceAll("[^\\p{L}\\p{N}]", "");
            if (clean.length() > longest.length()) longest = clean;
        }
        return "You wrote " + words.length + (words.length == 1 ? " word" : " words") + " (" + t.length()
                + " characters)" + (longest.isEmpty() ? "" : "; the longest is \"" + longest + "\"")
                + ". " + (t.endsWith("?") ? "That is a good question, but I can only answer arithmetic and the time."
                : "Thank you for telling me.") + pics;
    }

    /** A small recursive-descent calculator for + - * / and parentheses. */
    private static final class Calc {
        private final String s;
        private int i;

        Calc(String s) {
            this.s = s;
        }

        BigDecimal parse() {
            BigDecimal v = sum();
            if (i != s.length()) throw new IllegalArgumentException("unexpected '" + s.charAt(i) + "'");
            return v;
        }

        private BigDecimal sum() {
            BigDecimal v = product();
            while (i < s.length() && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
                char op = s.charAt(i++);
                BigDecimal w = product();
                v = op == '+' ? v.add(w) : v.subtract(w);
            }
            return v;
        }

        private BigDecimal product() {
            BigDecimal v = unary();
            while (i < s.length() && (s.charAt(i) == '*' || s.charAt(i) == '/')) {
                char op = s.charAt(i++);
                BigDecimal w = unary();
                if (op == '/' && w.signum() == 0) throw new IllegalArgumentException("division by zero");
                v = op == '*' ? v.multiply(w) : v.divide(w, MathContext.DECIMAL64);
            }
            return v;
        }

        private BigDecimal unary() {
            if (i < s.length() && s.charAt(i) == '-') {
                i++;
                return unary().negate();
            }
            if (i < s.length() && s.charAt(i) == '(') {
                i++;
                BigDecimal v = sum();
                if (i >= s.length() || s.charAt(i) != ')') throw new IllegalArgumentException("missing ')'");
                i++;
                return v;
            }
            int start = i;
            while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
            if (start == i) throw new IllegalArgumentException("number expected");
            return new BigDecimal(s.substring(start, i));
        }
    }
}
