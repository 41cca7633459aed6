/*
 * Tests My NFTs under Robolectric against the test server: the list, an NFT's details with its
 * history, and a transfer to another user. openList signs in, starts NFTActivity and waits for the
 * two NFTs of a new account. openDetails taps the first row and follows the started intent into
 * NftDetailsActivity. The transfer test signs a second account in on the server, reads its numeric
 * id and types it into TransferPopup. It then confirms by email and looks in the friend's NFT list
 * on the server for the moved token id.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.nft.NFTActivity;
import com.telrezo.app.user.ui.activity.nft.NftDetailsActivity;
import com.telrezo.app.user.ui.activity.nft.TransferPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import encrypt.EncryptUtil;

/** My NFTs: the list, an NFT's details with its history, and a transfer to another user. */
@RunWith(RobolectricTestRunner.class)
public class NftTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        // Same order as the other classes without a rule: server first, then reset.
        TestApp.reset();
    }

    @Test
    public void listShowsTheUsersNfts() throws Exception {
        NFTActivity list = openList("nftlist@example.com");
        // The visible texts are the failure message. Each new account's NFTs are named starting
        // with "Genesis Brain #".
        assertTrue(String.valueOf(TestApp.visibleText(list)),
                TestApp.visibleText(list).stream().anyMatch(t -> t.startsWith("Genesis Brain #")));
    }

    @Test
    public void detailsShowTheNftAndItsHistory() throws Exception {
        NftDetailsActivity details = openDetails(openList("nftdetails@example.com"));
        assertTrue(details.binding.nameText.getText().toString().startsWith("Genesis Brain #"));
        // History rows are added to activitiesContainer after a request, so their count is
        // awaited.
        assertTrue("history not shown", TestApp.waitUntil(TestApp.STEP_MS, () -> details.binding.activitiesContainer.getChildCount() > 0));
        // A new NFT's history holds a "mint" entry.
        assertTrue(TestApp.visibleText(details).contains("mint"));
    }

    @Test
    public void transferMovesTheNftToTheOtherUser() throws Exception {
        String email = "nftsender@example.com";
        // The friend signs in only on the server, with the password passed through
        // EncryptUtil.encrypt. The returned token is used to read the friend's id and later the
        // friend's NFT list.
        String friendToken = TestApp.server().signIn("nftfriend@example.com", EncryptUtil.encrypt("Passw0rd!"));
        // The id comes from the "id" field of the user info object under "data".
        long friendId = TestApp.serverGet("apis/wbc-api/user/info", friendToken).getAsJsonObject("data").get("id").getAsLong();
        NftDetailsActivity details = openDetails(openList(email));
        // The token id is read before the transfer so it can be found in the friend's list
        // afterwards.
        String tokenId = details.binding.tokenIdText.getText().toString();

        details.binding.transferButton.performClick();
        assertTrue(TestApp.waitUntil(TestApp.STEP_MS, () -> TestApp.findView(details, TransferPopup.class) != null));
        TransferPopup popup = TestApp.findView(details, TransferPopup.class);
        ((EditText) popup.findViewById(R.id.et)).setText(String.valueOf(friendId));
        popup.findViewById(R.id.btn_transfer).performClick();
        // The transfer needs an email confirmation step, done for the sender's address.
        TestApp.confirmByEmail(details, email);

        // A closed popup is the sign that the transfer was accepted.
        assertTrue("popup not closed", TestApp.waitUntil(TestApp.STEP_MS, () -> TestApp.findView(details, TransferPopup.class) == null));
        JsonArray friendNfts = TestApp.serverGet("apis/v2/nft/list", friendToken).getAsJsonObject("data").getAsJsonArray("nft");
        // The raw JSON text is searched for the exact "token_id" pair.
        assertTrue(friendNfts.toString(), friendNfts.toString().contains("\"token_id\":\"" + tokenId + "\""));
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in and opens My NFTs, which loads the list as it opens; waits for the two NFTs of a new account. */
    private static NFTActivity openList(String email) throws Exception {
        TestApp.signIn(email);
        NFTActivity list = (NFTActivity) TestApp.start(NFTActivity.class, new Intent());
        // Both the adapter count and the laid-out child count must be 2, so rows exist as views
        // before openDetails clicks child 0.
        assertTrue("list not loaded", TestApp.waitUntil(TestApp.STEP_MS, () -> list.binding.recycleView.getAdapter().getItemCount() == 2
                && list.binding.recycleView.getChildCount() == 2));
        return list;
    }

    /** Taps the first NFT of the list and opens its details. */
    private static NftDetailsActivity openDetails(NFTActivity list) throws Exception {
        list.binding.recycleView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // peek leaves the intent recorded, so follow below can still start that activity.
        Intent next = shadowOf(list).peekNextStartedActivity();
        assertNotNull("details not opened", next);
        assertEquals(NftDetailsActivity.class.getName(), next.getComponent().getClassName());
        return (NftDetailsActivity) TestApp.follow(list);
    }
}
