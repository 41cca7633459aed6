package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.ui.activity.AddNtsActivity;
import com.telrezo.app.update.UpdateManager;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.popup.WBCToXBrainPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.user.session.UserManager;

/**
 * Add NTs: burning XBrain for NTs with the slider, and the switch that lets points count as
 * XBrain. A new account on the stand-in server has 2000 XBrain, 5000 WBC and 1000 points (10
 * points per XBrain).
 */
@RunWith(RobolectricTestRunner.class)
public class AddNtsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        resetAppStatics();
    }

    @After
    public void tearDown() throws Exception {
        resetAppStatics();
    }

    @Test
    public void burnsXBrainForNtsFromTheCentreButton() throws Exception {
        Activity main = TestApp.launch();
        main.findViewById(R.id.bottom_center_tab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestApp.signIn("addnts.burn@example.com");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddNtsActivity.class.getName(), next.getComponent().getClassName());
        Activity addNts = TestApp.start(AddNtsActivity.class, next);
        // The burn request names the user, whose profile the main screen loads after the login.
        waitFor(() -> "2000 XBrain".equals(text(addNts, R.id.seek_bar_max))
                && UserManager.getInstance().getUser().getId() != 0);

        SeekBar seekBar = addNts.findViewById(R.id.seek_bar);
        seekBar.setProgress(3);
        assertEquals("300", text(addNts, R.id.seek_nts_value));
        assertEquals("3000", text(addNts, R.id.add_nts_value));

        addNts.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> addNts.getString(R.string.addition_success_tip).equals(text(addNts, R.id.tv_title))
                && "1700 XBrain".equals(text(addNts, R.id.seek_bar_max)));
        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void conversionSwitchLetsPointsCountAndIsKeptByTheServer() throws Exception {
        TestApp.signIn("addnts.convert@example.com");
        Activity addNts = TestApp.start(AddNtsActivity.class, new Intent());
        waitFor(() -> "2000 XBrain".equals(text(addNts, R.id.seek_bar_max)));
        assertFalse(addNts.findViewById(R.id.box).isSelected());

        addNts.findViewById(R.id.ll_conversion).performClick();
        ShadowLooper.idleMainLooper();
        WBCToXBrainPopup popup = find(addNts.getWindow().getDecorView(), WBCToXBrainPopup.class);
        assertNotNull(popup);
        popup.findViewById(com.telrezo.app.user.R.id.ll_conversion).performClick();
        popup.findViewById(com.telrezo.app.user.R.id.btn_login).performClick();
        // 1000 points are 100 XBrain more.
        waitFor(() -> !popup.isShow() && "2100 XBrain".equals(text(addNts, R.id.seek_bar_max)));
        assertEquals(true, addNts.findViewById(R.id.box).isSelected());

        Activity again = TestApp.start(AddNtsActivity.class, new Intent());
        waitFor(() -> "2100 XBrain".equals(text(again, R.id.seek_bar_max)) && again.findViewById(R.id.box).isSelected());
    }

    // ---------------------------------------------------------------- helpers

    /** The text of a view in the activity's window (popups included). */
    private static String text(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        return view == null || !view.isShown() ? null : ((TextView) view).getText().toString();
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within 5 s");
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
