package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicResponse;
import com.telrezo.app.ui.activity.MainActivity;
import com.telrezo.app.update.UpdateManager;
import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.user.session.UserManager;
import app.view.LocaleUtils;
import encrypt.EncryptUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ResponseConsumer;

/**
 * The base classes as the screens use them: a view model's UI event reaching its activity, a
 * language change recreating the open activities, and server error codes reaching their handler.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /** Starts with no open activities (another test class may have left some) and logged out. */
    @Before
    public void setUp() {
        TestApp.server();
        destroyActivities(false);
        BaseApplication.getActivities().clear();
        UserManager.getInstance().logout(RuntimeEnvironment.getApplication());
    }

    /** Destroys the activities the test left open, so their bus observers don't outlive it. */
    @After
    public void tearDown() {
        destroyActivities(false);
        BaseApplication.getActivities().clear();
        ShadowLooper.idleMainLooper();
        UserManager.getInstance().logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Login screen, opened by a tab that needs a login: password check, e-mail code, then the
     * view model's finish event closes the screen and the waiting tab opens.
     */
    @Test
    public void loginViewModelFinishEventFinishesLoginActivity() throws Exception {
        String email = "loginfinish@example.com";
        TestApp.server().signIn(email, EncryptUtil.encrypt("Passw0rd!"));
        MainActivity main = (MainActivity) TestApp.launch();

        TestApp.tab(main, 1).performClick();
        ShadowLooper.idleMainLooper();
        Activity opened = TestApp.follow(main);
        assertEquals(LoginActivity.class, opened.getClass());
        LoginActivity login = (LoginActivity) opened;

        TestApp.logInByEmail(login, email, "Passw0rd!");
        TestApp.confirmByEmail(login, email);

        assertTrue("login screen not finished", TestApp.waitUntil(login::isFinishing));
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertFalse(UserManager.getInstance().getToken().isEmpty());
        // The tab that asked for the login opens once the login event arrives.
        assertEquals(1, TestApp.pager(main).getCurrentItem());
    }

    /** The language popup on the "Me" tab: picking a language recreates the open activity in it. */
    @Test
    public void languageChangeRecreatesOpenActivities() throws Exception {
        TestApp.signIn("languagechange@example.com");
        MainActivity main = (MainActivity) TestApp.launch();
        destroyActivities(true);
        try {
            TestApp.tab(main, 3).performClick();
            ShadowLooper.idleMainLooper();
            View languageItem = main.findViewById(R.id.language_lay);
            assertNotNull("Me tab not shown", languageItem);
            languageItem.performClick();
            ShadowLooper.idleMainLooper();
            main.findViewById(R.id.tv_de).performClick();
            ShadowLooper.idleMainLooper();

            assertEquals(Lifecycle.State.DESTROYED, ((LifecycleOwner) main).getLifecycle().getCurrentState());
            assertEquals(String.valueOf(BaseApplication.getActivities()), 1, BaseApplication.getActivities().size());
            Activity recreated = (Activity) BaseApplication.getActivities().get(0);
            assertNotSame(main, recreated);
            assertEquals(MainActivity.class, recreated.getClass());
            assertEquals("de", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // The recreated screen shows its texts in German (the Me tab's label).
            TestApp.waitFor(() -> TestApp.visibleText(recreated).contains("Ich"));
        } finally {
            LocaleUtils.changeLanguage(RuntimeEnvironment.getApplication(), "en");
            Locale.setDefault(Locale.ENGLISH);
        }
    }

    /**
     * A saved session the server doesn't know: the first authorised request logs out, and the
     * key_to_home_need_login event it posts makes MainActivity open the login screen.
     */
    @Test
    public void code401LogsOutAndOpensLogin() throws Exception {
        User stale = new User();
        stale.setToken("stale-token-code401");
        UserManager.getInstance().saveUser(stale);
        // The home screen's own authorised requests (daily sign-in, unread count) meet the 401.
        Activity main = TestApp.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertTrue("not logged out", TestApp.waitUntil(() -> !UserManager.getInstance().isLoggedIn()));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("login screen not opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Code 900 on a reply: the update check runs and shows the update popup for the published version. */
    @Test
    public void code900OpensUpdatePopup() throws Exception {
        UpdateManager.popupView = null;
        UpdateManager.isDialogShowing = false;
        MainActivity main = (MainActivity) TestApp.launch();
        TestApp.server().publishVersion("9.9.9");
        try {
            BasicResponse<Object> reply = new BasicResponse<>();
            reply.setCode(900);
            reply.setMsg("update required");
            Observable.just(reply)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseConsumer<Object>() {
                        @Override
                        public void onNext(Object o) {
                        }
                    }, e -> RequestErrorHandler.handleError(e, main));

            assertTrue("update popup not shown", TestApp.waitUntil(() -> UpdateManager.popupView != null && UpdateManager.popupView.isShow()));
            assertTrue(String.valueOf(TestApp.visibleText(main)),
                    TestApp.visibleText(main).stream().anyMatch(t -> t.contains("9.9.9")));
        } finally {
            TestApp.server().publishVersion("2.2.1");
            if (UpdateManager.popupView != null) {
                UpdateManager.popupView.dismiss();
            }
            UpdateManager.isDialogShowing = false;
        }
    }

    /**
     * Destroys the open activities (only the finished ones with onlyFinished), as the system does;
     * Robolectric leaves a finished activity alive.
     */
    private static void destroyActivities(boolean onlyFinished) {
        List<?> open = new ArrayList<>(BaseApplication.getActivities());
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = (Activity) open.get(i);
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
            if (controller != null && (!onlyFinished || activity.isFinishing())) {
                controller.close();
            }
        }
    }
}
