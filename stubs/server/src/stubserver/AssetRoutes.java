// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Auth;

/**
 * Balances and what moves them: asset histories, deposit address, withdraw, point conversion,
 * burning XBrain (coin) for NTs, invites, pledge products and orders, WBC stakes (v2/node),
 * private placement (PE), daily sign-in, home activation and the user's feature switches.
 *
 * History types, as the app labels them. WBC and XBrain: 1 deposit, 2 withdraw, 3 pledge,
 * 4 activation, 5 redeem, 8 other, 11 add NTs. NTs: 1 pledge, 2 sign-in, 4 invite, 7 redeem,
 * 8 activation, 9 add NTs. Points: 1 grant, 2 converted to XBrain, 3 converted for NTs.
 */
final class AssetRoutes {
    private static final String P = "apis/wbc-api/";
    /** NTs per WBC by stake term (6, 12, 18 months) and amount tier, as the app estimates them. */
    private static final int[][] STAKE_RATES = {{10, 8, 6, 4}, {14, 11, 8, 6}, {20, 16, 12, 10}};
    private static final int[] STAKE_PRODUCT = {60003, 60002, 60001};
    private static final BigDecimal PLEDGE_APY = new BigDecimal("0.12");
    private static final BigDecimal STAKE_APY = new BigDecimal("0.08");
    private static final BigDecimal DAY_MS = new BigDecimal(86_400_000L);
    private static final BigDecimal SIGN_IN_REWARD = new BigDecimal(10);
    private static final BigDecimal ACTIVATION_NTS = new BigDecimal(100);
    private static final BigDecimal INVITE_REWARD = new BigDecimal(100);
    private static final BigDecimal PE_GRANT = new BigDecimal(1000);
    private static final BigDecimal WITHDRAW_FEE = BigDecimal.ONE;
    /** share of the fee charged in XBrain from P500 points up to P1000 */
    private static final BigDecimal WITHDRAW_F1 = new BigDecimal("0.01");
    private static final BigDecimal WITHDRAW_MIN = BigDecimal.TEN;
    private static final int P20 = 20, P50 = 50, P500 = 500, P1000 = 1000;
    /** most XBrain that points may add to one withdrawal */
    private static final BigDecimal CONVERT_CAP = new BigDecimal(500);

    private final StubServer server;
    private final Store store;

    AssetRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", P + "user/asset", Auth.USER, r -> r.user.toAsset());
        server.route("GET", P + "user/recharge", Auth.USER, this::rechargeInfo);
        server.route("GET", P + "user/withdraw", Auth.USER, this::withdrawInfo);
        server.route("POST", P + "user/confirm-withdraw", Auth.USER, this::withdraw);
        server.route("POST", P + "user/enableconvert", Auth.USER, r -> {
            r.user.convertflag = r.intv("enabled", 0) == 1 ? 1 : 0;
            return true;
        });
        server.route("POST", P + "user/burn", Auth.USER, this::burn);

        server.route("GET", P + "asset/nts/page", Auth.USER, r -> Store.page(r.user.ntsTx, r.intv("current", 1), Store.PAGE_SIZE));
        server.route("GET", P + "asset/tx/page", Auth.USER, r -> Store.page(r.user.wbcTx, r.intv("current", 1), Store.PAGE_SIZE));
        server.route("GET", P + "asset/coin/page", Auth.USER, r -> Store.page(r.user.coinTx, r.intv("current", 1), Store.PAGE_SIZE));
        server.route("GET", P + "asset/point/page", Auth.USER, r -> Store.page(r.user.pointTx, r.intv("current", 1), Store.PAGE_SIZE));

        server.route("GET", P + "user-invite/count", Auth.USER, this::inviteCount);
        server.route("POST", P + "user-invite/page", Auth.USER, this::invitePage);
        server.route("GET", "invite/{code}", Auth.PUBLIC, this::invitePageHtml);

        server.route("GET", P + "pledge/product/mining-config/list", Auth.OPTIONAL, r -> store.products);
        server.route("GET", P + "pledge/order/mining/add/{id}", Auth.USER, this::addPledge);
        server.route("GET", P + "pledge/order/mining/page", Auth.USER, this::pledgePage);
        server.route("GET", P + "pledge/order/mining/back/{id}", Auth.USER, this::redeemPledge);
        // The stake tab loads this whether or not anyone is logged in: anonymous callers get the APY
        // with zero totals.
        server.route("GET", P + "pledge/order/mining/home", Auth.OPTIONAL, this::miningHome);
        server.route("GET", P + "pledge/order/mining/activation", Auth.USER, this::activate);
        server.route("GET", P + "user/index/activation", Auth.OPTIONAL, this::homeActivation);

        server.route("POST", "apis/v2/node/stake", Auth.USER, this::stake);
        server.route("POST", "apis/v2/node/unstake", Auth.USER, this::unstake);
        server.route("GET", P + "asset/financial-pledged-nts/page", Auth.USER, this::stakePage);

        server.route("GET", P + "pe/nts/page", Auth.USER, r -> Store.page(r.user.peTx, r.intv("current", 1), Store.PAGE_SIZE));
        server.route("GET", P + "pe/activation/check", Auth.USER, r -> r.user.peClaimed ? 2006 : 0);
        server.route("POST", P + "pe/activation", Auth.USER, this::claimPe);

        server.route("POST", P + "user/sign-in-reward", Auth.USER, this::signIn);
        server.route("GET", P + "user/user-config", Auth.OPTIONAL, r -> {
            if (r.user != null) return r.user.config;
            Map<String, Object> defaults = new LinkedHashMap<>();
            defaults.put("enableFinancialNav", true);
            return defaults;
        });
    }

    // ---------------------------------------------------------------- helpers

    static boolean isAddress(String s) {
        return s != null && s.trim().matches("0x[0-9a-fA-F]{40}");
    }

    private static String depositAddress(Account a) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("deposit-" + a.id).getBytes());
            StringBuilder sb = new StringBuilder("0x");
            for (int i = 0; i < 20; i++) sb.append(String.format("%02x", h[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private long months(long from, int months) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(from), ZoneId.systemDefault())
                .plusMonths(months).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Reward earned by amount at apy from start until end (or now). */
    private BigDecimal accrued(BigDecimal amount, BigDecimal apy, long start, long end) {
        long until = end > 0 ? end : store.now();
        BigDecimal days = new BigDecimal(Math.max(0, until - start)).divide(DAY_MS, 10, RoundingMode.DOWN);
        return amount.multiply(apy).multiply(days).divide(new BigDecimal(365), 6, RoundingMode.DOWN);
    }

    private static BigDecimal dec(Object o) {
        return o instanceof BigDecimal ? (BigDecimal) o : new BigDecimal(String.valueOf(o));
    }

    // ---------------------------------------------------------------- deposit and withdraw

    private Object rechargeInfo(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", depositAddress(r.user));
        m.put("networkId", "56");
        m.put("networkName", "BNB Smart Chain (BEP20)");
        m.put("symbol", "XBrain");
        return m;
    }

    private Object withdrawInfo(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("networkId", "56");
        m.put("networkName", "BNB Smart Chain (BEP20)");
        m.put("symbol", "XBrain");
        m.put("address", "");
        m.put("num", CONVERT_CAP);
        m.put("fee", WITHDRAW_FEE);
        m.put("min", WITHDRAW_MIN);
        m.put("p20", P20);
        m.put("p50", P50);
        m.put("p500", P500);
        m.put("p1000", P1000);
        m.put("f1", WITHDRAW_F1);
        return m;
    }

    /**
     * {num, address, code(token type 2), point, convnum}: points (when conversion is on) become
     * XBrain at P20 points each, up to CONVERT_CAP; then num XBrain leave the balance. The fee
     * follows the points held, as the withdraw screen shows it: above P1000 none in XBrain and
     * P50 points, from P500 the fee times f1 and P50 points, below P500 the plain fee.
     */
    private Object withdraw(Req r) {
        Account a = r.user;
        BigDecimal num = r.dec("num");
        if (num == null || num.signum() <= 0) throw ApiError.bad("amount required");
        if (num.compareTo(WITHDRAW_MIN) < 0) throw ApiError.bad("below the minimum of " + WITHDRAW_MIN);
        String address = r.need("address");
        if (!isAddress(address)) throw ApiError.bad("not a wallet address");
        BigDecimal point = r.dec("point") == null ? BigDecimal.ZERO : r.dec("point").setScale(0, RoundingMode.DOWN);
        BigDecimal conv = BigDecimal.ZERO;
        if (point.signum() > 0) {
            if (a.convertflag != 1) throw ApiError.bad("point conversion is switched off");
            if (point.compareTo(a.point) > 0) throw new ApiError(20011, "not enough points");
            conv = point.divide(new BigDecimal(P20), 2, RoundingMode.DOWN).min(CONVERT_CAP);
            BigDecimal asked = r.dec("convnum");
            if (asked != null && asked.signum() >= 0) conv = conv.min(asked);
        }
        if (a.coin.add(conv).compareTo(num) < 0) throw new ApiError(20011, "balance too low");
        BigDecimal fee = WITHDRAW_FEE, feePoints = BigDecimal.ZERO;
        if (a.point.compareTo(new BigDecimal(P500)) >= 0) {
            fee = a.point.compareTo(new BigDecimal(P1000)) > 0 ? BigDecimal.ZERO : WITHDRAW_FEE.multiply(WITHDRAW_F1);
            feePoints = new BigDecimal(P50);
        }
        if (a.point.subtract(point).compareTo(feePoints) < 0) throw new ApiError(20011, "not enough points");
        store.useToken(r.need("code"), a, Set.of(2));
        if (point.signum() > 0) {
            store.debit(a, "point", point, 2, "converted to XBrain");
            store.credit(a, "coin", conv, 8, "converted from " + point + " points");
        }
        if (feePoints.signum() > 0) store.debit(a, "point", feePoints, 2, "withdrawal fee");
        store.debit(a, "coin", num, 2, "withdraw to " + address);
        BigDecimal received = num.subtract(fee).max(BigDecimal.ZERO);
        store.notify(a, 3, "Withdrawal sent",
                "<p>" + received.toPlainString() + " XBrain were sent to " + address + " (fee "
                        + fee.toPlainString() + " XBrain, " + feePoints + " points).</p>");
        return true;
    }

    /**
     * {userId, burnValue}: burns burnValue XBrain (a multiple of 100) from the coin balance, then
     * from points at Store.POINTS_PER_XBRAIN each when conversion is on; adds 10 NTs per XBrain.
     */
    private Object burn(Req r) {
        Account a = r.user;
        if (r.str("userId") != null && r.longv("userId") != a.id) throw ApiError.bad("not your account");
        BigDecimal value = r.dec("burnValue");
        if (value == null || value.signum() <= 0 || value.remainder(new BigDecimal(100)).signum() != 0) {
            throw ApiError.bad("burnValue must be a positive multiple of 100");
        }
        BigDecimal fromCoin = value.min(a.coin.max(BigDecimal.ZERO));
        BigDecimal rest = value.subtract(fromCoin);
        BigDecimal points = rest.multiply(new BigDecimal(Store.POINTS_PER_XBRAIN));
        if (rest.signum() > 0 && (a.convertflag != 1 || a.point.compareTo(points) < 0)) {
            throw new ApiError(20011, "balance too low");
        }
        if (fromCoin.signum() > 0) store.debit(a, "coin", fromCoin, 11, "burned for NTs");
        if (points.signum() > 0) store.debit(a, "point", points, 3, "burned for NTs");
        store.credit(a, "nts", value.multiply(BigDecimal.TEN), 9, "burned " + value.toPlainString() + " XBrain");
        return a.toAsset();
    }

    // ---------------------------------------------------------------- invites

    private List<Account> team(Account a) {
        List<Account> out = new ArrayList<>();
        List<Account> level = new ArrayList<>();
        level.add(a);
        while (!level.isEmpty()) {
            List<Account> next = new ArrayList<>();
            for (Account parent : level) {
                for (Account c : store.accounts.values()) {
                    if (c.inviterId != null && c.inviterId == parent.id && !out.contains(c)) next.add(c);
                }
            }
            out.addAll(next);
            level = next;
        }
        return out;
    }

    private Object inviteCount(Req r) {
        Account a = r.user;
        List<Account> team = team(a);
        int reward = 0;
        for (Map<String, Object> rec : a.invites) reward += ((Number) rec.get("rewardNts")).intValue();
        BigDecimal teamNts = BigDecimal.ZERO, burned = BigDecimal.ZERO;
        for (Account m : team) {
            teamNts = teamNts.add(m.nts);
            for (Map<String, Object> tx : m.coinTx) {
                if (((Number) tx.get("types")).intValue() == 11) burned = burned.add(dec(tx.get("num")).negate());
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", a.invites.size());
        m.put("totalTeamNum", team.size());
        m.put("rewardNts", reward);
        m.put("teamNts", teamNts.intValue());
        m.put("burnTokens", burned.intValue());
        m.put("shareUrl", r.baseUrl() + "invite/" + a.inviteCode);
        return m;
    }

    /** {current, status?}: status 1 = registered, 2 = activated (reward paid). */
    private Object invitePage(Req r) {
        int status = r.intv("status", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> rec : r.user.invites) {
            Account invitee = store.accounts.get(((Number) rec.get("receiveUserId")).longValue());
            if (invitee != null) {
                rec.put("receiveUserNickname", invitee.nickName);
                rec.put("receiveUserAvatar", invitee.avatar);
            }
            if (status <= 0 || ((Number) rec.get("receiveStatus")).intValue() == status) list.add(rec);
        }
        return Store.page(list, r.intv("current", 1), Store.PAGE_SIZE);
    }

    /** The shared invite link: a small page with the code to enter when signing up. */
    private Object invitePageHtml(Req r) {
        Account inviter = store.byInviteCode(r.var("code"));
        if (inviter == null) throw new ApiError(404, "unknown invite code");
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Invitation</title></head><body>"
                + "<h1>You are invited</h1><p>Sign up in the app with the invite code <b>" + inviter.inviteCode
                + "</b>.</p></body></html>";
        return new StubServer.Raw(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- pledges

    private Map<String, Object> product(String id) {
        for (Map<String, Object> p : store.products) {
            if (String.valueOf(p.get("id")).equals(id)) return p;
        }
        throw ApiError.bad("no such product");
    }

    /** Pays the product's price in XBrain and credits its NTs; redeemable after its lock days. */
    private Object addPledge(Req r) {
        Account a = r.user;
        Map<String, Object> p = product(r.var("id"));
        BigDecimal price = dec(p.get("wbc"));
        BigDecimal nts = dec(p.get("ntsNum"));
        store.debit(a, "coin", price, 3, "pledge " + p.get("name"));
        store.credit(a, "nts", nts, 1, "pledge " + p.get("name"));
        long now = store.now();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", store.nextId());
        o.put("userId", a.id);
        o.put("productId", p.get("id"));
        o.put("createTime", now);
        o.put("pledgeTime", now + ((Number) p.get("lockDays")).longValue() * 86_400_000L);
        o.put("endTime", 0L);
        o.put("nts", nts);
        o.put("wbc", price);
        o.put("rewardWbc", BigDecimal.ZERO);
        o.put("reclaimWbc", price);
        o.put("status", 1);
        a.pledges.add(0, o);
        return true;
    }

    private void refreshPledge(Map<String, Object> o) {
        BigDecimal reward = accrued(dec(o.get("wbc")), PLEDGE_APY, (Long) o.get("createTime"), (Long) o.get("endTime"));
        o.put("rewardWbc", reward);
        if (((Number) o.get("status")).intValue() == 1) o.put("reclaimWbc", dec(o.get("wbc")).add(reward));
    }

    private Object pledgePage(Req r) {
        for (Map<String, Object> o : r.user.pledges) refreshPledge(o);
        return Store.page(r.user.pledges, r.intv("current", 1), Store.PAGE_SIZE);
    }

    private Object redeemPledge(Req r) {
        Account a = r.user;
        for (Map<String, Object> o : a.pledges) {
            if (!String.valueOf(o.get("id")).equals(r.var("id"))) continue;
            if (((Number) o.get("status")).intValue() != 1) throw ApiError.bad("already redeemed");
            if (store.now() < (Long) o.get("pledgeTime")) throw ApiError.bad("still locked");
            refreshPledge(o);
            BigDecimal back = dec(o.get("reclaimWbc"));
            BigDecimal nts = dec(o.get("nts")).min(a.nts);
            store.credit(a, "coin", back, 5, "pledge redeemed");
            if (nts.signum() > 0) store.credit(a, "nts", nts.negate(), 7, "pledge redeemed");
            o.put("status", 2);
            o.put("endTime", store.now());
            return true;
        }
        throw ApiError.bad("no such pledge");
    }

    private Object miningHome(Req r) {
        BigDecimal wbc = BigDecimal.ZERO, reward = BigDecimal.ZERO, nts = BigDecimal.ZERO;
        List<Map<String, Object>> pledges = r.user == null ? new ArrayList<>() : r.user.pledges;
        for (Map<String, Object> o : pledges) {
            refreshPledge(o);
            reward = reward.add(dec(o.get("rewardWbc")));
            if (((Number) o.get("status")).intValue() == 1) {
                wbc = wbc.add(dec(o.get("wbc")));
                nts = nts.add(dec(o.get("nts")));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apy", PLEDGE_APY.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
        m.put("wbc", wbc);
        m.put("rewardWbc", reward);
        m.put("ntsNum", nts);
        return m;
    }

    // ---------------------------------------------------------------- activation and sign-in

    /** Pays the activation cost in WBC once; the inviter's record turns to status 2 and pays out. */
    private Object activate(Req r) {
        Account a = r.user;
        if (a.active) throw new ApiError(2008, "already activated");
        store.debit(a, "wbc", store.activationCost, 4, "activation");
        store.credit(a, "nts", ACTIVATION_NTS, 8, "activation");
        a.active = true;
        if (a.inviterId != null) {
            Account inviter = store.accounts.get(a.inviterId);
            if (inviter != null) {
                for (Map<String, Object> rec : inviter.invites) {
                    if (((Number) rec.get("receiveUserId")).longValue() == a.id
                            && ((Number) rec.get("receiveStatus")).intValue() == 1) {
                        rec.put("receiveStatus", 2);
                        rec.put("rewardNts", INVITE_REWARD.intValue());
                        store.credit(inviter, "nts", INVITE_REWARD, 4, "invited " + a.nickName);
                    }
                }
            }
        }
        return true;
    }

    private Object homeActivation(Req r) {
        Account a = r.user;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activation", a != null && a.active);
        m.put("wbc", store.activationCost);
        BigDecimal nts = a == null ? BigDecimal.ZERO : a.nts;
        m.put("nts", nts);
        m.put("mining", a != null && a.active ? nts.divide(new BigDecimal(1000), 6, RoundingMode.DOWN) : BigDecimal.ZERO);
        return m;
    }

    private Object signIn(Req r) {
        Account a = r.user;
        Map<String, Object> m = new LinkedHashMap<>();
        String today = Store.today();
        if (today.equals(a.lastSignDay)) {
            m.put("reward", BigDecimal.ZERO);
            m.put("rewardFlag", false);
            return m;
        }
        a.lastSignDay = today;
        store.credit(a, "nts", SIGN_IN_REWARD, 2, "daily sign-in");
        m.put("reward", SIGN_IN_REWARD);
        m.put("rewardFlag", true);
        return m;
    }

    // ---------------------------------------------------------------- stakes (v2/node)

    /** {id: 1|2|3 (6/12/18 months), amount}: locks WBC and credits NTs at the app's rate table. */
    private Object stake(Req r) {
        Account a = r.user;
        int term = r.intv("id", 0);
        if (term < 1 || term > 3) throw ApiError.bad("id must be 1, 2 or 3");
        BigDecimal amount = r.dec("amount");
        if (amount == null || amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 0) {
            throw ApiError.bad("amount must be a whole number");
        }
        if (amount.compareTo(BigDecimal.TEN) < 0) throw ApiError.bad("at least 10 WBC");
        long value = amount.longValue();
        int tier = value >= 500_000 ? 0 : value >= 300_000 ? 1 : value >= 100_000 ? 2 : 3;
        long nts = value * STAKE_RATES[term - 1][tier];
        store.debit(a, "wbc", amount, 3, "stake " + (term * 6) + " months");
        store.credit(a, "nts", new BigDecimal(nts), 1, "stake " + (term * 6) + " months");
        long now = store.now();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", "S" + store.nextId());
        s.put("createTime", now);
        s.put("productId", STAKE_PRODUCT[term - 1]);
        s.put("rewardWbc", BigDecimal.ZERO);
        s.put("endTime", months(now, term * 6));
        s.put("reclaimWbc", amount);
        s.put("status", 1);
        s.put("nts", nts);
        s.put("wbc", value);
        s.put("userId", a.id);
        s.put("pledgeTime", now);
        a.stakes.add(0, s);
        return null;
    }

    private void refreshStake(Map<String, Object> s) {
        long end = (Long) s.get("endTime");
        long until = Math.min(end, store.now());
        BigDecimal wbc = new BigDecimal((Long) s.get("wbc"));
        BigDecimal reward = accrued(wbc, STAKE_APY, (Long) s.get("createTime"), until);
        if (((Number) s.get("status")).intValue() == 1) {
            s.put("rewardWbc", reward);
            s.put("reclaimWbc", wbc.add(reward));
        }
    }

    private Object stakePage(Req r) {
        for (Map<String, Object> s : r.user.stakes) refreshStake(s);
        return Store.page(r.user.stakes, r.intv("current", 1), r.intv("size", Store.PAGE_SIZE));
    }

    private Object unstake(Req r) {
        Account a = r.user;
        String id = r.need("id");
        for (Map<String, Object> s : a.stakes) {
            if (!String.valueOf(s.get("id")).equals(id)) continue;
            if (((Number) s.get("status")).intValue() != 1) throw ApiError.bad("already redeemed");
            if (store.now() < (Long) s.get("endTime")) throw ApiError.bad("the stake has not ended");
            refreshStake(s);
            store.credit(a, "wbc", dec(s.get("reclaimWbc")), 5, "stake redeemed");
            s.put("status", 2);
            return null;
        }
        throw ApiError.bad("no such stake");
    }

    // ---------------------------------------------------------------- private placement

    private Object claimPe(Req r) {
        Account a = r.user;
        if (r.str("userId") != null && r.longv("userId") != a.id) throw ApiError.bad("not your account");
        String hash = r.need("walletPrivate");
        String address = r.need("walletPublic");
        String contract = r.need("contractNo");
        if (!isAddress(address)) throw ApiError.bad("not a wallet address");
        if (!hash.matches("(0x)?[0-9a-fA-F]{16,}")) throw ApiError.bad("not a transaction hash");
        if (a.peClaimed) throw new ApiError(2006, "already claimed");
        a.peClaimed = true;
        store.credit(a, "pe", PE_GRANT, 6, "private placement " + contract);
        return true;
    }
}
