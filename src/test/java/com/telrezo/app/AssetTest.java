/*
 * Tests the Assets tab end to end through TestApp: openAssets signs in and waits for the balances,
 * and openWithdraw and tapWithdraw build the withdraw screen on top of it. The static main field
 * carries the main activity from openAssets into the tests, which follow its started activities.
 * Results are checked both on screen and on the server, through asset() and direct calls to the
 * server's endpoints. registerInvitee goes through the server's register steps with an invite code
 * so that the invite page has a friend to show.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserFragAssetHome2Binding;
import com.telrezo.app.user.ui.activity.asset.InviteActivity2;
import com.telrezo.app.user.ui.activity.asset.RechargeActivity;
import com.telrezo.app.user.ui.activity.asset.WithdrawActivity;
import com.telrezo.app.user.ui.fragment.asset.AssetFragment;
import com.telrezo.app.user.ui.popup.MultipleVerificationPopup;
import com.telrezo.app.user.ui.popup.SharePopup;
import com.telrezo.app.user.ui.popup.WBCToXBrainPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.user.session.UserManager;

/** The Assets tab: balances, withdraw, deposit address, points conversion and the invite page. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest {
    /**
     * A 0x-prefixed, 40-hex-digit address entered in every withdraw form.
     */
    private static final String ADDRESS = "0x52908400098527886E0F7030069857D2E4169EE7";

    /** The main screen opened by openAssets. */
    private static Activity main;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.reset();
    }

    @Test
    public void assetsTabShowsTheServerBalances() throws Exception {
        UserFragAssetHome2Binding b = openAssets("assetstab@example.com");
        // The XBrain label uses a thousands separator and may carry more text after the amount,
        // hence the prefix check.
        assertTrue(b.tvXbrain.getText().toString(), b.tvXbrain.getText().toString().startsWith("2,000"));
        assertEquals("5,000", b.tvWbc.getText().toString());
        // The launch's daily sign-in has already added its NTs.
        assertEquals(asset().get("nts").getAsString(), b.tvNts.getText().toString());
        // Points are shown without a thousands separator, unlike the other balances.
        assertEquals("1000", b.tvPoint.getText().toString());
    }

    /** A phone-sized screen, so the history list below the balances gets some height. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void xbrainHistoryTabListsTheRecords() throws Exception {
        UserFragAssetHome2Binding b = openAssets("xbrainhistory@example.com");
        // Tab 1 of the asset history is the XBrain list.
        b.tabLayout.getTabAt(1).select();
        // The welcome grant of a new account is its one XBrain record, a deposit.
        assertTrue("history not shown", TestApp.waitUntil(() -> TestApp.visibleText(main).contains("+2,000")));
        assertTrue(TestApp.visibleText(main).contains(TestApp.string(R.string.user_deposit)));
    }

    @Test
    public void withdrawAfterVerificationTakesTheAmountFromTheBalance() throws Exception {
        String email = "withdraw@example.com";
        WithdrawActivity withdraw = openWithdraw(email);
        withdraw.binding.etAddress.setText(ADDRESS);
        withdraw.binding.etAmount.setText("100");
        withdraw.binding.btnWithdraw.performClick();
        // The withdraw goes through the e-mail verification popup, which confirmByEmail completes
        // with the code the server sent.
        TestApp.confirmByEmail(withdraw, email);

        assertTrue("not sent", TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(R.string.user_msg_withdraw_success))));
        // The server's coin field is the XBrain balance: 2000 minus the 100 withdrawn is 1900.
        assertEquals(1900, asset().get("coin").getAsInt());
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void withdrawOverTheBalanceIsRefused() throws Exception {
        // 2001 is one more than the 2000 XBrain of a new account.
        WithdrawActivity withdraw = tapWithdraw("withdrawover@example.com", "2001");

        assertEquals(TestApp.string(R.string.user_short_of_balance), ShadowToast.getTextOfLatestToast());
        // The refusal happens before verification: no popup is shown, and the server balance stays
        // at 2000.
        assertNull(TestApp.findView(withdraw, MultipleVerificationPopup.class));
        assertEquals(2000, asset().get("coin").getAsInt());
    }

    /** A lone decimal point is no amount: the screen stays and the tap asks for the minimum. */
    @Test
    public void aLoneDecimalPointAsTheAmountAsksForAValidAmount() throws Exception {
        WithdrawActivity withdraw = tapWithdraw("withdrawpoint@example.com", ".");

        // The toast fills the minimum into the hint text, so the check compares against the hint
        // formatted with an empty argument and trimmed, as a prefix.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(
                withdraw.getString(R.string.user_withdraw_amount_hint, "").trim()));
        assertNull(TestApp.findView(withdraw, MultipleVerificationPopup.class));
    }

    @Test
    public void depositShowsTheAccountsAddress() throws Exception {
        UserFragAssetHome2Binding b = openAssets("deposit@example.com");
        b.btnRecharge.performClick();
        RechargeActivity recharge = (RechargeActivity) TestApp.follow(main);
        // The expected address comes from the same recharge endpoint the screen loads, so the test
        // does not depend on how the server derives it.
        String address = TestApp.serverGet("apis/wbc-api/user/recharge").getAsJsonObject("data").get("address").getAsString();
        assertTrue("address not shown", TestApp.waitUntil(() -> address.equals(recharge.binding.tvAddress.getText().toString())));
        assertTrue(address.startsWith("0x"));
    }

    @Test
    public void pointsConversionSwitchTurnsConversionOn() throws Exception {
        WithdrawActivity withdraw = openWithdraw("convert@example.com");
        withdraw.binding.btnConvert.performClick();
        assertTrue("popup not shown", TestApp.waitUntil(() -> TestApp.findView(withdraw, WBCToXBrainPopup.class) != null));
        WBCToXBrainPopup popup = TestApp.findView(withdraw, WBCToXBrainPopup.class);
        // ll_conversion toggles the choice and btn_login confirms it, which closes the popup.
        popup.findViewById(R.id.ll_conversion).performClick();
        popup.findViewById(R.id.btn_login).performClick();

        assertTrue("not switched", TestApp.waitUntil(() -> TestApp.findView(withdraw, WBCToXBrainPopup.class) == null));
        // Success sets both the popup's static flag and the server's convertflag to 1.
        assertTrue(WBCToXBrainPopup.convertFlag);
        assertEquals(1, asset().get("convertflag").getAsInt());
    }

    @Test
    public void invitePageShowsTheCodeAndTheInvitedFriend() throws Exception {
        UserFragAssetHome2Binding b = openAssets("inviter@example.com");
        String code = TestApp.serverUserInfo().get("inviteCode").getAsString();
        // The main screen loads the profile (with the invite code) once the login is announced.
        assertTrue(TestApp.waitUntil(() -> code.equals(UserManager.getInstance().getUser().getInviteCode())));
        // The friend is registered only after the code is known, so the server links the new
        // account to this user.
        long friendId = registerInvitee("invitee@example.com", code);

        b.btnInvite.performClick();
        InviteActivity2 invite = (InviteActivity2) TestApp.follow(main);
        assertTrue("count not shown", TestApp.waitUntil(() -> "1".equals(invite.binding.tvInviteCount.getText().toString())));
        assertEquals(code, invite.binding.tvInviteCode.getText().toString());
        invite.binding.tabLayout.getTabAt(1).select();
        // The friend list names an account as "User" followed by its id, which registerInvitee
        // returns.
        assertTrue("friend not listed", TestApp.waitUntil(() -> TestApp.visibleText(invite).contains("User" + friendId)));

        // The share card shows the same code.
        invite.binding.btnShare.performClick();
        ShadowLooper.idleMainLooper();
        SharePopup share = TestApp.findView(invite, SharePopup.class);
        // The share card's text ends with the code after its own prefix.
        assertTrue(((TextView) share.findViewById(R.id.tv_invite_code)).getText().toString().endsWith(code));
    }

    // ---------------------------------------------------------------- helpers
    /** Opens the app, signs in, opens the Assets tab and waits for the balances. */
    private static UserFragAssetHome2Binding openAssets(String email) throws Exception {
        main = TestApp.launch();
        TestApp.signIn(email);
        // Tab index 2 is Assets; the balances are read only once its fragment is resumed.
        TestApp.tab(main, 2).performClick();
        assertTrue("Assets tab not shown", TestApp.waitUntil(() -> TestApp.page(main, 2) != null && TestApp.page(main, 2).isResumed()));
        UserFragAssetHome2Binding b = ((AssetFragment) TestApp.page(main, 2)).binding;
        // The WBC label starting with "5" (5,000 on a new account) marks that the server balances
        // have arrived.
        assertTrue("balances not loaded", TestApp.waitUntil(() -> b.tvWbc.getText().toString().startsWith("5")));
        return b;
    }

    /** Opens the withdraw screen from the Assets tab and waits for the balance and the withdraw rules. */
    private static WithdrawActivity openWithdraw(String email) throws Exception {
        UserFragAssetHome2Binding b = openAssets(email);
        b.btnWithdraw.performClick();
        WithdrawActivity withdraw = (WithdrawActivity) TestApp.follow(main);
        // Both the balance and the network come from the server, and both must be shown before a
        // withdraw tap is tested.
        assertTrue("withdraw screen not loaded", TestApp.waitUntil(() -> withdraw.binding.tvBalance.getText().toString().contains("XBrain")
                && withdraw.binding.tvNetwork.getText().length() > 0));
        return withdraw;
    }

    /** Opens the withdraw screen, enters the test address and the amount, and taps withdraw. */
    private static WithdrawActivity tapWithdraw(String email, String amount) throws Exception {
        WithdrawActivity withdraw = openWithdraw(email);
        withdraw.binding.etAddress.setText(ADDRESS);
        withdraw.binding.etAmount.setText(amount);
        withdraw.binding.btnWithdraw.performClick();
        // Idling runs the tap's handlers, so the toast or popup exists before the test checks it.
        ShadowLooper.idleMainLooper();
        return withdraw;
    }

    /** Signs a friend up with the invite code through the server's register steps; returns the friend's id. */
    private static long registerInvitee(String email, String inviteCode) throws Exception {
        // Type 4 is the code type this sign-up flow uses; the check step reads back the last code
        // the server issued for this e-mail.
        TestApp.serverPost("apis/wbc-api/captcha/email/code", "{\"type\":4,\"email\":\"" + email + "\"}");
        TestApp.serverPost("apis/wbc-api/captcha/email/check",
                "{\"type\":4,\"sendNum\":\"" + email + "\",\"code\":\"" + TestApp.server().lastCode(email) + "\"}");
        // The register reply's data is the new account's id.
        return TestApp.serverPost("apis/wbc-api/user/register", "{\"accountType\":1,\"account\":\"" + email
                + "\",\"password\":\"x\",\"inviteCode\":\"" + inviteCode + "\"}").get("data").getAsLong();
    }

    private static JsonObject asset() throws Exception {
        // The server's asset data holds coin, nts and convertflag, which the tests compare against
        // the screen.
        return TestApp.serverGet("apis/wbc-api/user/asset").getAsJsonObject("data");
    }
}
