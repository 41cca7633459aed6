package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telrezo.app.commonlib.ui.CommonPopup;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserActivityLoginBinding;
import com.telrezo.app.user.ui.activity.login.ForgetPswActivity;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.activity.login.RegisterActivity;
import com.telrezo.app.user.ui.activity.login.RegisterSetupPswActivity;
import com.telrezo.app.user.ui.activity.login.ResetPswActivity;
import com.telrezo.app.user.ui.activity.login.VerifyOTPActivity;
import com.telrezo.app.user.ui.popup.CountryPhonePopup;
import com.telrezo.app.user.ui.popup.MultipleVerificationPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.user.session.UserManager;
import encrypt.EncryptUtil;

/** Account jobs from the login screen: register by e-mail code, forgotten password, refused inputs. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.reset();
    }

    @Test
    public void registerByEmailCodeThenSetPassword() throws Exception {
        String email = "register@example.com";
        Activity register = openFromLogin(login -> clickSpan(login.binding.registerText));
        assertEquals(RegisterActivity.class, register.getClass());
        com.telrezo.app.user.databinding.UserActivityRegisterBinding b = ((RegisterActivity) register).binding;
        b.loginTypeTabs.getTabAt(1).select();
        b.mailInput.setText(email);
        b.gCaptchaLayout.performClick();
        assertTrue("no code sent", waitFor(() -> shadowOf(register).peekNextStartedActivity() != null));

        VerifyOTPActivity otp = (VerifyOTPActivity) TestApp.follow(register);
        otp.binding.etCode.setText(TestApp.server().lastCode(email));
        otp.binding.nextLayout.performClick();
        assertTrue("code not accepted", waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null));

        RegisterSetupPswActivity setup = (RegisterSetupPswActivity) TestApp.follow(otp);
        setup.binding.etPsw.setText("NewPassw0rd!");
        setup.binding.etPsw2.setText("NewPassw0rd!");
        setup.binding.confirmLayout.performClick();
        assertTrue("not registered", waitFor(() -> ShadowToast.showedToast(text(R.string.user_register_success))));
        assertEquals(200, loginCheck(email, "NewPassw0rd!"));
    }

    @Test
    public void wrongRegisterCodeIsRefused() throws Exception {
        String email = "wrongcode@example.com";
        Activity register = openFromLogin(login -> clickSpan(login.binding.registerText));
        com.telrezo.app.user.databinding.UserActivityRegisterBinding b = ((RegisterActivity) register).binding;
        b.loginTypeTabs.getTabAt(1).select();
        b.mailInput.setText(email);
        b.gCaptchaLayout.performClick();
        assertTrue(waitFor(() -> shadowOf(register).peekNextStartedActivity() != null));

        VerifyOTPActivity otp = (VerifyOTPActivity) TestApp.follow(register);
        String code = TestApp.server().lastCode(email);
        otp.binding.etCode.setText(code.startsWith("1") ? "222222" : "111111");
        otp.binding.nextLayout.performClick();
        assertTrue(waitFor(() -> ShadowToast.showedToast(text(R.string.user_captcha_failed))));
        assertNull(shadowOf(otp).peekNextStartedActivity());
    }

    @Test
    public void forgotPasswordResetThenLogInWithTheNewOne() throws Exception {
        String email = "forgot@example.com";
        TestApp.server().signIn(email, EncryptUtil.encrypt("OldPassw0rd!"));
        Activity forget = openFromLogin(login -> login.binding.forgetPswButton.performClick());
        assertEquals(ForgetPswActivity.class, forget.getClass());
        ((ForgetPswActivity) forget).binding.accountInput.setText(email);
        ((ForgetPswActivity) forget).binding.btnReset.performClick();
        confirmByEmail(forget, email);
        assertTrue("reset screen not opened", waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null));

        ResetPswActivity reset = (ResetPswActivity) TestApp.follow(forget);
        reset.binding.etPsw.setText("NewPassw0rd!");
        reset.binding.etPsw2.setText("NewPassw0rd!");
        reset.binding.confirmLayout.performClick();
        assertTrue("login not reopened", waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null));

        LoginActivity login = (LoginActivity) TestApp.follow(reset);
        logIn(login, email, "NewPassw0rd!");
        assertTrue("new password not accepted", waitFor(() -> find(login, MultipleVerificationPopup.class) != null));
        assertEquals(1005, loginCheck(email, "OldPassw0rd!"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String email = "wrongpsw@example.com";
        TestApp.server().signIn(email, EncryptUtil.encrypt("Passw0rd!"));
        LoginActivity login = (LoginActivity) TestApp.start(LoginActivity.class, new Intent());
        logIn(login, email, "Wr0ngPassword");
        assertTrue("no refusal shown", waitFor(() -> find(login, CommonPopup.class) != null));
        assertNull(find(login, MultipleVerificationPopup.class));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void countryPickerSearchesAndSetsTheDiallingCode() throws Exception {
        LoginActivity login = (LoginActivity) TestApp.start(LoginActivity.class, new Intent());
        login.binding.areaCodePicker.performClick();
        assertTrue("picker not shown", waitFor(() -> find(login, CountryPhonePopup.class) != null));
        CountryPhonePopup popup = find(login, CountryPhonePopup.class);
        RecyclerView list = popup.findViewById(R.id.rv);
        assertTrue("codes not loaded", waitFor(() -> list.getAdapter().getItemCount() > 1));

        ((EditText) popup.findViewById(R.id.et_input)).setText("kingdom");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(find(login, CountryPhonePopup.class));
        assertEquals("+44", login.binding.tvAreaCode.getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private interface LoginAction {
        void run(LoginActivity login) throws Exception;
    }

    /** Opens the login screen as the app does, acts on it and returns the screen it opens. */
    private static Activity openFromLogin(LoginAction action) throws Exception {
        LoginActivity login = (LoginActivity) TestApp.start(LoginActivity.class, new Intent());
        action.run(login);
        ShadowLooper.idleMainLooper();
        return TestApp.follow(login);
    }

    private static void logIn(LoginActivity login, String email, String password) {
        UserActivityLoginBinding b = login.binding;
        b.loginTypeTabs.getTabAt(1).select();
        b.mailEdit.setText(email);
        b.pswEdit.setText(password);
        b.btnLogin.performClick();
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

    private static void clickSpan(TextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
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
