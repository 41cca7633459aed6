/*
 * Exercises the Stake tab of the launched main activity and the screens it opens, checking the
 * figures the StubServer supplies as they appear on screen. Each test signs in, then opens the tab
 * through openStakeTab or starts an activity directly. Because replies arrive on other threads,
 * each check polls with TestApp.waitFor while the main looper's clock moves on by STEP_MS. Started
 * activities are only recorded by Robolectric, so the tests start them themselves from the
 * recorded intent.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.app.product.R;
import com.telrezo.app.product.ui.activity.MyFinancialsActivity;
import com.telrezo.app.product.ui.activity.pledge.PledgeActivity;
import com.telrezo.app.product.ui.popup.StakeInvestmentPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import api.ApiProvider;
import app.view.StringUtils;

/** The Stake tab: pledge info and reward table, the stake popup, the pledge screen, My Financials. */
@RunWith(RobolectricTestRunner.class)
public class StakeTest {

    /** TestApp.reset() before and after each test. */
    @Rule
    public final TestRule app = TestApp.freshApp(false);

    @Test
    public void stakeTabShowsPledgeInfoAndTheRewardTableOfTheChosenTenor() throws Exception {
        TestApp.signIn("stake.staketab@example.com");
        Activity main = openStakeTab();
        // Waits for the pledge info to load; 12% is the daily earning shown once it has.
        TestApp.waitFor(TestApp.STEP_MS, () -> "12%".equals(text(stake(main, R.id.earn_daily_value))));
        // Before any tenor is chosen, the first and fourth rows show 10 and 4 tokens.
        assertEquals(main.getString(R.string.pdTokens, "10"), text(stake(main, R.id.mm_value1)));
        assertEquals(main.getString(R.string.pdTokens, "4"), text(stake(main, R.id.mm_value4)));
        assertEquals(View.VISIBLE, stake(main, R.id.financial_group).getVisibility());

        stake(main, R.id.date_select).performClick();
        // Runs the click's posted work so that the tenor list dialog exists before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog tenors = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Picks the second tenor; the label and both rows then switch to the 12-month figures, 14
        // and 6.
        shadowOf(tenors).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.pd_12_months), text(stake(main, R.id.date_select)));
        assertEquals(main.getString(R.string.pdTokens, "14"), text(stake(main, R.id.mm_value1)));
        assertEquals(main.getString(R.string.pdTokens, "6"), text(stake(main, R.id.mm_value4)));
    }

    @Test
    public void stakeOverTheBalanceIsRefused() throws Exception {
        TestApp.signIn("stake.stakeover@example.com");
        Activity main = openStakeTab();
        StakeInvestmentPopup popup = openStakePopup(main);

        ((EditText) popup.findViewById(R.id.wbc_et)).setText("5001");
        popup.findViewById(R.id.stake_now).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.pdInputErrorTip), ShadowToast.getTextOfLatestToast());
        assertTrue("the popup stays open", popup.isShow());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void validStakeIsSentThenMyFinancialsOpensWithIt() throws Exception {
        TestApp.signIn("stake.stakevalid@example.com");
        Activity main = openStakeTab();
        StakeInvestmentPopup popup = openStakePopup(main);

        ((EditText) popup.findViewById(R.id.wbc_et)).setText("1000");
        // Typing 1000 updates the NTS line to 4000 before anything is sent.
        assertEquals(main.getString(R.string.pdNts, "4000"), text(popup.findViewById(R.id.nts_value)));
        popup.findViewById(R.id.stake_now).performClick();
        // Waits until the popup has closed, then reads the intent that was started.
        TestApp.waitFor(TestApp.STEP_MS, () -> !popup.isShow());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("My Financials opens after the stake", next);
        assertEquals(MyFinancialsActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records the intent, so the test starts My Financials with it.
        Activity financials = TestApp.start(MyFinancialsActivity.class, next);
        // rows counts laid-out child views, so it reaches 1 only once the list has loaded and been
        // laid out.
        TestApp.waitFor(TestApp.STEP_MS, () -> rows(financials) == 1);
        assertEquals("1000", text(row(financials, 0).findViewById(R.id.value2)));
        assertEquals(main.getString(R.string.pd_6_months), text(row(financials, 0).findViewById(R.id.date_type)));
    }

    @Test
    public void myFinancialsRedeemsAStakeWhoseTermIsOver() throws Exception {
        String email = "stake.stakeredeem@example.com";
        TestApp.signIn(email);
        // blockingFirst waits for the reply, so the stake exists on the server before endStakes
        // changes it.
        ApiProvider.getApi().invest(Map.of("id", 3, "amount", "500")).blockingFirst();
        // Moves the stake's end a day into the past, so its row offers redeem.
        endStakes(email);

        Activity financials = TestApp.start(MyFinancialsActivity.class, new Intent());
        TestApp.waitFor(TestApp.STEP_MS, () -> rows(financials) == 1);
        assertEquals(financials.getString(R.string.pd_18_months), text(row(financials, 0).findViewById(R.id.date_type)));
        TextView redeem = row(financials, 0).findViewById(R.id.tv_reedem);
        assertEquals(financials.getString(R.string.pdReedem), text(redeem));
        redeem.performClick();
        // The row's text turns to the redeemed string once the server has answered.
        TestApp.waitFor(TestApp.STEP_MS, () -> financials.getString(R.string.pdReedemed).equals(text(row(financials, 0).findViewById(R.id.tv_reedem))));
    }

    @Test
    public void pledgeScreenSubmitsTheSelectedProduct() throws Exception {
        TestApp.signIn("stake.pledge@example.com");
        Activity main = openStakeTab();
        ((View) stake(main, R.id.btn_active).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PledgeActivity.class.getName(), next.getComponent().getClassName());

        Activity pledge = TestApp.start(PledgeActivity.class, next);
        RecyclerView products = pledge.findViewById(R.id.rv_pledge);
        // Three products and a balance of 2000, formatted as the screen formats it, mean the page
        // has loaded.
        TestApp.waitFor(TestApp.STEP_MS, () -> products.getAdapter().getItemCount() == 3
                && format(2000).equals(text(pledge.findViewById(R.id.tv_balance))));

        // The first product (100 XBrain) is selected; pledge, then confirm.
        ((View) pledge.findViewById(R.id.btn_active).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // The confirm button sits in a popup over the window, so it is looked up from the decor
        // view.
        pledge.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // Pledging the first product, 100, leaves 2000 - 100 = 1900.
        TestApp.waitFor(TestApp.STEP_MS, () -> format(1900).equals(text(pledge.findViewById(R.id.tv_balance))));
        assertEquals(pledge.getString(R.string.pd_pledge_success), ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    private Activity openStakeTab() throws Exception {
        Activity main = TestApp.launch();
        TestApp.tab(main, 1).performClick();
        // The page fragment is tagged f1, and it must exist and be resumed before its views are
        // read.
        TestApp.waitFor(TestApp.STEP_MS, () -> TestApp.page(main, 1) != null && TestApp.page(main, 1).isResumed());
        return main;
    }

    /** Opens the stake popup and waits for the balance (5000 WBC for a new account). */
    private StakeInvestmentPopup openStakePopup(Activity main) throws Exception {
        stake(main, R.id.btn_join).performClick();
        ShadowLooper.idleMainLooper();
        // After the click, the popup is found among the shown views of the window.
        StakeInvestmentPopup popup = TestApp.findView(main, StakeInvestmentPopup.class);
        assertNotNull(popup);
        TestApp.waitFor(TestApp.STEP_MS, () -> (format(5000) + "WBC").equals(text(popup.findViewById(R.id.wbc_value))));
        return popup;
    }

    /** A view of the Stake page (the other pages reuse some ids). */
    private static View stake(Activity main, int id) {
        // Looks only inside page 1's fragment view, since other pages reuse these ids.
        return TestApp.page(main, 1).getView().findViewById(id);
    }

    private static int rows(Activity financials) {
        RecyclerView list = financials.findViewById(R.id.recycle_view);
        // Counts child views, not adapter items, so rows that are off screen or not yet laid out
        // are not counted.
        return list.getChildCount();
    }

    private static View row(Activity financials, int index) {
        RecyclerView list = financials.findViewById(R.id.recycle_view);
        return list.getChildAt(index);
    }

    private static String text(View view) {
        // A missing view gives null, so the waits' equals checks stay false instead of throwing.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static String format(long value) {
        // Uses the app's own formatter so that expected balances match the screen's text exactly.
        return StringUtils.groupedSixDecimalFormat.format(new BigDecimal(value));
    }

    /** Moves the end of the account's stakes on the stand-in server into the past (their term is over). */
    @SuppressWarnings("unchecked")
    private static void endStakes(String email) throws Exception {
        Object store = TestApp.serverStore();
        // Holds the store's lock while changing an account's stakes.
        synchronized (store) {
            Object account = TestApp.serverAccount(email);
            for (Map<String, Object> s : (List<Map<String, Object>>) TestApp.field(account, "stakes")) {
                // 86 400 000 ms is one day.
                s.put("endTime", System.currentTimeMillis() - 86_400_000L);
            }
        }
    }
}
