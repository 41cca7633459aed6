package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.product.R;
import com.telrezo.app.product.gpt.AIChatActivity;
import com.telrezo.app.product.ui.popup.SignPopup;
import com.telrezo.app.ui.activity.MainActivity;
import com.telrezo.app.update.UpdateManager;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.activity.message.MessageCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.user.session.UserManager;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/** The Home tab: activation, daily sign-in, unread badge and message centre, AI chat entry. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        resetAppStatics();
        RxJavaPlugins.setScheduleHandler(this::counted);
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.setScheduleHandler(null);
        resetAppStatics();
    }

    @Test
    public void activateButtonActivatesAndTheStateComesFromTheServer() throws Exception {
        TestApp.signIn("home.activate@example.com");
        Activity main = TestApp.launch();
        waitFor(() -> home(main, R.id.not_active_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, home(main, R.id.active_lay).getVisibility());
        assertEquals("100", ((TextView) home(main, R.id.tv_active_amount)).getText().toString());

        ((View) home(main, R.id.btn_active).getParent()).performClick();
        waitFor(() -> home(main, R.id.active_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, home(main, R.id.not_active_lay).getVisibility());

        // A fresh start reads the activation back from the server, with the NTs it gave
        // (100 for the activation, 10 for the day's sign-in).
        settle();
        Activity again = TestApp.start(MainActivity.class, new Intent());
        waitFor(() -> home(again, R.id.active_lay).getVisibility() == View.VISIBLE
                && "110".equals(((TextView) home(again, R.id.tv_all_nfs)).getText().toString()));
    }

    @Test
    public void activateWhenLoggedOutOpensTheLoginScreen() throws Exception {
        Activity main = TestApp.launch();
        waitFor(() -> home(main, R.id.btn_active) != null);
        ((View) home(main, R.id.btn_active).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void dailySignInShowsTheRewardOnceAndIsRefusedTheSecondTimeThatDay() throws Exception {
        TestApp.signIn("home.dailysign@example.com");
        Activity main = TestApp.launch();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return find(main, SignPopup.class) != null;
        });
        SignPopup popup = find(main, SignPopup.class);
        TextView content = popup.findViewById(R.id.tv_content);
        assertEquals(main.getString(R.string.pd_thank_you, "10"), content.getText().toString());
        popup.findViewById(R.id.btn_got_it).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(find(main, SignPopup.class));

        // Starting again the same day signs in again; the server refuses, so no reward popup.
        Activity again = TestApp.start(MainActivity.class, new Intent());
        settle();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        settle();
        assertNull(find(again, SignPopup.class));
    }

    @Test
    public void unreadBadgeShowsTheCountAndOpensTheMessageCentre() throws Exception {
        TestApp.signIn("home.unreadbadge@example.com");
        Activity main = TestApp.launch();
        // A new account has a welcome message and three announcements, all unread.
        waitFor(() -> home(main, R.id.tv_message_count).isShown());
        assertEquals("4", ((TextView) home(main, R.id.tv_message_count)).getText().toString());

        home(main, R.id.iv_message).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aiChatEntryOpensTheChatWhenTheUserMayChat() throws Exception {
        Activity main = TestApp.launch();
        TestApp.signIn("home.aichat@example.com");
        // The main screen loads the user's profile (with chatgptEnable) after the login.
        waitFor(() -> UserManager.getInstance().getUser().getChatgptEnable());
        home(main, R.id.iv_chatgpt).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AIChatActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aiChatEntryDoesNothingWhenTheUserMayNotChat() throws Exception {
        String email = "home.aichatoff@example.com";
        TestApp.server().signIn(email, "x");
        setAccountField(email, "chatgptEnable", false);
        Activity main = TestApp.launch();
        TestApp.signIn(email);
        waitFor(() -> UserManager.getInstance().getUser().getId() != 0);
        home(main, R.id.iv_chatgpt).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** A view of the Home page (the other pages reuse some ids). */
    private static View home(Activity main, int id) {
        Fragment f = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f0");
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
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

    /** Sets a field of the stand-in server's account, as the backend's admin would. */
    private static void setAccountField(String email, String name, Object value) throws Exception {
        StubServer server = TestApp.server();
        Field storeField = StubServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        synchronized (store) {
            Method byEmail = store.getClass().getDeclaredMethod("byEmail", String.class);
            byEmail.setAccessible(true);
            Object account = byEmail.invoke(store, email);
            Field field = account.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(account, value);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within 5 s");
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    private Runnable counted(Runnable task) {
        pending.incrementAndGet();
        return new Runnable() {
            private boolean ran;

            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    if (!ran) {
                        ran = true;
                        pending.decrementAndGet();
                    }
                }
            }
        };
    }

    /**
     * Activities and bus observers of other tests in this JVM stay in the app's static lists (a
     * launcher start finishes at once while that list is not empty); the session and the update
     * guard are static too.
     */
    private static void resetAppStatics() throws Exception {
        BaseApplication.getActivities().clear();
        Field entries = event.EventBusHelper.class.getDeclaredField("entries");
        entries.setAccessible(true);
        ((List<?>) entries.get(null)).clear();
        UserManager.getInstance().logout(RuntimeEnvironment.getApplication());
        UpdateManager.isDialogShowing = false;
        UpdateManager.popupView = null;
    }
}
