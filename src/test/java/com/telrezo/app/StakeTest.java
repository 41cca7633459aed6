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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.product.R;
import com.telrezo.app.product.ui.activity.MyFinancialsActivity;
import com.telrezo.app.product.ui.activity.pledge.PledgeActivity;
import com.telrezo.app.product.ui.popup.StakeInvestmentPopup;
import com.telrezo.app.update.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.ApiProvider;
import app.user.session.UserManager;
import app.view.StringUtils;
import stubserver.StubServer;

/** The Stake tab: pledge info and reward table, the stake popup, the pledge screen, My Financials. */
@RunWith(RobolectricTestRunner.class)
public class StakeTest {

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
    public void stakeTabShowsPledgeInfoAndTheRewardTableOfTheChosenTenor() throws Exception {
        TestApp.signIn("stake.staketab@example.com");
        Activity main = openStakeTab();
        waitFor(() -> "12%".equals(text(stake(main, R.id.earn_daily_value))));
        assertEquals(main.getString(R.string.pdTokens, "10"), text(stake(main, R.id.mm_value1)));
        assertEquals(main.getString(R.string.pdTokens, "4"), text(stake(main, R.id.mm_value4)));
        assertEquals(View.VISIBLE, stake(main, R.id.financial_group).getVisibility());

        stake(main, R.id.date_select).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog tenors = (AlertDialog) ShadowAlertDialog.getLatestDialog();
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
        assertEquals(main.getString(R.string.pdNts, "4000"), text(popup.findViewById(R.id.nts_value)));
        popup.findViewById(R.id.stake_now).performClick();
        waitFor(() -> !popup.isShow());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("My Financials opens after the stake", next);
        assertEquals(MyFinancialsActivity.class.getName(), next.getComponent().getClassName());

        Activity financials = TestApp.start(MyFinancialsActivity.class, next);
        waitFor(() -> rows(financials) == 1);
        assertEquals("1000", text(row(financials, 0).findViewById(R.id.value2)));
        assertEquals(main.getString(R.string.pd_6_months), text(row(financials, 0).findViewById(R.id.date_type)));
    }

    @Test
    public void myFinancialsRedeemsAStakeWhoseTermIsOver() throws Exception {
        String email = "stake.stakeredeem@example.com";
        TestApp.signIn(email);
        ApiProvider.getApi().invest(Map.of("id", 1, "amount", "500")).blockingFirst();
        endStakes(email);

        Activity financials = TestApp.start(MyFinancialsActivity.class, new Intent());
        waitFor(() -> rows(financials) == 1);
        TextView redeem = row(financials, 0).findViewById(R.id.tv_reedem);
        assertEquals(financials.getString(R.string.pdReedem), text(redeem));
        redeem.performClick();
        waitFor(() -> financials.getString(R.string.pdReedemed).equals(text(row(financials, 0).findViewById(R.id.tv_reedem))));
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
        waitFor(() -> products.getAdapter().getItemCount() == 3
                && format(2000).equals(text(pledge.findViewById(R.id.tv_balance))));

        // The first product (100 XBrain) is selected; pledge, then confirm.
        ((View) pledge.findViewById(R.id.btn_active).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        pledge.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> format(1900).equals(text(pledge.findViewById(R.id.tv_balance))));
        assertEquals(pledge.getString(R.string.pd_pledge_success), ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    private Activity openStakeTab() throws Exception {
        Activity main = TestApp.launch();
        ViewGroup tabs = main.findViewById(com.telrezo.app.R.id.bottom_tab_layout);
        tabs.getChildAt(1).performClick();
        waitFor(() -> page(main, 1) != null && page(main, 1).isResumed());
        return main;
    }

    /** Opens the stake popup and waits for the balance (5000 WBC for a new account). */
    private StakeInvestmentPopup openStakePopup(Activity main) throws Exception {
        stake(main, R.id.btn_join).performClick();
        ShadowLooper.idleMainLooper();
        StakeInvestmentPopup popup = find(main.getWindow().getDecorView(), StakeInvestmentPopup.class);
        assertNotNull(popup);
        waitFor(() -> (format(5000) + "WBC").equals(text(popup.findViewById(R.id.wbc_value))));
        return popup;
    }

    private static Fragment page(Activity main, int position) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** A view of the Stake page (the other pages reuse some ids). */
    private static View stake(Activity main, int id) {
        return page(main, 1).getView().findViewById(id);
    }

    private static int rows(Activity financials) {
        RecyclerView list = financials.findViewById(R.id.recycle_view);
        return list.getChildCount();
    }

    private static View row(Activity financials, int index) {
        RecyclerView list = financials.findViewById(R.id.recycle_view);
        return list.getChildAt(index);
    }

    private static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static String format(long value) {
        return StringUtils.groupedSixDecimalFormat.format(new BigDecimal(value));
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

    /** Moves the end of the account's stakes on the stand-in server into the past (their term is over). */
    @SuppressWarnings("unchecked")
    private static void endStakes(String email) throws Exception {
        StubServer server = TestApp.server();
        Field storeField = StubServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        synchronized (store) {
            Method byEmail = store.getClass().getDeclaredMethod("byEmail", String.class);
            byEmail.setAccessible(true);
            Object account = byEmail.invoke(store, email);
            Field stakes = account.getClass().getDeclaredField("stakes");
            stakes.setAccessible(true);
            for (Map<String, Object> s : (List<Map<String, Object>>) stakes.get(account)) {
                s.put("endTime", System.currentTimeMillis() - 86_400_000L);
            }
        }
    }

    /** Idles the main looper (advancing its clock a little, for layout and animations) until the condition holds. */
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
