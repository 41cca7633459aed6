/*
 * Tests the message centre under Robolectric against the test server: the list, a message's detail
 * marking it read, "mark all read" and "delete all". This class has no rule: setUp gets the server
 * and calls TestApp.reset itself before each test. A new account starts with four unread messages,
 * one system welcome and three announcements. The tests check both the screen and the server's
 * unread count, read through unreadOnServer. Both list actions are reached through the more_action
 * menu, and the items are picked by position in its dialog.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserFragMyBinding;
import com.telrezo.app.user.ui.activity.message.MessageCenterActivity;
import com.telrezo.app.user.ui.activity.message.MessageDetailActivity;
import com.telrezo.app.user.ui.fragment.my.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The message centre: the list, a message's detail marking it read, and "mark all read". */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        // The server is obtained before reset runs, and both happen before any test signs in.
        TestApp.reset();
    }

    @Test
    public void listShowsTheSystemMessages() throws Exception {
        TestApp.signIn("msglist@example.com");
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.start(MessageCenterActivity.class, new Intent());
        // waitUntil returns whether the condition came true, and the assertion gives the failure
        // text.
        assertTrue("list not loaded", TestApp.waitUntil(() -> TestApp.firstListRow(centre) != null));
        // The visible texts serve as the failure message, so a failure shows what the list held
        // instead.
        assertTrue(String.valueOf(TestApp.visibleText(centre)),
                TestApp.visibleText(centre).stream().anyMatch(t -> t.startsWith("Welcome, User")));
        // new_flag is VISIBLE on an unread row.
        assertEquals(View.VISIBLE, TestApp.firstListRow(centre).findViewById(R.id.new_flag).getVisibility());
    }

    @Test
    public void openingAnUnreadMessageMarksItReadAndLowersTheBadge() throws Exception {
        // The app is launched before the sign-in, so the Me tab loads its unread count for a user
        // who logged in while the screen was up.
        Activity main = TestApp.launch();
        TestApp.signIn("msgdetail@example.com");
        TestApp.tab(main, 3).performClick();
        assertTrue("My tab not shown", TestApp.waitUntil(() -> TestApp.page(main, 3) != null && TestApp.page(main, 3).isResumed()));
        // MyFragment's view binding gives direct access to the badge and the message button.
        UserFragMyBinding my = ((MyFragment) TestApp.page(main, 3)).binding;
        // A new account has a welcome message and three announcements, all unread.
        assertTrue("badge not shown", TestApp.waitUntil(() -> "4".equals(my.unreadCountText.getText().toString())));

        my.messageButton.performClick();
        // follow turns the intent the click started into the running MessageCenterActivity.
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.follow(main);
        assertTrue("list not loaded", TestApp.waitUntil(() -> TestApp.firstListRow(centre) != null));
        TestApp.firstListRow(centre).performClick();
        ShadowLooper.idleMainLooper();
        // The row's new flag is gone right after the tap, before the detail activity is even
        // followed.
        assertEquals(View.GONE, TestApp.firstListRow(centre).findViewById(R.id.new_flag).getVisibility());

        MessageDetailActivity detail = (MessageDetailActivity) TestApp.follow(centre);
        // The first row is the welcome message, so the detail shows its title.
        assertTrue(detail.binding.tvTitle.getText().toString().startsWith("Welcome, User"));
        assertTrue("badge not lowered", TestApp.waitUntil(() -> "3".equals(my.unreadCountText.getText().toString())));
        // The server count drops from 4 to 3, the same as the badge.
        assertEquals(3, unreadOnServer());
    }

    @Test
    public void markAllReadClearsTheNewFlagsOfTheTab() throws Exception {
        TestApp.signIn("msgallread@example.com");
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.start(MessageCenterActivity.class, new Intent());
        assertTrue("list not loaded", TestApp.waitUntil(() -> TestApp.firstListRow(centre) != null));

        centre.findViewById(R.id.more_action).performClick();
        ShadowLooper.idleMainLooper();
        // Item 0 of the more_action dialog is "mark all read".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // The first row's new_flag going to GONE is the sign that the list was reloaded as read.
        assertTrue("not marked read", TestApp.waitUntil(() -> TestApp.firstListRow(centre).findViewById(R.id.new_flag).getVisibility() == View.GONE));
        // Only the system tab was marked; the three announcements stay unread.
        assertEquals(3, unreadOnServer());
    }

    @Test
    public void deleteAllEmptiesTheTab() throws Exception {
        TestApp.signIn("msgdelete@example.com");
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.start(MessageCenterActivity.class, new Intent());
        assertTrue("list not loaded", TestApp.waitUntil(() -> TestApp.firstListRow(centre) != null));

        centre.findViewById(R.id.more_action).performClick();
        ShadowLooper.idleMainLooper();
        // Item 1 of the same dialog is "delete all".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        // The tab is empty once no visible text starts with the welcome title.
        assertTrue("not emptied", TestApp.waitUntil(() -> TestApp.visibleText(centre).stream().noneMatch(t -> t.startsWith("Welcome, User"))));
        // Only the system tab was emptied; the three announcements stay.
        assertEquals(3, unreadOnServer());
    }

    // ---------------------------------------------------------------- helpers

    private static int unreadOnServer() throws Exception {
        // Reads the integer stored under "data" in the server's reply.
        return TestApp.serverGet("apis/wbc-api/message-notification/un-read/num").get("data").getAsInt();
    }
}
