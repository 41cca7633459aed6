// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the handlers see it: the normalised path (no leading slash, repeated slashes
 * collapsed, so "apis/wbc-api//asset/coin/page" and "/apis/wbc-api/user/burn" match their routes),
 * the query, the path variables, the JSON body or the multipart parts, and the session user.
 */
final class Req {
    final HttpExchange ex;
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> vars = new HashMap<>();
    Account user;
    String sessionToken;
    private byte[] body;
    private JsonObject json;
    private Map<String, Part> parts;

    /** One multipart/form-data part. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    Req(HttpExchange ex) {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        java.net.URI uri = ex.getRequestURI();
        String raw = uri.getRawPath();
        // A request line starting with "//" is read as an authority; it is part of the path here.
        if (uri.getScheme() == null && uri.getRawAuthority() != null) raw = "/" + uri.getRawAuthority() + raw;
        this.path = normalise(raw);
        this.query = parseQuery(ex.getRequestURI().getRawQuery());
    }

    static String normalise(String rawPath) {
        String p = rawPath == null ? "" : rawPath.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The address the client used to reach this server, ending in "/". */
    String baseUrl() {
        String host = header("Host");
        if (host == null || host.isEmpty()) host = "localhost:" + ex.getLocalAddress().getPort();
        return "http://" + host + "/";
    }

    byte[] body() {
        if (body == null) {
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            } catch (IOException e) {
                body = new byte[0];
            }
        }
        return body;
    }

    JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String ct = header("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) return json;
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    throw ApiError.bad("body is not JSON");
                }
            }
        }
        return json;
    }

    /** A field from the JSON body, else from the query; null when absent or JSON null. */
    String str(String key) {
        JsonElement e = json().get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(key);
    }

    String need(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) throw ApiError.bad("missing " + key);
        return v.trim();
    }

    BigDecimal dec(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad(key + " is not a number");
        }
    }

    int intv(String key, int def) {
        BigDecimal d = dec(key);
        return d == null ? def : d.intValue();
    }

    long longv(String key) {
        BigDecimal d = dec(key);
        if (d == null) throw ApiError.bad("missing " + key);
        return d.longValue();
    }

    String var(String name) {
        return vars.get(name);
    }

    Part part(String name) {
        if (parts == null) parts = parseMultipart();
        return parts.get(name);
    }

    private Map<String, Part> parseMultipart() {
        Map<String, Part> out = new HashMap<>();
        String ct = header("Content-Type");
        if (ct == null) return out;
        int b = ct.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = ct.substring(b + 9).trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] data = body();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start = skipLine(data, start);
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int next = indexOf(data, delim, contentStart);
            if (next < 0) break;
            int contentEnd = next - 2; // the CRLF before the delimiter
            if (contentEnd < contentStart) contentEnd = contentStart;
            byte[] content = java.util.Arrays.copyOfRange(data, contentStart, contentEnd);
            String name = null, fileName = null, type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) out.put(name, new Part(name, fileName, type, content));
            pos = next;
        }
        return out;
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int skipLine(byte[] d, int from) {
        for (int i = from; i + 1 < d.length; i++) {
            if (d[i] == '\r' && d[i + 1] == '\n') return i + 2;
        }
        return d.length;
    }

    private static int indexOf(byte[] d, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= d.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (d[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
