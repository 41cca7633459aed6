package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.user.session.UserManager;

/** The message centre: the list, a message's detail marking it read, and "mark all read". */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.reset();
    }

    @Test
    public void listShowsTheSystemMessages() throws Exception {
        TestApp.signIn("msglist@example.com");
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.start(MessageCenterActivity.class, new Intent());
        assertTrue("list not loaded", waitFor(() -> firstRow(centre) != null));
        assertTrue(String.valueOf(TestApp.visibleText(centre)),
                TestApp.visibleText(centre).stream().anyMatch(t -> t.startsWith("Welcome, User")));
        assertEquals(View.VISIBLE, firstRow(centre).findViewById(R.id.new_flag).getVisibility());
    }

    @Test
    public void openingAnUnreadMessageMarksItReadAndLowersTheBadge() throws Exception {
        Activity main = TestApp.launch();
        TestApp.signIn("msgdetail@example.com");
        ((ViewGroup) main.findViewById(com.telrezo.app.R.id.bottom_tab_layout)).getChildAt(3).performClick();
        assertTrue("My tab not shown", waitFor(() -> myPage(main) != null && myPage(main).isResumed()));
        UserFragMyBinding my = ((MyFragment) myPage(main)).binding;
        // A new account has a welcome message and three announcements, all unread.
        assertTrue("badge not shown", waitFor(() -> "4".equals(my.unreadCountText.getText().toString())));

        my.messageButton.performClick();
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.follow(main);
        assertTrue("list not loaded", waitFor(() -> firstRow(centre) != null));
        firstRow(centre).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, firstRow(centre).findViewById(R.id.new_flag).getVisibility());

        MessageDetailActivity detail = (MessageDetailActivity) TestApp.follow(centre);
        assertTrue(detail.binding.tvTitle.getText().toString().startsWith("Welcome, User"));
        assertTrue("badge not lowered", waitFor(() -> "3".equals(my.unreadCountText.getText().toString())));
        assertEquals(3, unreadOnServer());
    }

    @Test
    public void markAllReadClearsTheNewFlagsOfTheTab() throws Exception {
        TestApp.signIn("msgallread@example.com");
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.start(MessageCenterActivity.class, new Intent());
        assertTrue("list not loaded", waitFor(() -> firstRow(centre) != null));

        centre.findViewById(R.id.more_action).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        assertTrue("not marked read", waitFor(() -> firstRow(centre).findViewById(R.id.new_flag).getVisibility() == View.GONE));
        // Only the system tab was marked; the three announcements stay unread.
        assertEquals(3, unreadOnServer());
    }

    @Test
    public void deleteAllEmptiesTheTab() throws Exception {
        TestApp.signIn("msgdelete@example.com");
        MessageCenterActivity centre = (MessageCenterActivity) TestApp.start(MessageCenterActivity.class, new Intent());
        assertTrue("list not loaded", waitFor(() -> firstRow(centre) != null));

        centre.findViewById(R.id.more_action).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        assertTrue("not emptied", waitFor(() -> TestApp.visibleText(centre).stream().noneMatch(t -> t.startsWith("Welcome, User"))));
        // Only the system tab was emptied; the three announcements stay.
        assertEquals(3, unreadOnServer());
    }

    // ---------------------------------------------------------------- helpers

    private static Fragment myPage(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f3");
    }

    /** The first row of the shown message list (the system tab), or null before it has loaded. */
    private static View firstRow(Activity centre) {
        RecyclerView list = findList(centre.getWindow().getDecorView());
        return list == null || list.getChildCount() == 0 || list.getAdapter().getItemCount() == 0 ? null : list.getChildAt(0);
    }

    /** The shown list of messages (the ViewPager2's own RecyclerView holds the pages, not rows). */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int unreadOnServer() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server().baseUrl()
                + "apis/wbc-api/message-notification/un-read/num").openConnection();
        c.setRequestProperty("token", UserManager.getInstance().getToken());
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(reply).getAsJsonObject().get("data").getAsInt();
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
