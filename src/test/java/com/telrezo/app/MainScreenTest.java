/*
 * Tests the main screen under Robolectric: the splash hand-off, the four pager pages, the login
 * gate on tabs and on the centre button, session expiry, double-back exit and the update check.
 * Tests launch through TestApp, click tabs or views, idle the main looper, and read the next
 * started intent to see where navigation went. The server's published version is set to 2.2.1
 * before and after every test, so tests that publish a newer version leave nothing behind. The
 * download test also sets a Robolectric system property for its own run and clears it in a finally
 * block.
 */
package com.telrezo.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.KeyEvent;

import com.telrezo.app.product.ui.fragment.StakeWBCFragment;
import com.telrezo.app.product.ui.fragment.home.HomeFragment;
import com.telrezo.app.ui.activity.AddNtsActivity;
import com.telrezo.app.ui.activity.MainActivity;
import com.telrezo.app.ui.activity.SplashActivity;
import com.telrezo.app.update.UpdateDownloadDialog;
import com.telrezo.app.update.UpdatePopup;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.fragment.my.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.user.session.UserManager;

/** The main screen: start, tabs and their login gate, the centre button, double-back exit, update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** TestApp.reset() before and after each test; the Rx tasks are counted for TestApp.settle(). */
    @Rule
    public final TestRule app = TestApp.freshApp(true);

    @Before
    public void setUp() {
        // 2.2.1 is the version the same-version test expects to raise no popup. Tests that want an
        // update publish a newer one after this.
        TestApp.server().publishVersion("2.2.1");
    }

    @After
    public void tearDown() {
        // Restoring the version afterwards keeps a newer version from one test from reaching
        // whatever next asks the same server.
        TestApp.server().publishVersion("2.2.1");
    }

    @Test
    public void splashOpensMainWithTheLaunchData() {
        Uri link = Uri.parse("telrezo://open/home");
        // The deep link arrives as the data of an ACTION_VIEW intent, just as a browser would
        // deliver it.
        Activity splash = TestApp.start(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash forwards the link's Uri unchanged to MainActivity.
        assertEquals(link, next.getData());
        // It also finishes itself, so it does not stay on the back stack under the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsWithoutLoginAndAllFourPagesExist() throws Exception {
        Activity main = TestApp.launch();
        assertEquals(MainActivity.class, main.getClass());
        // Home is item 0 and is selected at start without any login.
        assertEquals(0, TestApp.pager(main).getCurrentItem());
        // Page 0 is awaited until resumed, because the fragment's lifecycle catches up after the
        // launch. Pages 1 and 3 only need to exist.
        TestApp.waitFor(() -> TestApp.page(main, 0) instanceof HomeFragment && TestApp.page(main, 0).isResumed());
        assertTrue(TestApp.page(main, 1) instanceof StakeWBCFragment);
        assertTrue(TestApp.page(main, 3) instanceof MyFragment);
    }

    @Test
    public void protectedTabOpensLoginWhenLoggedOutThenShowsAfterLogin() throws Exception {
        Activity main = TestApp.launch();
        // Tab 1 is a protected tab. Clicking it while logged out starts the login screen.
        TestApp.tab(main, 1).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the login screen opens", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The pager stays on 0 until the login completes.
        assertEquals("the tab waits for the login", 0, TestApp.pager(main).getCurrentItem());

        TestApp.signIn("main.protectedtab@example.com");
        // No second click happens: the tab that was asked for before login is opened once the
        // login completes.
        TestApp.waitFor(() -> TestApp.pager(main).getCurrentItem() == 1 && TestApp.page(main, 1).isResumed());
        // Child 0 of each tab holds the selected state that draws the highlight.
        assertTrue(TestApp.tab(main, 1).getChildAt(0).isSelected());
        assertFalse(TestApp.tab(main, 0).getChildAt(0).isSelected());
    }

    @Test
    public void protectedTabOpensAtOnceWhenLoggedIn() throws Exception {
        TestApp.signIn("main.tabloggedin@example.com");
        Activity main = TestApp.launch();
        // Tab 3 is protected too, but with a session it switches at once and starts no activity.
        TestApp.tab(main, 3).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        TestApp.waitFor(() -> TestApp.pager(main).getCurrentItem() == 3 && TestApp.page(main, 3).isResumed());
    }

    /** The session runs out while Assets shows: the next request logs out, and page and highlight go back to Home. */
    @Test
    public void expiredSessionOnAProtectedTabGoesBackToHome() throws Exception {
        TestApp.signIn("main.expired@example.com");
        Activity main = TestApp.launch();
        TestApp.tab(main, 2).performClick();
        // The test waits for Assets, page 2, to be resumed before the session is broken, so the
        // failure happens on that tab.
        TestApp.waitFor(() -> TestApp.pager(main).getCurrentItem() == 2 && TestApp.page(main, 2).isResumed());

        // The user keeps its id but gets a token the server will not accept, so the next request
        // fails as an expired session.
        UserManager.getInstance().getUser().setToken("stale-token-expired");
        // Robolectric's ShadowActivity keeps its ActivityController in a private field named
        // "controller". Pausing and resuming through it runs the real lifecycle callbacks that
        // send a request with the stale token.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        controller.pause().resume();
        TestApp.waitFor(() -> TestApp.pager(main).getCurrentItem() == 0);
        // Settle so that the logout work has finished before the tab highlight is read.
        TestApp.settle();
        assertTrue(TestApp.tab(main, 0).getChildAt(0).isSelected());
        assertFalse(TestApp.tab(main, 2).getChildAt(0).isSelected());
    }

    @Test
    public void centreButtonOpensAddNtsAfterLogin() throws Exception {
        Activity main = TestApp.launch();
        // The centre button is a view of the activity, not a pager tab.
        main.findViewById(R.id.bottom_center_tab).performClick();
        ShadowLooper.idleMainLooper();
        // Logged out, it opens the login screen first.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestApp.signIn("main.centrebutton@example.com");
        // There is no wait between signIn and this read, so the AddNts intent must already be
        // recorded when signIn returns.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("AddNts opens after the login", next);
        assertEquals(AddNtsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backTwiceExits() throws Exception {
        Activity main = TestApp.launch();
        pressBack(main);
        // The first press only shows the common_double_click_to_exit toast.
        assertEquals(main.getString(com.telrezo.app.commonlib.R.string.common_double_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse("one press only warns", main.isFinishing());
        pressBack(main);
        // The second press finishes the activity. The finish is awaited because it may come from
        // posted work.
        TestApp.waitFor(main::isFinishing);
    }

    @Test
    public void updatePopupShowsWhenTheServerHasANewerVersionOncePerDay() throws Exception {
        // 2.3.0 is newer than the 2.2.1 set in setUp, so the check should offer it.
        TestApp.server().publishVersion("2.3.0");
        Activity main = TestApp.launch();
        // Two seconds of looper time let a delayed update check run before the wait for the popup.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.waitFor(() -> updatePopup(main) != null);
        // All visible texts are joined with "|" so that one contains search covers every view.
        // "v2.3.0" is the form the title shows.
        assertTrue(String.join("|", TestApp.visibleText(main)).contains("2.3.0"));
        assertTrue("the title gives the display version", String.join("|", TestApp.visibleText(main)).contains("v2.3.0"));

        // "Ignore" closes it; a second start on the same day does not ask again.
        updatePopup(main).findViewById(com.telrezo.app.commonlib.R.id.tv_ignore).performClick();
        // Ignore is clicked, and the popup is gone after the looper runs.
        ShadowLooper.idleMainLooper();
        assertNull(updatePopup(main));
        // A second start in the same test run falls on the same day, so the check should not ask
        // again.
        Activity again = TestApp.start(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The same delay and settle as the first start, so the missing popup is not just a late
        // one.
        TestApp.settle();
        assertNull(updatePopup(again));
    }

    @Test
    public void noUpdatePopupWhenTheServerHasTheSameVersion() throws Exception {
        // Nothing is published, so the server keeps the 2.2.1 set in setUp.
        Activity main = TestApp.launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Settle after the delay so that the version request has answered before the popup is
        // checked for.
        TestApp.settle();
        assertNull(updatePopup(main));
    }

    @Test
    public void updateButtonDownloadsThePackageToTheAppFilesAndVerifiesItBeforeInstalling() throws Exception {
        // The published version 2.3.1 decides which file the server offers: files/app-2.3.1.apk,
        // fetched again below for the comparison.
        TestApp.server().publishVersion("2.3.1");
        // Installs from this app are allowed, so the flow is not stopped to ask for that
        // permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        onWifi();
        // The property is set only for this test. The finally block clears it, so other tests keep
        // Robolectric's default service binding.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            Activity main = TestApp.launch();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            TestApp.waitFor(() -> updatePopup(main) != null);
            updatePopup(main).findViewById(com.telrezo.app.commonlib.R.id.tv_update).performClick();
            ShadowLooper.idleMainLooper();
            // The dialog must both exist and be showing, not merely be the last dialog created.
            assertTrue("the download dialog shows", ShadowDialog.getLatestDialog() instanceof UpdateDownloadDialog
                    && ShadowDialog.getLatestDialog().isShowing());

            // The served package lands in files/apk; the unsigned zip is refused, so no installer opens.
            String refused = "APK file could not be verified.";
            // The verification refusal ends the flow. Its toast is the signal that the download
            // has finished.
            TestApp.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
            // The file is expected under files/apk/update.apk of the app's private files
            // directory.
            File apk = new File(main.getFilesDir(), "apk/update.apk");
            byte[] served = new URL(TestApp.server().baseUrl() + "files/app-2.3.1.apk").openStream().readAllBytes();
            // The bytes saved are compared with the same file read straight from the server URL,
            // so the whole package arrived unchanged.
            assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
            // The refusal also closes the download dialog and starts no installer intent.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void pressBack(Activity activity) {
        // Down and up are both sent, as a real key press would send them. The looper is then idled
        // so that the toast or the finish the key causes runs.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    /** The active network is Wi-Fi (off Wi-Fi the app asks before downloading). */
    private static void onWifi() {
        // The shadow ConnectivityManager is told that its current active network has Wi-Fi
        // transport capabilities.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    private static UpdatePopup updatePopup(Activity activity) {
        // Null when no UpdatePopup is in the activity's views.
        return TestApp.findView(activity, UpdatePopup.class);
    }
}
