package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.product.ui.fragment.StakeWBCFragment;
import com.telrezo.app.product.ui.fragment.home.HomeFragment;
import com.telrezo.app.ui.activity.AddNtsActivity;
import com.telrezo.app.ui.activity.MainActivity;
import com.telrezo.app.ui.activity.SplashActivity;
import com.telrezo.app.update.UpdateManager;
import com.telrezo.app.update.UpdatePopup;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.fragment.my.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.user.session.UserManager;
import io.reactivex.plugins.RxJavaPlugins;

/** The main screen: start, tabs and their login gate, the centre button, double-back exit, update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Rx tasks scheduled and not yet run (network calls and their hand-over to the main thread). */
    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        TestApp.server().publishVersion("2.2.1");
        resetAppStatics();
        RxJavaPlugins.setScheduleHandler(this::counted);
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.setScheduleHandler(null);
        resetAppStatics();
        TestApp.server().publishVersion("2.2.1");
    }

    @Test
    public void splashOpensMainWithTheLaunchData() {
        Uri link = Uri.parse("telrezo://open/home");
        Activity splash = TestApp.start(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsWithoutLoginAndAllFourPagesExist() throws Exception {
        Activity main = TestApp.launch();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(0, pager(main).getCurrentItem());
        waitFor(() -> page(main, 0) instanceof HomeFragment && page(main, 0).isResumed());
        assertTrue(page(main, 1) instanceof StakeWBCFragment);
        assertTrue(page(main, 3) instanceof MyFragment);
    }

    @Test
    public void protectedTabOpensLoginWhenLoggedOutThenShowsAfterLogin() throws Exception {
        Activity main = TestApp.launch();
        tab(main, 1).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the login screen opens", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("the tab waits for the login", 0, pager(main).getCurrentItem());

        TestApp.signIn("main.protectedtab@example.com");
        waitFor(() -> pager(main).getCurrentItem() == 1 && page(main, 1).isResumed());
        assertTrue(tab(main, 1).getChildAt(0).isSelected());
        assertFalse(tab(main, 0).getChildAt(0).isSelected());
    }

    @Test
    public void protectedTabOpensAtOnceWhenLoggedIn() throws Exception {
        TestApp.signIn("main.tabloggedin@example.com");
        Activity main = TestApp.launch();
        tab(main, 3).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        waitFor(() -> pager(main).getCurrentItem() == 3 && page(main, 3).isResumed());
    }

    @Test
    public void centreButtonOpensAddNtsAfterLogin() throws Exception {
        Activity main = TestApp.launch();
        main.findViewById(R.id.bottom_center_tab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestApp.signIn("main.centrebutton@example.com");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("AddNts opens after the login", next);
        assertEquals(AddNtsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backTwiceExits() throws Exception {
        Activity main = TestApp.launch();
        pressBack(main);
        assertEquals(main.getString(com.telrezo.app.commonlib.R.string.common_double_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse("one press only warns", main.isFinishing());
        pressBack(main);
        waitFor(main::isFinishing);
    }

    @Test
    public void updatePopupShowsWhenTheServerHasANewerVersionOncePerDay() throws Exception {
        TestApp.server().publishVersion("2.3.0");
        Activity main = TestApp.launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> updatePopup(main) != null);
        assertTrue(String.join("|", TestApp.visibleText(main)).contains("2.3.0"));

        // "Ignore" closes it; a second start on the same day does not ask again.
        updatePopup(main).findViewById(com.telrezo.app.commonlib.R.id.tv_ignore).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(updatePopup(main));
        Activity again = TestApp.start(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        assertNull(updatePopup(again));
    }

    @Test
    public void noUpdatePopupWhenTheServerHasTheSameVersion() throws Exception {
        Activity main = TestApp.launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        assertNull(updatePopup(main));
    }

    // ---------------------------------------------------------------- helpers

    private static ViewPager2 pager(Activity main) {
        return main.findViewById(R.id.navigate_view_pager);
    }

    private static ViewGroup tab(Activity main, int index) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(index);
    }

    /** The fragment ViewPager2 holds for a page (FragmentStateAdapter tags it "f" + item id). */
    private static Fragment page(Activity main, int position) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private static UpdatePopup updatePopup(Activity activity) {
        return find(activity.getWindow().getDecorView(), UpdatePopup.class);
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

    /** Idles the main looper until the condition holds (network calls answer on other threads). */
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

    /** Idles the main looper until no Rx work is left (for checking that something did not happen). */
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
     * Earlier tests in this JVM leave activities in the app's static activity list (which would
     * make a launcher start finish at once) and observers on the static event bus; the session and
     * the update guard are static too.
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
