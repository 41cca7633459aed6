// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The in-memory state of the stand-in server and the rules shared by its routes: accounts,
 * e-mail/SMS codes (printed to the log instead of sent), one-time verification tokens, sessions,
 * uploaded files, NFTs and the seed data. Every route runs while holding this object's lock.
 */
final class Store {
    static final int POINTS_PER_XBRAIN = 10;
    static final int PAGE_SIZE = 10;
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    static final long TOKEN_TTL_MS = 15 * 60 * 1000L;
    static final long VERIFIED_TTL_MS = 30 * 60 * 1000L;

    final SecureRandom random = new SecureRandom();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    private long nextUserId = 10001;
    private long nextRecordId = 1;

    /** channel|target|type -> code */
    private final Map<String, Code> codes = new HashMap<>();
    /** target -> last code sent to it (for the log and for tests) */
    final Map<String, String> lastCodes = new HashMap<>();
    /** channel|target -> time until which register may use it */
    private final Map<String, Long> verified = new HashMap<>();
    /** one-time token -> owner and purpose */
    private final Map<String, OneTimeToken> tokens = new HashMap<>();
    /** session token -> user id */
    final Map<String, Long> sessions = new HashMap<>();
    /** uploaded or generated files, served under files/{key} */
    final Map<String, StoredFile> files = new HashMap<>();

    final List<Map<String, Object>> areaCodes = new ArrayList<>();
    final List<Map<String, Object>> products = new ArrayList<>();
    final List<Map<String, Object>> announcements = new ArrayList<>();
    final Map<Integer, Nft> nfts = new LinkedHashMap<>();
    private int nextNftId = 1001;
    String latestVersion = "2.2.1";
    /** activation cost in WBC shown on the home page */
    final BigDecimal activationCost = new BigDecimal(100);

    private static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private static final class OneTimeToken {
        final long userId;
        final int type;
        final long expires;

        OneTimeToken(long userId, int type, long expires) {
            this.userId = userId;
            this.type = type;
            this.expires = expires;
        }
    }

    static final class StoredFile {
        final String name;
        final String mime;
        final byte[] data;

        StoredFile(String name, String mime, byte[] data) {
            this.name = name;
            this.mime = mime;
            this.data = data;
        }
    }

    /** One NFT instance; owner 0 once it was withdrawn to an outside address. */
    static final class Nft {
        final int id;
        final String name;
        final String description;
        final int series;
        final String imageKey;
        final long mintTime;
        final String tokenId;
        long owner;
        String from = "";
        final List<Map<String, Object>> history = new ArrayList<>();

        Nft(int id, String name, String description, int series, String imageKey, long mintTime, String tokenId) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.series = series;
            this.imageKey = imageKey;
            this.mintTime = mintTime;
            this.tokenId = tokenId;
        }
    }

    static final String NFT_CONTRACT = "0x7e1a0000000000000000000000000000000c0de1";

    Store() {
        seed();
    }

    long now() {
        return System.currentTimeMillis();
    }

    long nextId() {
        return nextRecordId++;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String dateTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(ms));
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        area("CA", "+1", "Canada");
        area("US", "+1", "United States");
        area("GB", "+44", "United Kingdom");
        area("SG", "+65", "Singapore");
        area("DE", "+49", "Germany");

        product(1, "Flexible", 100, 1000, 0);
        product(2, "30 days", 500, 6000, 30);
        product(3, "90 days", 2000, 30000, 90);

        long t = now();
        announcements.add(message(2, 0, "Welcome to the stand-in server",
                "<p>This backend is an in-memory stand-in. Data is lost when it stops.</p>", t - 3600_000L));
        announcements.add(message(2, 0, "Staking is open",
                "<p>Stake WBC for <b>6, 12 or 18 months</b> and earn NTs.</p>", t - 7200_000L));
        announcements.add(message(2, 0, "Daily sign-in",
                "<p>Sign in once a day on the home page to collect NTs.</p>", t - 86400_000L));
    }

    private void area(String country, String phone, String name) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("countryCode", country);
        a.put("phoneCode", phone);
        a.put("englishName", name);
        areaCodes.add(a);
    }

    private void product(long id, String name, int wbc, int nts, int lockDays) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("name", name);
        p.put("wbc", new BigDecimal(wbc));
        p.put("ntsNum", new BigDecimal(nts));
        p.put("createTime", "2024-01-01 00:00:00");
        p.put("lockDays", lockDays);
        products.add(p);
    }

    Map<String, Object> message(int type, int operation, String title, String content, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId());
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("operation", operation);
        m.put("readFlag", false);
        m.put("createTime", time);
        return m;
    }

    // ---------------------------------------------------------------- accounts

    Account createAccount(String email, String phone, String phoneArea, String password) {
        String code;
        do {
            code = randomCode(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        } while (byInviteCode(code) != null);
        Account a = new Account(nextUserId++, code, now());
        a.email = email == null ? "" : email;
        a.phone = phone == null ? "" : phone;
        a.phoneArea = phoneArea == null ? "" : phoneArea;
        a.password = password;
        a.nickName = "User" + a.id;
        accounts.put(a.id, a);

        // Starting balances, so staking, pledging and withdrawing can be tried at once.
        credit(a, "wbc", new BigDecimal(5000), 1, "welcome grant");
        credit(a, "coin", new BigDecimal(2000), 1, "welcome grant");
        credit(a, "point", new BigDecimal(1000), 1, "welcome grant");

        long t = now();
        a.messages.add(message(1, 0, "Welcome, " + a.nickName,
                "<p>Your account <b>" + a.account() + "</b> is ready. Your invite code is "
                        + a.inviteCode + ".</p>", t));
        for (Map<String, Object> ann : announcements) {
            Map<String, Object> copy = new LinkedHashMap<>(ann);
            copy.put("id", nextId());
            a.messages.add(copy);
        }
        a.messages.sort((x, y) -> Long.compare((Long) y.get("createTime"), (Long) x.get("createTime")));

        mintNft(a, "Genesis Brain", "The first brain of the network, given to every new member.", 1);
        mintNft(a, "Neuron #" + a.id, "A neuron minted for account " + a.id + ".", 2);
        return a;
    }

    Account byEmail(String email) {
        if (email == null || email.isEmpty()) return null;
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    Account byPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    /** Email when the text has an "@", else phone. */
    Account byAccount(String account) {
        if (account == null) return null;
        return account.contains("@") ? byEmail(account.trim()) : byPhone(account.trim());
    }

    Account byInviteCode(String code) {
        if (code == null) return null;
        for (Account a : accounts.values()) if (a.inviteCode.equalsIgnoreCase(code.trim())) return a;
        return null;
    }

    String startSession(Account a) {
        String t = randomHex(16);
        sessions.put(t, a.id);
        return t;
    }

    Account session(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = sessions.get(token);
        return id == null ? null : accounts.get(id);
    }

    // ---------------------------------------------------------------- codes and tokens

    String randomCode(int len, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    /** Makes a 6-digit code for (channel, target, type) and writes it to the log instead of sending it. */
    String sendCode(String channel, String target, String area, int type) {
        String code = randomCode(6, "0123456789");
        codes.put(channel + "|" + target + "|" + type, new Code(code, now() + CODE_TTL_MS));
        lastCodes.put(target, code);
        String to = "sms".equals(channel) && area != null && !area.isEmpty() ? area + " " + target : target;
        System.out.println("[stub-server] " + channel + " code for " + to + " (type " + type + "): " + code);
        return code;
    }

    /** True when the code matches; a matching code is used up. */
    boolean checkCode(String channel, String target, int type, String code) {
        if (!codeMatches(channel, target, type, code)) return false;
        codes.remove(channel + "|" + target + "|" + type);
        return true;
    }

    /** True when the code matches, leaving it in place. */
    boolean codeMatches(String channel, String target, int type, String code) {
        if (target == null || code == null) return false;
        Code c = codes.get(channel + "|" + target + "|" + type);
        return c != null && c.expires >= now() && c.code.equals(code.trim());
    }

    void markVerified(String channel, String target) {
        verified.put(channel + "|" + target.toLowerCase(), now() + VERIFIED_TTL_MS);
    }

    boolean isVerified(String channel, String target) {
        Long until = verified.get(channel + "|" + target.toLowerCase());
        return until != null && until >= now();
    }

    void clearVerified(String channel, String target) {
        verified.remove(channel + "|" + target.toLowerCase());
    }

    String issueToken(Account a, int type) {
        String t = randomHex(12);
        tokens.put(t, new OneTimeToken(a.id, type, now() + TOKEN_TTL_MS));
        return t;
    }

    /**
     * Uses up a one-time token from captcha/auth/check. It must be unexpired, of one of the given
     * types and, when owner is given, belong to that account. Returns the token's account.
     */
    Account useToken(String token, Account owner, Set<Integer> types) {
        OneTimeToken t = token == null ? null : tokens.get(token.trim());
        if (t == null || t.expires < now() || !types.contains(t.type)
                || (owner != null && owner.id != t.userId)) {
            throw new ApiError(1008, "verification expired, please verify again");
        }
        tokens.remove(token.trim());
        return accounts.get(t.userId);
    }

    // ---------------------------------------------------------------- ledgers

    private List<Map<String, Object>> ledger(Account a, String asset) {
        switch (asset) {
            case "wbc": return a.wbcTx;
            case "coin": return a.coinTx;
            case "point": return a.pointTx;
            case "nts": return a.ntsTx;
            case "pe": return a.peTx;
            default: throw new IllegalArgumentException(asset);
        }
    }

    BigDecimal balance(Account a, String asset) {
        switch (asset) {
            case "wbc": return a.wbc;
            case "coin": return a.coin;
            case "point": return a.point;
            case "nts": return a.nts;
            case "pe": return a.peNts;
            default: throw new IllegalArgumentException(asset);
        }
    }

    private void setBalance(Account a, String asset, BigDecimal v) {
        switch (asset) {
            case "wbc": a.wbc = v; break;
            case "coin": a.coin = v; break;
            case "point": a.point = v; break;
            case "nts": a.nts = v; break;
            case "pe": a.peNts = v; break;
            default: throw new IllegalArgumentException(asset);
        }
    }

    /**
     * Adds num (negative to take) to a balance and records it in that asset's history. type is the
     * history's "types" (and, for points, "changeType").
     */
    void credit(Account a, String asset, BigDecimal num, int type, String remark) {
        setBalance(a, asset, balance(a, asset).add(num));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextId());
        r.put("userId", a.id);
        r.put("createTime", now());
        r.put("num", num);
        r.put("remark", remark);
        r.put("types", type);
        r.put("changeType", type);
        ledger(a, asset).add(0, r);
    }

    /** Takes num from a balance, refusing with 20011 when it is short. */
    void debit(Account a, String asset, BigDecimal num, int type, String remark) {
        if (balance(a, asset).compareTo(num) < 0) throw new ApiError(20011, "balance too low");
        credit(a, asset, num.negate(), type, remark);
    }

    void notify(Account a, int operation, String title, String content) {
        a.messages.add(0, message(1, operation, title, content, now()));
    }

    /** Keeps an uploaded part under a new key (with the file's extension) and returns the key. */
    String saveUpload(Req.Part part, String prefix) {
        String name = part.fileName == null ? "file" : part.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot).toLowerCase() : "";
        String key = prefix + randomHex(8) + ext;
        String mime = part.contentType;
        if (mime == null || mime.startsWith("multipart/") || mime.equals("application/octet-stream")) {
            mime = guessMime(ext);
        }
        files.put(key, new StoredFile(name, mime, part.data));
        return key;
    }

    static String guessMime(String ext) {
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg":
            case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            case ".mp3": return "audio/mpeg";
            case ".m4a": return "audio/mp4";
            case ".wav": return "audio/wav";
            default: return "application/octet-stream";
        }
    }

    // ---------------------------------------------------------------- NFTs

    Nft mintNft(Account owner, String name, String description, int series) {
        int id = nextNftId++;
        String key = "nft-" + id + ".png";
        files.put(key, new StoredFile(key, "image/png", Images.nftArt(id, name)));
        Nft n = new Nft(id, name, description, series, key, now() / 1000, String.valueOf(id));
        n.owner = owner.id;
        n.from = "mint";
        nfts.put(id, n);
        nftHistory(n, owner.id, "mint", "Minted to " + owner.nickName);
        return n;
    }

    void nftHistory(Nft n, long userId, String source, String description) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("id", nextId());
        h.put("user_id", String.valueOf(userId));
        h.put("create_time", String.valueOf(now() / 1000));
        h.put("source", source);
        h.put("description", description);
        n.history.add(0, h);
    }

    // ---------------------------------------------------------------- paging

    /** One page ({current, pages, size, total, records}) of a newest-first list; current is 1-based. */
    static Map<String, Object> page(List<Map<String, Object>> all, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = PAGE_SIZE;
        int total = all.size();
        int from = Math.min((current - 1) * size, total);
        int to = Math.min(from + size, total);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current", current);
        p.put("pages", (total + size - 1) / size);
        p.put("size", size);
        p.put("total", total);
        p.put("records", new ArrayList<>(all.subList(from, to)));
        return p;
    }

    static List<Map<String, Object>> copyOf(List<Map<String, Object>> l) {
        return Collections.unmodifiableList(new ArrayList<>(l));
    }
}
