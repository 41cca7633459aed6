// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Auth;

/**
 * NFTs: the user's list, an item's history, transfer to another user and withdraw to an outside
 * address (both with a verification token of type 222). Every new account is minted two NFTs.
 */
final class NftRoutes {
    private static final String P = "apis/v2/nft/";

    private final StubServer server;
    private final Store store;

    NftRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", P + "list", Auth.USER, this::list);
        server.route("GET", P + "history", Auth.USER, this::history);
        server.route("POST", P + "transfer", Auth.USER, this::transfer);
        server.route("POST", P + "withdraw", Auth.USER, this::withdraw);
        server.route("GET", "nft/{id}", Auth.PUBLIC, this::page);
    }

    private Map<String, Object> json(Store.Nft n, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("name", n.name);
        m.put("description", n.description);
        m.put("image", base + "files/" + n.imageKey);
        m.put("contract_address", Store.NFT_CONTRACT);
        m.put("token_id", n.tokenId);
        m.put("mint_time", String.valueOf(n.mintTime));
        m.put("opensea_link", base + "nft/" + n.id);
        m.put("series", n.series);
        m.put("from", n.from);
        return m;
    }

    private Object list(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Nft n : store.nfts.values()) {
            if (n.owner == r.user.id) out.add(json(n, r.baseUrl()));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nft", out);
        return m;
    }

    private Store.Nft nft(String id) {
        try {
            Store.Nft n = store.nfts.get(Integer.parseInt(id == null ? "" : id.trim()));
            if (n != null) return n;
        } catch (NumberFormatException ignored) {
            // falls through
        }
        throw ApiError.bad("no such NFT");
    }

    private Object history(Req r) {
        Store.Nft n = nft(r.need("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("history", n.history);
        return m;
    }

    private Store.Nft owned(Req r) {
        Store.Nft n = nft(r.need("id"));
        if (n.owner != r.user.id) throw ApiError.bad("this NFT is not yours");
        return n;
    }

    private Object transfer(Req r) {
        Store.Nft n = owned(r);
        String to = r.need("user_id");
        Account target;
        try {
            target = store.accounts.get(Long.parseLong(to.trim()));
        } catch (NumberFormatException e) {
            target = null;
        }
        if (target == null) throw new ApiError(1003, "no user with UID " + to);
        if (target == r.user) throw ApiError.bad("cannot transfer to yourself");
        store.useToken(r.need("code"), r.user, Set.of(222));
        n.owner = target.id;
        n.from = String.valueOf(r.user.id);
        store.nftHistory(n, r.user.id, "transfer", "Sent to UID " + target.id);
        store.nftHistory(n, target.id, "transfer", "Received from UID " + r.user.id);
        store.notify(target, 0, "NFT received",
                "<p>" + r.user.nickName + " sent you the NFT <b>" + n.name + "</b>.</p>");
        return null;
    }

    private Object withdraw(Req r) {
        Store.Nft n = owned(r);
        String address = r.need("address");
        if (!AssetRoutes.isAddress(address)) throw ApiError.bad("not a wallet address");
        store.useToken(r.need("code"), r.user, Set.of(222));
        n.owner = 0;
        store.nftHistory(n, r.user.id, "withdraw", "Withdrawn to " + address);
        return null;
    }

    /** The "view on market" link: a small page about the NFT. */
    private Object page(Req r) {
        Store.Nft n = nft(r.var("id"));
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(n.name)
                + "</title></head><body><h1>" + esc(n.name) + "</h1><img src=\"../files/" + n.imageKey
                + "\" width=\"256\"><p>" + esc(n.description) + "</p><p>Token " + n.tokenId + " of "
                + Store.NFT_CONTRACT + "</p></body></html>";
        return new StubServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
