package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.user.session.UserManager;
import encrypt.EncryptUtil;
import stubserver.StubServer;

/** The security centre: bind a phone, bind Google authenticator, change the password, a wrong code. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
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
        confirmByEmail(bind, email);
        assertTrue("bind popup not shown", waitFor(() -> find(bind, SecurityBindPopup.class) != null));
        SecurityBindPopup popup = find(bind, SecurityBindPopup.class);
        ((EditText) popup.findViewById(R.id.et_account)).setText(phone);
        popup.findViewById(R.id.tv_captcha).performClick();
        assertTrue("no SMS code sent", waitFor(() -> TestApp.server().lastCode(phone) != null));
        ((EditText) popup.findViewById(R.id.et_captcha)).setText(TestApp.server().lastCode(phone));
        popup.findViewById(R.id.btn_confirm).performClick();

        assertTrue("not bound", waitFor(() -> ShadowToast.showedToast(text(R.string.user_bind_success))));
        assertEquals(phone, userInfo().get("phone").getAsString());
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
        confirmByEmail(bind, email);
        assertTrue("authenticator page not opened", waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null));

        BindGoogleVerifyActivity google = (BindGoogleVerifyActivity) TestApp.follow(bind);
        assertTrue("no key shown", waitFor(() -> google.binding.tvKey.getText().length() > 0));
        String key = google.binding.tvKey.getText().toString();
        google.binding.btnConfirm.performClick();
        assertTrue(waitFor(() -> find(google, GoogleAuthPopup.class) != null));
        GoogleAuthPopup popup = find(google, GoogleAuthPopup.class);
        ((EditText) popup.findViewById(R.id.et_account)).setText(totp(key, System.currentTimeMillis()));
        popup.findViewById(R.id.btn_confirm).performClick();

        assertTrue("not bound", waitFor(() -> ShadowToast.showedToast(text(R.string.user_bind_success))));
        assertTrue(userInfo().get("authenticator").getAsBoolean());
        assertEquals(key, userInfo().get("authenticatorKey").getAsString());
    }

    @Test
    public void unbindEmailWithTheCodesOfBothChannels() throws Exception {
        String email = "unbindemail@example.com";
        String phone = "6045550177";
        TestApp.server().signIn(email, EncryptUtil.encrypt("Passw0rd!"));
        setAccountField(email, "phone", phone);
        SecurityActivity security = openSecurity(email);
        security.binding.layEmail.performClick();
        Activity modify = TestApp.follow(security);
        assertEquals(SecurityModifyActivity.class, modify.getClass());

        modify.findViewById(R.id.unbind_lay).performClick();
        assertTrue(waitFor(() -> find(modify, MultipleVerificationPopup.class) != null));
        MultipleVerificationPopup popup = find(modify, MultipleVerificationPopup.class);
        popup.findViewById(R.id.tv_phone_captcha).performClick();
        assertTrue("no SMS code sent", waitFor(() -> TestApp.server().lastCode(phone) != null));
        ((EditText) popup.findViewById(R.id.et_phone_captcha)).setText(TestApp.server().lastCode(phone));
        popup.findViewById(R.id.tv_mail_captcha).performClick();
        assertTrue("no e-mail code sent", waitFor(() -> TestApp.server().lastCode(email) != null));
        ((EditText) popup.findViewById(R.id.et_mail_captcha)).setText(TestApp.server().lastCode(email));
        popup.findViewById(R.id.btn_login).performClick();

        assertTrue("not unbound", waitFor(() -> ShadowToast.showedToast(text(R.string.user_unbind_success))));
        assertEquals("", userInfo().get("email").getAsString());
        assertTrue(modify.isFinishing());
    }

    @Test
    public void changePasswordAfterVerification() throws Exception {
        String email = "changepsw@example.com";
        SecurityActivity security = openSecurity(email);
        security.binding.layPassword.performClick();
        confirmByEmail(security, email);
        assertTrue("password page not opened", waitFor(() -> shadowOf(security).peekNextStartedActivity() != null));

        ModifyPswActivity modify = (ModifyPswActivity) TestApp.follow(security);
        modify.binding.oldPswInput.setText("Passw0rd!");
        modify.binding.newPswInput.setText("Changed0rd!");
        modify.binding.newPsw2Input.setText("Changed0rd!");
        modify.binding.confirmButton.performClick();

        assertTrue("not changed", waitFor(() -> ShadowToast.showedToast(text(R.string.user_modify_psw_success))));
        assertEquals(200, loginCheck(email, "Changed0rd!"));
        assertEquals(1005, loginCheck(email, "Passw0rd!"));
    }

    @Test
    public void wrongVerificationCodeKeepsThePopupOpen() throws Exception {
        String email = "wrongverify@example.com";
        SecurityActivity security = openSecurity(email);
        security.binding.layPassword.performClick();
        assertTrue(waitFor(() -> find(security, MultipleVerificationPopup.class) != null));
        MultipleVerificationPopup popup = find(security, MultipleVerificationPopup.class);
        popup.findViewById(R.id.tv_mail_captcha).performClick();
        assertTrue(waitFor(() -> TestApp.server().lastCode(email) != null));
        String code = TestApp.server().lastCode(email);
        ((EditText) popup.findViewById(R.id.et_mail_captcha)).setText(code.startsWith("1") ? "222222" : "111111");
        popup.findViewById(R.id.btn_login).performClick();

        // The refusal arrives as a toast; the popup stays and the password page is not opened.
        assertTrue(waitFor(() -> ShadowToast.showedToast(text(com.telrezo.app.commonlib.R.string.net_error_1004))));
        assertNotNull(find(security, MultipleVerificationPopup.class));
        assertNull(shadowOf(security).peekNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in and opens the security centre, waiting for the user it loads. */
    private static SecurityActivity openSecurity(String email) throws Exception {
        TestApp.signIn(email);
        SecurityActivity security = (SecurityActivity) TestApp.start(SecurityActivity.class, new Intent());
        assertTrue("user not loaded", waitFor(() -> security.binding.tvEmail.getText().toString().contains("@")));
        return security;
    }

    /** Fills the e-mail row of the verification popup with the code the server sent and confirms. */
    private static void confirmByEmail(Activity activity, String email) throws Exception {
        assertTrue("verification popup not shown", waitFor(() -> find(activity, MultipleVerificationPopup.class) != null));
        MultipleVerificationPopup popup = find(activity, MultipleVerificationPopup.class);
        String before = TestApp.server().lastCode(email);
        popup.findViewById(R.id.tv_mail_captcha).performClick();
        assertTrue("no e-mail code sent", waitFor(() -> TestApp.server().lastCode(email) != null
                && !TestApp.server().lastCode(email).equals(before)));
        ((EditText) popup.findViewById(R.id.et_mail_captcha)).setText(TestApp.server().lastCode(email));
        popup.findViewById(R.id.btn_login).performClick();
    }

    /** RFC 6238 code: HMAC-SHA1 over the 30 s step of the Base32 secret, 6 digits. */
    private static String totp(String base32Secret, long timeMillis) throws Exception {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteBuffer key = ByteBuffer.allocate(base32Secret.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char ch : base32Secret.replace("=", "").toUpperCase().toCharArray()) {
            buffer = (buffer << 5) | alphabet.indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                key.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.array(), 0, key.position(), "HmacSHA1"));
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeMillis / 1000 / 30).array());
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        return String.format("%06d", binary % 1_000_000);
    }

    /** Sets a field of the stand-in server's account, as the backend's admin would. */
    private static void setAccountField(String email, String name, Object value) throws Exception {
        Field storeField = StubServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(TestApp.server());
        synchronized (store) {
            Method byEmail = store.getClass().getDeclaredMethod("byEmail", String.class);
            byEmail.setAccessible(true);
            Object account = byEmail.invoke(store, email);
            Field field = account.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(account, value);
        }
    }

    /** The signed-in user as the server has it now. */
    private static JsonObject userInfo() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server().baseUrl() + "apis/wbc-api/user/info").openConnection();
        c.setRequestProperty("token", UserManager.getInstance().getToken());
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }

    /** The server's answer code for a login check, as the login screen sends it. */
    private static int loginCheck(String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server().baseUrl() + "apis/wbc-api/user/login/check").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        String body = "{\"accountType\":1,\"account\":\"" + email + "\",\"password\":\"" + EncryptUtil.encrypt(password) + "\"}";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(reply).getAsJsonObject().get("code").getAsInt();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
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

    /** Idles the main looper until the condition holds (replies come from another thread), up to 5 s. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
