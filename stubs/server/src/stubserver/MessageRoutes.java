// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Auth;

/**
 * Messages (type 1 system, 2 announcements): pages, unread count, read one, read all, delete all;
 * and the app-version check.
 */
final class MessageRoutes {
    private static final String P = "apis/wbc-api/";

    private final StubServer server;
    private final Store store;

    MessageRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", P + "message-notification/page", Auth.USER, this::page);
        server.route("GET", P + "message-notification/get", Auth.USER, this::read);
        server.route("GET", P + "message-notification/all-read", Auth.USER, this::readAll);
        server.route("GET", P + "message-notification/all-delete", Auth.USER, this::deleteAll);
        server.route("GET", P + "message-notification/un-read/num", Auth.USER, this::unread);
        server.route("GET", P + "common/app-version", Auth.OPTIONAL, this::appVersion);
    }

    private List<Map<String, Object>> ofType(Account a, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : a.messages) {
            if (((Number) m.get("type")).intValue() == type) out.add(m);
        }
        return out;
    }

    private Object page(Req r) {
        return Store.page(ofType(r.user, r.intv("type", 1)), r.intv("current", 1), Store.PAGE_SIZE);
    }

    private Object read(Req r) {
        String id = r.need("id");
        for (Map<String, Object> m : r.user.messages) {
            if (String.valueOf(m.get("id")).equals(id)) {
                m.put("readFlag", true);
                return true;
            }
        }
        throw ApiError.bad("no such message");
    }

    private Object readAll(Req r) {
        for (Map<String, Object> m : ofType(r.user, r.intv("type", 1))) m.put("readFlag", true);
        return true;
    }

    private Object deleteAll(Req r) {
        int type = r.intv("type", 1);
        r.user.messages.removeIf(m -> ((Number) m.get("type")).intValue() == type);
        return true;
    }

    private Object unread(Req r) {
        int n = 0;
        for (Map<String, Object> m : r.user.messages) if (!Boolean.TRUE.equals(m.get("readFlag"))) n++;
        return n;
    }

    /** Headers os and version; data describes the latest version (the app compares it with its own). */
    private Object appVersion(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("version", store.latestVersion);
        m.put("showVersion", "v" + store.latestVersion);
        m.put("desc", "Version " + store.latestVersion + " is available.");
        m.put("updatedForce", false);
        m.put("url", r.baseUrl() + "files/app-" + store.latestVersion + ".apk");
        return m;
    }
}
