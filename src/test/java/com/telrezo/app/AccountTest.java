package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.app.commonlib.ui.CommonPopup;
import com.telrezo.app.user.R;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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
        assertTrue("no code sent", TestApp.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null));

        VerifyOTPActivity otp = (VerifyOTPActivity) TestApp.follow(register);
        otp.binding.etCode.setText(TestApp.server().lastCode(email));
        otp.binding.nextLayout.performClick();
        assertTrue("code not accepted", TestApp.waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null));

        RegisterSetupPswActivity setup = (RegisterSetupPswActivity) TestApp.follow(otp);
        setup.binding.etPsw.setText("NewPassw0rd!");
        setup.binding.etPsw2.setText("NewPassw0rd!");
        setup.binding.confirmLayout.performClick();
        assertTrue("not registered", TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(R.string.user_register_success))));
        assertEquals(200, TestApp.serverLoginCheck(email, "NewPassw0rd!"));
    }

    @Test
    public void wrongRegisterCodeIsRefused() throws Exception {
        String email = "wrongcode@example.com";
        Activity register = openFromLogin(login -> clickSpan(login.binding.registerText));
        com.telrezo.app.user.databinding.UserActivityRegisterBinding b = ((RegisterActivity) register).binding;
        b.loginTypeTabs.getTabAt(1).select();
        b.mailInput.setText(email);
        b.gCaptchaLayout.performClick();
        assertTrue(TestApp.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null));

        VerifyOTPActivity otp = (VerifyOTPActivity) TestApp.follow(register);
        String code = TestApp.server().lastCode(email);
        otp.binding.etCode.setText(code.startsWith("1") ? "222222" : "111111");
        otp.binding.nextLayout.performClick();
        assertTrue(TestApp.waitUntil(() -> ShadowToast.showedToast(TestApp.string(R.string.user_captcha_failed))));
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
        TestApp.confirmByEmail(forget, email);
        assertTrue("reset screen not opened", TestApp.waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null));

        ResetPswActivity reset = (ResetPswActivity) TestApp.follow(forget);
        reset.binding.etPsw.setText("NewPassw0rd!");
        reset.binding.etPsw2.setText("NewPassw0rd!");
        reset.binding.confirmLayout.performClick();
        assertTrue("login not reopened", TestApp.waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null));

        LoginActivity login = (LoginActivity) TestApp.follow(reset);
        TestApp.logInByEmail(login, email, "NewPassw0rd!");
        assertTrue("new password not accepted", TestApp.waitUntil(() -> TestApp.findView(login, MultipleVerificationPopup.class) != null));
        assertEquals(1005, TestApp.serverLoginCheck(email, "OldPassw0rd!"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String email = "wrongpsw@example.com";
        TestApp.server().signIn(email, EncryptUtil.encrypt("Passw0rd!"));
        LoginActivity login = (LoginActivity) TestApp.start(LoginActivity.class, new Intent());
        TestApp.logInByEmail(login, email, "Wr0ngPassword");
        assertTrue("no refusal shown", TestApp.waitUntil(() -> TestApp.findView(login, CommonPopup.class) != null));
        assertNull(TestApp.findView(login, MultipleVerificationPopup.class));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void countryPickerSearchesAndSetsTheDiallingCode() throws Exception {
        LoginActivity login = (LoginActivity) TestApp.start(LoginActivity.class, new Intent());
        login.binding.areaCodePicker.performClick();
        assertTrue("picker not shown", TestApp.waitUntil(() -> TestApp.findView(login, CountryPhonePopup.class) != null));
        CountryPhonePopup popup = TestApp.findView(login, CountryPhonePopup.class);
        RecyclerView list = popup.findViewById(R.id.rv);
        assertTrue("codes not loaded", TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 1));

        ((EditText) popup.findViewById(R.id.et_input)).setText("kingdom");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(TestApp.findView(login, CountryPhonePopup.class));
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

    private static void clickSpan(TextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }
}
