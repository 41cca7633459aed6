/*
 * Drives the Add NTs screen against the test server through TestApp, polling its labels with
 * waitFor until the server's values show. One test reaches the screen from the main screen's
 * centre tab, burns XBrain with the slider and checks the lowered maximum. The other turns on
 * points conversion in the popup and checks that a newly started screen still shows it. Each test
 * signs in its own e-mail, so the two accounts start from the same balances.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telrezo.app.ui.activity.AddNtsActivity;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.popup.WBCToXBrainPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.user.session.UserManager;

/**
 * Add NTs: burning XBrain for NTs with the slider, and the switch that lets points count as
 * XBrain. A new account on the stand-in server has 2000 XBrain, 5000 WBC and 1000 points (10
 * points per XBrain).
 */
@RunWith(RobolectricTestRunner.class)
public class AddNtsTest {

    /** TestApp.reset() before and after each test. */
    @Rule
    public final TestRule app = TestApp.freshApp(false);

    @Test
    public void burnsXBrainForNtsFromTheCentreButton() throws Exception {
        Activity main = TestApp.launch();
        main.findViewById(R.id.bottom_center_tab).performClick();
        ShadowLooper.idleMainLooper();
        // Logged out, the centre tab first starts LoginActivity; getNextStartedActivity consumes
        // that intent, so the next call sees what follows the sign-in.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestApp.signIn("addnts.burn@example.com");
        // After the sign-in the pending target is started, which is AddNtsActivity with the intent
        // the main screen built.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddNtsActivity.class.getName(), next.getComponent().getClassName());
        Activity addNts = TestApp.start(AddNtsActivity.class, next);
        // The burn request names the user, whose profile the main screen loads after the login.
        TestApp.waitFor(TestApp.STEP_MS, () -> "2000 XBrain".equals(text(addNts, R.id.seek_bar_max))
                && UserManager.getInstance().getUser().getId() != 0);

        SeekBar seekBar = addNts.findViewById(R.id.seek_bar);
        // Progress 3 is 300 XBrain (100 per step), which the screen shows as 3000 NTs at 10 NTs
        // per XBrain; the burn then lowers the maximum from 2000 to 1700.
        seekBar.setProgress(3);
        assertEquals("300", text(addNts, R.id.seek_nts_value));
        assertEquals("3000", text(addNts, R.id.add_nts_value));

        addNts.findViewById(R.id.btn_sure).performClick();
        // Success shows in two places: the title switches to the success tip and the maximum is
        // reloaded from the server.
        TestApp.waitFor(TestApp.STEP_MS, () -> addNts.getString(R.string.addition_success_tip).equals(text(addNts, R.id.tv_title))
                && "1700 XBrain".equals(text(addNts, R.id.seek_bar_max)));
        // The slider goes back to zero after a burn, so a second tap would not repeat the amount.
        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void conversionSwitchLetsPointsCountAndIsKeptByTheServer() throws Exception {
        TestApp.signIn("addnts.convert@example.com");
        // Started directly with an empty intent, because this test needs no login redirect.
        Activity addNts = TestApp.start(AddNtsActivity.class, new Intent());
        TestApp.waitFor(TestApp.STEP_MS, () -> "2000 XBrain".equals(text(addNts, R.id.seek_bar_max)));
        // The box starts unselected, because conversion is off on a new account.
        assertFalse(addNts.findViewById(R.id.box).isSelected());

        addNts.findViewById(R.id.ll_conversion).performClick();
        ShadowLooper.idleMainLooper();
        WBCToXBrainPopup popup = TestApp.findView(addNts, WBCToXBrainPopup.class);
        assertNotNull(popup);
        // The popup's ids come from the user module's R, not the app's R.
        popup.findViewById(com.telrezo.app.user.R.id.ll_conversion).performClick();
        // Tapping ll_conversion toggles the choice, and btn_login confirms it and closes the
        // popup.
        popup.findViewById(com.telrezo.app.user.R.id.btn_login).performClick();
        // 1000 points are 100 XBrain more.
        TestApp.waitFor(TestApp.STEP_MS, () -> !popup.isShow() && "2100 XBrain".equals(text(addNts, R.id.seek_bar_max)));
        assertEquals(true, addNts.findViewById(R.id.box).isSelected());

        // A second instance reads its state only from the server, so the 2100 maximum and the
        // selected box prove that the switch was stored there.
        Activity again = TestApp.start(AddNtsActivity.class, new Intent());
        TestApp.waitFor(TestApp.STEP_MS, () -> "2100 XBrain".equals(text(again, R.id.seek_bar_max)) && again.findViewById(R.id.box).isSelected());
    }

    // ---------------------------------------------------------------- helpers

    /** The text of a view in the activity's window (popups included). */
    private static String text(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        // A missing or hidden view yields null, so the polled equals checks just stay false
        // instead of throwing.
        return view == null || !view.isShown() ? null : ((TextView) view).getText().toString();
    }
}
