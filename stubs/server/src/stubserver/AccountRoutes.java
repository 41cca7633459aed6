// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Auth;

/**
 * Accounts and security: area codes, e-mail/SMS codes, verification tokens, register, login,
 * passwords, profile, avatar upload, binding and unbinding phone, e-mail and Google authenticator.
 *
 * Verification token types, as the app asks for them: 1 forgotten password, 2 withdraw,
 * 3 change password, 4 register (code only), 5 login, 6/7/8 unbind e-mail/phone/authenticator,
 * 9/10/11 bind or change e-mail/phone/authenticator, 222 NFT transfer or withdraw.
 */
final class AccountRoutes {
    private static final String P = "apis/wbc-api/";
    private static final String ISSUER = "WBC";

    private final StubServer server;
    private final Store store;

    AccountRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", P + "captcha/phone/code", Auth.PUBLIC, r -> store.areaCodes);
        server.route("POST", P + "captcha/{type}/code", Auth.OPTIONAL, this::sendCode);
        server.route("POST", P + "captcha/{type}/check", Auth.OPTIONAL, this::checkCode);
        server.route("POST", P + "captcha/check/exist", Auth.OPTIONAL, this::mayBind);
        server.route("POST", P + "captcha/auth/check", Auth.OPTIONAL, this::authCheck);
        server.route("POST", P + "captcha/google-authenticator/build", Auth.USER, this::buildGoogle);
        server.route("GET", P + "captcha/google-key/qrcode", Auth.PUBLIC, this::qrCode);

        server.route("POST", P + "user/register", Auth.PUBLIC, this::registerUser);
        server.route("POST", P + "user/login/check", Auth.PUBLIC, this::loginCheck);
        server.route("POST", P + "user/login", Auth.PUBLIC, this::login);
        // The app sends the forgotten-password reset to reset-password and the change of a known
        // password to forget-password; both paths take either shape of body.
        server.route("POST", P + "user/reset-password", Auth.OPTIONAL, this::password);
        server.route("POST", P + "user/forget-password", Auth.OPTIONAL, this::password);

        server.route("POST", P + "user/un-auth/security-center", Auth.PUBLIC, this::unAuthSecurityCenter);
        server.route("GET", P + "user/security-center", Auth.USER,
                r -> r.user.toUser(true, r.sessionToken));
        server.route("GET", P + "user/info", Auth.USER, r -> r.user.toUser(true, r.sessionToken));
        server.route("PUT", P + "user/update", Auth.USER, this::updateUser);
        server.route("POST", P + "common/upload-files", Auth.USER, this::uploadFiles);
        server.route("POST", P + "user/nts-info", Auth.USER,
                r -> r.user.nts.add(r.user.peNts).signum() > 0);

        server.route("PUT", P + "user/bind/{type}", Auth.USER, this::bind);
        server.route("POST", P + "user/un-bind/{type}", Auth.USER, this::unbind);
        server.route("PUT", P + "user/un-bind/{type}", Auth.USER, this::unbind);
    }

    // ---------------------------------------------------------------- helpers

    /** "email" or "sms" from the path; anything else is not an endpoint. */
    private static String channel(Req r) {
        String c = r.var("type");
        if (!"email".equals(c) && !"sms".equals(c)) throw new ApiError(404, "unknown channel " + c);
        return c;
    }

    static String email(String s) {
        if (s == null) return null;
        String e = s.trim().toLowerCase();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad("not an e-mail address");
        return e;
    }

    static String phone(String s) {
        if (s == null) return null;
        String p = s.replaceAll("[\\s-]", "");
        if (p.startsWith("+")) p = p.substring(1);
        if (!p.matches("\\d{4,15}")) throw ApiError.bad("not a phone number");
        return p;
    }

    private Account byAccountType(Req r) {
        int type = r.intv("accountType", 0);
        String account = r.need("account");
        if (type == 1) return store.byEmail(account.trim().toLowerCase());
        if (type == 2) return store.byPhone(phone(account));
        return store.byAccount(account);
    }

    // ---------------------------------------------------------------- codes

    private Object sendCode(Req r) {
        String channel = channel(r);
        int type = r.intv("type", 0);
        String target;
        if ("email".equals(channel)) {
            target = email(r.need("email"));
            Account owner = store.byEmail(target);
            if (type == 4 && owner != null) throw new ApiError(1006, "e-mail already registered");
            if (type == 9 && owner != null && owner != r.user) throw new ApiError(1017, "e-mail already bound");
        } else {
            target = phone(r.need("phone"));
            Account owner = store.byPhone(target);
            if (type == 4 && owner != null) throw new ApiError(1007, "phone already registered");
            if (type == 10 && owner != null && owner != r.user) throw new ApiError(1019, "phone already bound");
        }
        store.sendCode(channel, target, r.str("phoneArea"), type);
        return true;
    }

    private Object checkCode(Req r) {
        String channel = channel(r);
        int type = r.intv("type", 0);
        String num = r.need("sendNum");
        String target = "email".equals(channel) ? email(num) : phone(num);
        boolean ok = store.checkCode(channel, target, type, r.str("code"));
        if (ok) store.markVerified(channel, target);
        return ok;
    }

    /** True when no account uses the address yet, so it may be bound. */
    private Object mayBind(Req r) {
        String num = r.need("num");
        int type = r.intv("type", 0);
        if (type == 1) return store.byEmail(email(num)) == null;
        return store.byPhone(phone(num)) == null;
    }

    /**
     * Checks the codes of every channel the account has (phone, e-mail, authenticator) and hands
     * out a one-time token for the given type.
     */
    private Object authCheck(Req r) {
        int type = r.intv("type", 0);
        String phone = r.str("phone");
        String email = r.str("email");
        Account a = r.user;
        if (a == null) {
            if (phone != null && !phone.isEmpty()) a = store.byPhone(phone(phone));
            else if (email != null && !email.isEmpty()) a = store.byEmail(email(email));
            if (a == null) throw new ApiError(1003, "account not registered");
        }
        if (!a.phone.isEmpty()) {
            if (phone == null || !a.phone.equals(phone(phone))) throw ApiError.bad("phone code required");
        }
        if (!a.email.isEmpty()) {
            if (email == null || !a.email.equalsIgnoreCase(email.trim())) throw ApiError.bad("e-mail code required");
        }
        if (a.authenticator && (r.str("googleCode") == null || r.str("googleCode").isEmpty())) {
            throw ApiError.bad("authenticator code required");
        }
        if (a.authenticator && !Totp.verify(a.authenticatorKey, r.str("googleCode"), store.now())) {
            throw new ApiError(1004, "wrong authenticator code");
        }
        if (!a.phone.isEmpty() && !store.codeMatches("sms", a.phone, type, r.str("phoneCode"))) {
            throw new ApiError(1004, "wrong or expired phone code");
        }
        if (!a.email.isEmpty() && !store.codeMatches("email", a.email, type, r.str("emailCode"))) {
            throw new ApiError(1004, "wrong or expired e-mail code");
        }
        if (!a.phone.isEmpty()) store.checkCode("sms", a.phone, type, r.str("phoneCode"));
        if (!a.email.isEmpty()) store.checkCode("email", a.email, type, r.str("emailCode"));
        return store.issueToken(a, type);
    }

    // ---------------------------------------------------------------- register and login

    private Object registerUser(Req r) {
        int type = r.intv("accountType", 0);
        String account = r.need("account");
        String password = r.need("password");
        String email = null, phone = null, channel;
        if (type == 1) {
            email = email(account);
            if (store.byEmail(email) != null) throw new ApiError(1006, "e-mail already registered");
            channel = "email";
        } else if (type == 2) {
            phone = phone(account);
            if (store.byPhone(phone) != null) throw new ApiError(1007, "phone already registered");
            channel = "sms";
        } else {
            throw ApiError.bad("accountType must be 1 (e-mail) or 2 (phone)");
        }
        String target = email != null ? email : phone;
        if (!store.isVerified(channel, target)) throw new ApiError(1004, "verify the code first");
        Account inviter = null;
        String inviteCode = r.str("inviteCode");
        if (inviteCode != null && !inviteCode.trim().isEmpty()) {
            inviter = store.byInviteCode(inviteCode);
            if (inviter == null) throw ApiError.bad("unknown invite code");
        }
        Account a = store.createAccount(email, phone, r.str("phoneArea"), password);
        store.clearVerified(channel, target);
        if (inviter != null) {
            a.inviterId = inviter.id;
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", store.nextId());
            rec.put("createTime", store.now());
            rec.put("inviteCode", inviter.inviteCode);
            rec.put("inviteUserId", inviter.id);
            rec.put("receiveStatus", 1);
            rec.put("receiveUserAvatar", a.avatar);
            rec.put("receiveUserId", a.id);
            rec.put("receiveUserNickname", a.nickName);
            rec.put("rewardNts", 0);
            inviter.invites.add(0, rec);
        }
        System.out.println("[stub-server] registered user " + a.id + " (" + a.account() + ")");
        return a.id;
    }

    private Object loginCheck(Req r) {
        Account a = byAccountType(r);
        if (a == null) throw new ApiError(1003, "account not registered");
        if (!a.password.equals(r.need("password"))) throw new ApiError(1005, "wrong password");
        return "ok";
    }

    private Object login(Req r) {
        Account a = byAccountType(r);
        if (a == null) throw new ApiError(1003, "account not registered");
        if (!a.password.equals(r.need("password"))) throw new ApiError(1005, "wrong password");
        store.useToken(r.need("token"), a, Set.of(5));
        return store.startSession(a);
    }

    /**
     * {account, password, token(type 1)} resets a forgotten password; {oldPassword, newPassword,
     * token(type 3)} changes the logged-in user's password.
     */
    private Object password(Req r) {
        if (r.str("oldPassword") != null) {
            if (r.user == null) throw new ApiError(401, "please log in");
            String newPassword = r.need("newPassword");
            if (!r.user.password.equals(r.need("oldPassword"))) throw new ApiError(1005, "wrong password");
            store.useToken(r.need("token"), r.user, Set.of(3));
            r.user.password = newPassword;
            store.sessions.entrySet().removeIf(e -> e.getValue() == r.user.id && !e.getKey().equals(r.sessionToken));
            return "ok";
        }
        Account a = store.byAccount(r.need("account"));
        if (a == null) throw new ApiError(1003, "account not registered");
        String password = r.need("password");
        store.useToken(r.need("token"), a, Set.of(1));
        a.password = password;
        store.sessions.values().removeIf(id -> id == a.id);
        return "ok";
    }

    private Object unAuthSecurityCenter(Req r) {
        String email = r.str("email");
        Account a = email != null && !email.isEmpty() ? store.byEmail(email.trim().toLowerCase())
                : store.byPhone(phone(r.need("phone")));
        if (a == null) throw new ApiError(1003, "account not registered");
        return a.toUser(false, null);
    }

    // ---------------------------------------------------------------- profile

    private Object updateUser(Req r) {
        String nick = r.str("nickName");
        String avatar = r.str("avatar");
        if (nick == null && avatar == null) throw ApiError.bad("nothing to update");
        if (nick != null) {
            nick = nick.trim();
            if (nick.isEmpty() || nick.length() > 20) throw ApiError.bad("nickname must be 1 to 20 characters");
            r.user.nickName = nick;
        }
        if (avatar != null) r.user.avatar = avatar.trim();
        return true;
    }

    private Object uploadFiles(Req r) {
        Req.Part part = r.part("file");
        if (part == null || part.data.length == 0) throw ApiError.bad("no file");
        String key = store.saveUpload(part, "up-");
        return Collections.singletonList(r.baseUrl() + "files/" + key);
    }

    // ---------------------------------------------------------------- binding

    private Object buildGoogle(Req r) {
        String key = Totp.newSecret(store.random);
        r.user.pendingAuthKey = key;
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("googleAuthenticatorKey", key);
        g.put("googleAuthenticatorQrCodeUrl", r.baseUrl() + P + "captcha/google-key/qrcode?key=" + key
                + "&user=" + URLEncoder.encode(r.user.account(), StandardCharsets.UTF_8));
        return g;
    }

    /** The otpauth:// QR image an authenticator app scans. */
    private Object qrCode(Req r) {
        String key = r.need("key");
        String user = r.str("user") == null ? "" : r.str("user");
        String uri = "otpauth://totp/" + enc(ISSUER) + ":" + enc(user) + "?secret=" + enc(key)
                + "&issuer=" + enc(ISSUER) + "&algorithm=SHA1&digits=6&period=30";
        return new StubServer.Raw(200, "image/png", Images.qrPng(uri, 300));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private Object bind(Req r) {
        String type = r.var("type");
        Account a = r.user;
        String token = r.need("token");
        String code = r.need("code");
        switch (type) {
            case "email": {
                String email = email(r.need("num"));
                Account other = store.byEmail(email);
                if (other != null && other != a) throw new ApiError(1017, "e-mail already bound");
                if (!store.codeMatches("email", email, 9, code)) throw new ApiError(1004, "wrong or expired code");
                store.useToken(token, a, Set.of(9));
                store.checkCode("email", email, 9, code);
                a.email = email;
                return true;
            }
            case "phone": {
                String phone = phone(r.need("num"));
                Account other = store.byPhone(phone);
                if (other != null && other != a) throw new ApiError(1019, "phone already bound");
                if (!store.codeMatches("sms", phone, 10, code)) throw new ApiError(1004, "wrong or expired code");
                store.useToken(token, a, Set.of(10));
                store.checkCode("sms", phone, 10, code);
                a.phone = phone;
                if (r.str("phoneArea") != null) a.phoneArea = r.str("phoneArea");
                return true;
            }
            case "google-authenticator": {
                String key = r.need("num");
                if (a.pendingAuthKey == null || !a.pendingAuthKey.equals(key)) {
                    throw ApiError.bad("unknown authenticator key, build a new one");
                }
                if (!Totp.verify(key, code, store.now())) throw new ApiError(1004, "wrong authenticator code");
                store.useToken(token, a, Set.of(11));
                a.authenticator = true;
                a.authenticatorKey = key;
                a.pendingAuthKey = null;
                return true;
            }
            default:
                throw new ApiError(404, "unknown bind type " + type);
        }
    }

    private Object unbind(Req r) {
        String type = r.var("type");
        Account a = r.user;
        String token = r.need("token");
        switch (type) {
            case "email":
                if (a.email.isEmpty()) throw ApiError.bad("no e-mail bound");
                if (a.phone.isEmpty()) throw ApiError.bad("the e-mail is the only way to log in");
                store.useToken(token, a, Set.of(6));
                a.email = "";
                return true;
            case "phone":
                if (a.phone.isEmpty()) throw ApiError.bad("no phone bound");
                if (a.email.isEmpty()) throw ApiError.bad("the phone is the only way to log in");
                store.useToken(token, a, Set.of(7));
                a.phone = "";
                a.phoneArea = "";
                return true;
            case "google-authenticator":
                if (!a.authenticator) throw ApiError.bad("no authenticator bound");
                store.useToken(token, a, Set.of(8));
                a.authenticator = false;
                a.authenticatorKey = "";
                return true;
            default:
                throw new ApiError(404, "unknown unbind type " + type);
        }
    }
}
