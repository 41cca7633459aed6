/*
 * Runs the Home page of the main activity under Robolectric against the test server. It covers
 * activation, the daily sign-in reward popup, the unread badge and the AI chat entry. Each test
 * signs in through TestApp or stays logged out, launches the main activity, and reads Home views
 * through the home helper, which gives null until page 0 has a view. Clicks are followed by idling
 * the main looper so that posted work and started intents are recorded. Server-driven state is
 * awaited with TestApp.waitFor and TestApp.settle. Starting MainActivity again inside a test
 * checks what the server reports, not what the first screen kept.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrezo.app.product.R;
import com.telrezo.app.product.gpt.AIChatActivity;
import com.telrezo.app.product.ui.popup.SignPopup;
import com.telrezo.app.ui.activity.MainActivity;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.activity.message.MessageCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.user.session.UserManager;

/** The Home tab: activation, daily sign-in, unread badge and message centre, AI chat entry. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** TestApp.reset() before and after each test; the Rx tasks are counted for TestApp.settle(). */
    @Rule
    public final TestRule app = TestApp.freshApp(true);

    @Test
    public void activateButtonActivatesAndTheStateComesFromTheServer() throws Exception {
        // Signing in before the launch means the main screen starts with a session, so the
        // activation request can go out on the first click.
        TestApp.signIn("home.activate@example.com");
        Activity main = TestApp.launch();
        // A new account starts unactivated, so not_active_lay shows and active_lay is INVISIBLE.
        // The two layouts swap later rather than being removed.
        TestApp.waitFor(() -> home(main, R.id.not_active_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, home(main, R.id.active_lay).getVisibility());
        // The amount offered before activation is the same 100 that the restarted screen later
        // counts toward its total.
        assertEquals("100", ((TextView) home(main, R.id.tv_active_amount)).getText().toString());

        ((View) home(main, R.id.btn_active).getParent()).performClick();
        // The click goes to btn_active's parent, the view this test treats as the tappable area.
        // Only a completed activation swaps the layouts.
        TestApp.waitFor(() -> home(main, R.id.active_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, home(main, R.id.not_active_lay).getVisibility());

        // A fresh start reads the activation back from the server, with the NTs it gave
        // (100 for the activation, 10 for the day's sign-in).
        TestApp.settle();
        // Settling first makes the activation request finish before the new activity asks the
        // server for its state.
        Activity again = TestApp.start(MainActivity.class, new Intent());
        // Both the layout and the total are in one condition, so the wait ends only when the
        // restarted screen shows both server values together.
        TestApp.waitFor(() -> home(again, R.id.active_lay).getVisibility() == View.VISIBLE
                && "110".equals(((TextView) home(again, R.id.tv_all_nfs)).getText().toString()));
    }

    @Test
    public void activateWhenLoggedOutOpensTheLoginScreen() throws Exception {
        // No signIn here, so the screen runs without a session.
        Activity main = TestApp.launch();
        TestApp.waitFor(() -> home(main, R.id.btn_active) != null);
        ((View) home(main, R.id.btn_active).getParent()).performClick();
        // Idling lets the click's posted work start its activity before the shadow is asked for
        // the recorded intent.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        // The login screen opens instead of an activation request.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void dailySignInShowsTheRewardOnceAndIsRefusedTheSecondTimeThatDay() throws Exception {
        TestApp.signIn("home.dailysign@example.com");
        Activity main = TestApp.launch();
        // Each poll idles one second of looper time, so delayed posts that show the sign popup get
        // to run between checks.
        TestApp.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return TestApp.findView(main, SignPopup.class) != null;
        });
        SignPopup popup = TestApp.findView(main, SignPopup.class);
        TextView content = popup.findViewById(R.id.tv_content);
        // The popup text is pd_thank_you formatted with "10", the reward for the day's sign-in.
        assertEquals(main.getString(R.string.pd_thank_you, "10"), content.getText().toString());
        popup.findViewById(R.id.btn_got_it).performClick();
        ShadowLooper.idleMainLooper();
        // After "Got it" the popup is no longer in the view tree.
        assertNull(TestApp.findView(main, SignPopup.class));

        // Starting again the same day signs in again; the server refuses, so no reward popup.
        Activity again = TestApp.start(MainActivity.class, new Intent());
        // Settle, then six seconds of looper time, then settle again. This covers the sign-in
        // request, any delayed display and any follow-up work, so a missing popup is not just a
        // late one.
        TestApp.settle();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        TestApp.settle();
        assertNull(TestApp.findView(again, SignPopup.class));
    }

    @Test
    public void unreadBadgeShowsTheCountAndOpensTheMessageCentre() throws Exception {
        // Each test uses its own email, so each account starts with its own fresh set of messages.
        TestApp.signIn("home.unreadbadge@example.com");
        Activity main = TestApp.launch();
        // A new account has a welcome message and three announcements, all unread.
        TestApp.waitFor(() -> home(main, R.id.tv_message_count).isShown());
        // isShown is true only when the badge and all its parents are visible, so the count is
        // read once the badge is really on screen.
        assertEquals("4", ((TextView) home(main, R.id.tv_message_count)).getText().toString());

        // The tap on the message icon is expected to start the message centre directly, with no
        // login step, because the user is signed in.
        home(main, R.id.iv_message).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aiChatEntryOpensTheChatWhenTheUserMayChat() throws Exception {
        // Here the launch comes before the sign-in, so the profile with chatgptEnable arrives
        // while the screen is already up.
        Activity main = TestApp.launch();
        TestApp.signIn("home.aichat@example.com");
        // The main screen loads the user's profile (with chatgptEnable) after the login.
        TestApp.waitFor(() -> UserManager.getInstance().getUser().getChatgptEnable()
                && home(main, R.id.iv_chatgpt).getVisibility() == View.VISIBLE);
        // The wait above needs both the flag and a VISIBLE entry, so this click happens only after
        // the entry is shown.
        home(main, R.id.iv_chatgpt).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AIChatActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aiChatEntryDoesNothingWhenTheUserMayNotChat() throws Exception {
        // The account is first signed in on the server directly, so it exists there before its
        // chatgptEnable field is set to false.
        String email = "home.aichatoff@example.com";
        TestApp.server().signIn(email, "x");
        TestApp.setAccountField(email, "chatgptEnable", false);
        Activity main = TestApp.launch();
        TestApp.signIn(email);
        // A non-zero id means the app has loaded the user after its own sign-in.
        TestApp.waitFor(() -> UserManager.getInstance().getUser().getId() != 0);
        // The entry's state comes a second after the login; for this user it stays hidden.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        // GONE rather than INVISIBLE, and the click below starts nothing.
        assertEquals(View.GONE, home(main, R.id.iv_chatgpt).getVisibility());
        home(main, R.id.iv_chatgpt).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** A view of the Home page (the other pages reuse some ids). */
    private static View home(Activity main, int id) {
        // Page 0 of the pager is Home. Other pages share some ids, so the search is limited to
        // this fragment's view.
        Fragment f = TestApp.page(main, 0);
        // Null if the fragment or its view does not exist yet. findViewById also gives null for an
        // id not in that view.
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }
}
