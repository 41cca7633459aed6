/*
 * Drives the security centre screens under Robolectric against the StubServer, from a signed-in
 * user through each verification popup to the account the server then reports. Each test opens the
 * centre with openSecurity and clicks a row. It follows the started activity with TestApp.follow
 * and types codes that the server recorded, read through lastCode. It checks both the toast and
 * the server's copy of the account. Codes and replies arrive on other threads, so each step that
 * needs one polls with TestApp.waitUntil first.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.security.BindGoogleVerifyActivity;
import com.telrezo.app.user.ui.activity.security.ModifyPswActivity;
import com.telrezo.app.user.ui.activity.security.SecurityActivity;
import com.telrezo.app.user.ui.activity.security.SecurityBindActivity;
import com.telrezo.app.user.ui.activity.security.SecurityModifyActivity;
import com.telrezo.app.user.ui.popup.GoogleAuthPopup;
import com.telrezo.app.user.ui.popup.MultipleVerificationPopup;
import com.telrezo.app.user.ui.popup.SecurityBindPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import encrypt.EncryptUtil;

/** The security centre: bind a phone, bind Google authenticator, change the password, a wrong code. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the server once and points the app's base URL at it, before reset and before any
        // screen sends a request.
        TestApp.server();
        // Clears activities, bus observers and the session that earlier tests left in the app's
        // static state.
        TestApp.reset();
    }

    @Test
    public void bindPhoneWithTheCodeSentToIt() throws Exception {
        String email = "bindphone@example.com";
        String phone = "6045550123";
        SecurityActivity security = openSecurity(email);
        security.binding.layPhone.performClick();
        Activity bind = TestApp.follow(security);
        assertEquals(SecurityBindActivity.class, bind.getClass());

        bind.findViewById(R.id.btn_bind).performClick();
        // Binding first asks for e-mail verification; confirmByEmail waits for a new code and
        // submits it.
        TestApp.confirmByEmail(bind, email);
        assertTrue("bind popup not shown", TestApp.waitUntil(() -> TestApp.findView(bind, SecurityBindPopup.class) != null));
        SecurityBindPopup popup = TestApp.findView(bind, SecurityBindPopup.class);
        ((EditText) popup.findViewById(R.id.et_account)).setText(phone);
        popup.findViewById(R.id.tv_captcha).performClick();
        // The captcha click makes the server record an SMS code under the phone number, so poll
        // until it exists before typing it.
        assertTrue("no SMS code sent", TestApp.waitUntil(() -> TestApp.server().lastCode(phone) != null));
        ((EditText) popup.findViewById(R.id.et_captcha)).setText(TestApp.server().lastCode(phone));
        popup.findViewById(R.id.btn_confirm).performClick();

        assertTrue("not bound", TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(R.string.user_bind_success))));
        // Reads the account back from the server instead of trusting the toast alone.
        assertEquals(phone, TestApp.serverUserInfo().get("phone").getAsString());
        // The bind page closes back to the security centre.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void bindGoogleAuthenticatorWithATotpCode() throws Exception {
        String email = "bindgoogle@example.com";
        SecurityActivity security = openSecurity(email);
        security.binding.layGoogle.performClick();
        Activity bind = TestApp.follow(security);
        bind.findViewById(R.id.btn_bind).performClick();
        TestApp.confirmByEmail(bind, email);
        // After the e-mail code is accepted, the bind page starts the authenticator page; peek
        // leaves the intent queued for follow to consume.
        assertTrue("authenticator page not opened", TestApp.waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null));

        BindGoogleVerifyActivity google = (BindGoogleVerifyActivity) TestApp.follow(bind);
        // The key is filled in after a server reply, so an empty text means it has not arrived
        // yet.
        assertTrue("no key shown", TestApp.waitUntil(() -> google.binding.tvKey.getText().length() > 0));
        String key = google.binding.tvKey.getText().toString();
        google.binding.btnConfirm.performClick();
        assertTrue(TestApp.waitUntil(() -> TestApp.findView(google, GoogleAuthPopup.class) != null));
        GoogleAuthPopup popup = TestApp.findView(google, GoogleAuthPopup.class);
        ((EditText) popup.findViewById(R.id.et_account)).setText(totp(key, System.currentTimeMillis()));
        popup.findViewById(R.id.btn_confirm).performClick();

        assertTrue("not bound", TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(R.string.user_bind_success))));
        assertTrue(TestApp.serverUserInfo().get("authenticator").getAsBoolean());
        assertEquals(key, TestApp.serverUserInfo().get("authenticatorKey").getAsString());
    }

    @Test
    public void unbindEmailWithTheCodesOfBothChannels() throws Exception {
        String email = "unbindemail@example.com";
        String phone = "6045550177";
        TestApp.server().signIn(email, EncryptUtil.encrypt("Passw0rd!"));
        // With a phone on the account, the popup's phone row has a number to send its SMS code to.
        TestApp.setAccountField(email, "phone", phone);
        SecurityActivity security = openSecurity(email);
        security.binding.layEmail.performClick();
        Activity modify = TestApp.follow(security);
        assertEquals(SecurityModifyActivity.class, modify.getClass());

        // Unbinding the e-mail asks for both a phone code and an e-mail code in one popup.
        modify.findViewById(R.id.unbind_lay).performClick();
        assertTrue(TestApp.waitUntil(() -> TestApp.findView(modify, MultipleVerificationPopup.class) != null));
        MultipleVerificationPopup popup = TestApp.findView(modify, MultipleVerificationPopup.class);
        popup.findViewById(R.id.tv_phone_captcha).performClick();
        assertTrue("no SMS code sent", TestApp.waitUntil(() -> TestApp.server().lastCode(phone) != null));
        ((EditText) popup.findViewById(R.id.et_phone_captcha)).setText(TestApp.server().lastCode(phone));
        popup.findViewById(R.id.tv_mail_captcha).performClick();
        assertTrue("no e-mail code sent", TestApp.waitUntil(() -> TestApp.server().lastCode(email) != null));
        ((EditText) popup.findViewById(R.id.et_mail_captcha)).setText(TestApp.server().lastCode(email));
        popup.findViewById(R.id.btn_login).performClick();

        assertTrue("not unbound", TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(R.string.user_unbind_success))));
        assertEquals("", TestApp.serverUserInfo().get("email").getAsString());
        assertTrue(modify.isFinishing());
    }

    @Test
    public void changePasswordAfterVerification() throws Exception {
        String email = "changepsw@example.com";
        SecurityActivity security = openSecurity(email);
        security.binding.layPassword.performClick();
        // The password row shows the verification popup over the centre itself, so the e-mail code
        // is entered there before the password page starts.
        TestApp.confirmByEmail(security, email);
        assertTrue("password page not opened", TestApp.waitUntil(() -> shadowOf(security).peekNextStartedActivity() != null));

        ModifyPswActivity modify = (ModifyPswActivity) TestApp.follow(security);
        modify.binding.oldPswInput.setText("Passw0rd!");
        modify.binding.newPswInput.setText("Changed0rd!");
        modify.binding.newPsw2Input.setText("Changed0rd!");
        modify.binding.confirmButton.performClick();

        assertTrue("not changed", TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(R.string.user_modify_psw_success))));
        // The new password passes the server's login check with 200; the old one now gets 1005.
        assertEquals(200, TestApp.serverLoginCheck(email, "Changed0rd!"));
        assertEquals(1005, TestApp.serverLoginCheck(email, "Passw0rd!"));
    }

    @Test
    public void wrongVerificationCodeKeepsThePopupOpen() throws Exception {
        String email = "wrongverify@example.com";
        SecurityActivity security = openSecurity(email);
        security.binding.layPassword.performClick();
        assertTrue(TestApp.waitUntil(() -> TestApp.findView(security, MultipleVerificationPopup.class) != null));
        MultipleVerificationPopup popup = TestApp.findView(security, MultipleVerificationPopup.class);
        popup.findViewById(R.id.tv_mail_captcha).performClick();
        assertTrue(TestApp.waitUntil(() -> TestApp.server().lastCode(email) != null));
        String code = TestApp.server().lastCode(email);
        ((EditText) popup.findViewById(R.id.et_mail_captcha)).setText(code.startsWith("1") ? "222222" : "111111");
        popup.findViewById(R.id.btn_login).performClick();

        // The refusal arrives as a toast; the popup stays and the password page is not opened.
        assertTrue(TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(com.telrezo.app.commonlib.R.string.net_error_1004))));
        // The popup is still shown and no activity was started, so the refused code stopped the
        // flow.
        assertNotNull(TestApp.findView(security, MultipleVerificationPopup.class));
        assertNull(shadowOf(security).peekNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in and opens the security centre, waiting for the user it loads. */
    private static SecurityActivity openSecurity(String email) throws Exception {
        TestApp.signIn(email);
        SecurityActivity security = (SecurityActivity) TestApp.start(SecurityActivity.class, new Intent());
        // The e-mail view holds an @ only once the user info has loaded and been shown.
        assertTrue("user not loaded", TestApp.waitUntil(() -> security.binding.tvEmail.getText().toString().contains("@")));
        return security;
    }

    /** RFC 6238 code: HMAC-SHA1 over the 30 s step of the Base32 secret, 6 digits. */
    private static String totp(String base32Secret, long timeMillis) throws Exception {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        // Five bits per character: a 16-character secret gives 16 * 5 / 8 = 10 key bytes.
        ByteBuffer key = ByteBuffer.allocate(base32Secret.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char ch : base32Secret.replace("=", "").toUpperCase().toCharArray()) {
            // Appends the character's 5 bits to the accumulator; bits counts those not yet
            // emitted.
            buffer = (buffer << 5) | alphabet.indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                // Emits the oldest 8 pending bits, and the byte cast drops anything above them.
                // Example: M (12) then Z (25) leaves 10 pending bits, 0110011001, and buffer >> 2
                // gives 0x66 with 2 bits left.
                key.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        // Only the bytes written, up to position(), form the HMAC key.
        mac.init(new SecretKeySpec(key.array(), 0, key.position(), "HmacSHA1"));
        // The counter is the number of 30 s steps since the epoch, as an 8-byte big-endian long;
        // at 90 000 ms it is 3.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeMillis / 1000 / 30).array());
        // The low 4 bits of the last hash byte pick an offset from 0 to 15, and the 20-byte SHA-1
        // hash always has 4 bytes from there.
        int offset = hash[hash.length - 1] & 0xf;
        // Reads 4 bytes from the offset, big-endian, with the top bit masked so the value is a
        // non-negative 31-bit int.
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        // Keeps the last six decimal digits, zero-padded: 4321 becomes 004321.
        return String.format("%06d", binary % 1_000_000);
    }
}
