package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.nft.NFTActivity;
import com.telrezo.app.user.ui.activity.nft.NftDetailsActivity;
import com.telrezo.app.user.ui.activity.nft.TransferPopup;
import com.telrezo.app.user.ui.popup.MultipleVerificationPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import encrypt.EncryptUtil;

/** My NFTs: the list, an NFT's details with its history, and a transfer to another user. */
@RunWith(RobolectricTestRunner.class)
public class NftTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.reset();
    }

    @Test
    public void listShowsTheUsersNfts() throws Exception {
        NFTActivity list = openList("nftlist@example.com");
        assertTrue(String.valueOf(TestApp.visibleText(list)),
                TestApp.visibleText(list).stream().anyMatch(t -> t.startsWith("Genesis Brain #")));
    }

    @Test
    public void detailsShowTheNftAndItsHistory() throws Exception {
        NftDetailsActivity details = openDetails(openList("nftdetails@example.com"));
        assertTrue(details.binding.nameText.getText().toString().startsWith("Genesis Brain #"));
        assertTrue("history not shown", waitFor(() -> details.binding.activitiesContainer.getChildCount() > 0));
        assertTrue(TestApp.visibleText(details).contains("mint"));
    }

    @Test
    public void transferMovesTheNftToTheOtherUser() throws Exception {
        String email = "nftsender@example.com";
        String friendToken = TestApp.server().signIn("nftfriend@example.com", EncryptUtil.encrypt("Passw0rd!"));
        long friendId = get("apis/wbc-api/user/info", friendToken).getAsJsonObject("data").get("id").getAsLong();
        NftDetailsActivity details = openDetails(openList(email));
        String tokenId = details.binding.tokenIdText.getText().toString();

        details.binding.transferButton.performClick();
        assertTrue(waitFor(() -> find(details, TransferPopup.class) != null));
        TransferPopup popup = find(details, TransferPopup.class);
        ((EditText) popup.findViewById(R.id.et)).setText(String.valueOf(friendId));
        popup.findViewById(R.id.btn_transfer).performClick();
        confirmByEmail(details, email);

        assertTrue("popup not closed", waitFor(() -> find(details, TransferPopup.class) == null));
        JsonArray friendNfts = get("apis/v2/nft/list", friendToken).getAsJsonObject("data").getAsJsonArray("nft");
        assertTrue(friendNfts.toString(), friendNfts.toString().contains("\"token_id\":\"" + tokenId + "\""));
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in and opens My NFTs, which loads the list as it opens; waits for the two NFTs of a new account. */
    private static NFTActivity openList(String email) throws Exception {
        TestApp.signIn(email);
        NFTActivity list = (NFTActivity) TestApp.start(NFTActivity.class, new Intent());
        assertTrue("list not loaded", waitFor(() -> list.binding.recycleView.getAdapter().getItemCount() == 2
                && list.binding.recycleView.getChildCount() == 2));
        return list;
    }

    /** Taps the first NFT of the list and opens its details. */
    private static NftDetailsActivity openDetails(NFTActivity list) throws Exception {
        list.binding.recycleView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(list).peekNextStartedActivity();
        assertNotNull("details not opened", next);
        assertEquals(NftDetailsActivity.class.getName(), next.getComponent().getClassName());
        return (NftDetailsActivity) TestApp.follow(list);
    }

    /** Fills the e-mail row of the verification popup with the code the server sent and confirms. */
    private static void confirmByEmail(Activity activity, String email) throws Exception {
        assertTrue("verification popup not shown", waitFor(() -> find(activity, MultipleVerificationPopup.class) != null));
        MultipleVerificationPopup popup = find(activity, MultipleVerificationPopup.class);
        popup.findViewById(R.id.tv_mail_captcha).performClick();
        assertTrue("no e-mail code sent", waitFor(() -> TestApp.server().lastCode(email) != null));
        ((EditText) popup.findViewById(R.id.et_mail_captcha)).setText(TestApp.server().lastCode(email));
        popup.findViewById(R.id.btn_login).performClick();
    }

    private static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server().baseUrl() + path).openConnection();
        c.setRequestProperty("token", token);
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static <T> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idles the main looper, advancing its clock a little (the list's pull-to-refresh animates
     * before it loads), until the condition holds; replies come from another thread. Up to 5 s.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
