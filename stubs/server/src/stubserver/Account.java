// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One user of the stand-in server with balances and histories. Every list keeps the newest entry
 * first, the order the app's paged lists show.
 */
final class Account {
    final long id;
    final long createTime;
    String email = "";
    String phone = "";
    String phoneArea = "";
    /** As the app sends it (EncryptUtil's hash); stored and compared as given. */
    String password;
    String nickName = "";
    String avatar = "";
    String sex = "0";
    final String inviteCode;
    Long inviterId;
    boolean active;
    boolean chatgptEnable = true;
    boolean authenticator;
    String authenticatorKey = "";
    /** Secret handed out by google-authenticator/build, waiting for the bind call. */
    String pendingAuthKey;
    int convertflag;
    String lastSignDay;
    boolean peClaimed;

    BigDecimal wbc = BigDecimal.ZERO;
    BigDecimal coin = BigDecimal.ZERO;
    BigDecimal point = BigDecimal.ZERO;
    BigDecimal usdt = BigDecimal.ZERO;
    BigDecimal nts = BigDecimal.ZERO;
    BigDecimal peNts = BigDecimal.ZERO;

    final Map<String, Object> config = new LinkedHashMap<>();

    final List<Map<String, Object>> wbcTx = new ArrayList<>();
    final List<Map<String, Object>> coinTx = new ArrayList<>();
    final List<Map<String, Object>> pointTx = new ArrayList<>();
    final List<Map<String, Object>> ntsTx = new ArrayList<>();
    final List<Map<String, Object>> peTx = new ArrayList<>();
    /** pledge/order/mining orders */
    final List<Map<String, Object>> pledges = new ArrayList<>();
    /** v2/node stakes (PledgedNts) */
    final List<Map<String, Object>> stakes = new ArrayList<>();
    /** invite records where this account is the inviter */
    final List<Map<String, Object>> invites = new ArrayList<>();
    /** messages, with "type" 1 system / 2 announcement */
    final List<Map<String, Object>> messages = new ArrayList<>();
    /** AI chat events, oldest first (replayed on connect) */
    final List<Map<String, Object>> chatHistory = new ArrayList<>();
    String chatDay;
    int chatCount;

    Account(long id, String inviteCode, long now) {
        this.id = id;
        this.inviteCode = inviteCode;
        this.createTime = now;
        config.put("enableFinancialNav", true);
    }

    /** "email" or "phone" as the account was registered, email first. */
    String account() {
        return email != null && !email.isEmpty() ? email : phone;
    }

    static String maskEmail(String e) {
        if (e == null || e.isEmpty()) return "";
        int at = e.indexOf('@');
        if (at <= 0) return e;
        String name = e.substring(0, at);
        String keep = name.length() <= 2 ? name.substring(0, 1) : name.substring(0, 2);
        return keep + "***" + e.substring(at);
    }

    static String maskPhone(String p) {
        if (p == null || p.isEmpty()) return "";
        if (p.length() <= 4) return "****";
        int head = Math.min(3, p.length() - 4);
        return p.substring(0, head) + "****" + p.substring(p.length() - 3);
    }

    String levelName() {
        BigDecimal total = nts.add(peNts);
        if (total.compareTo(new BigDecimal(100000)) >= 0) return "V3";
        if (total.compareTo(new BigDecimal(10000)) >= 0) return "V2";
        if (active) return "V1";
        return "V0";
    }

    /**
     * The User object of commonlib/login/bean/User.java. withSecrets adds the authenticator key
     * and the session token (only for the account's own logged-in calls).
     */
    Map<String, Object> toUser(boolean withSecrets, String token) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("nickName", nickName);
        u.put("userName", account());
        u.put("avatar", avatar);
        u.put("email", email);
        u.put("phone", phone);
        u.put("emailMask", maskEmail(email));
        u.put("phoneMask", maskPhone(phone));
        u.put("authenticator", authenticator);
        u.put("authenticatorKey", withSecrets ? authenticatorKey : "");
        u.put("authenticatorQrCodeUrl", "");
        u.put("inviteCode", inviteCode);
        u.put("levelName", levelName());
        u.put("sex", sex);
        u.put("userType", false);
        u.put("isActive", active);
        u.put("chatgptEnable", chatgptEnable);
        u.put("coin", coin);
        u.put("point", point);
        u.put("wbc", wbc);
        u.put("nts", nts);
        u.put("peNts", peNts);
        u.put("token", withSecrets && token != null ? token : "");
        return u;
    }

    Map<String, Object> toAsset() {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("wbc", wbc);
        a.put("nts", nts);
        a.put("peNts", peNts);
        a.put("coin", coin);
        a.put("usdt", usdt);
        a.put("point", point);
        a.put("convertflag", convertflag);
        a.put("p10", Store.POINTS_PER_XBRAIN);
        return a;
    }
}
