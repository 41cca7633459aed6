/*
 * Hosts the main screen: a ViewPager2 of fragments that only a custom bottom tab bar drives, plus
 * a center button that opens AddNtsActivity. Tabs other than the first go through
 * UserManager.login before switching, and selectTab keeps the tab highlight and the pager page in
 * step. Event-bus messages for login, logout and login-required either reset the tab or refresh
 * the stored user profile. The activity also schedules an update check, resumes a pending install
 * after the install-permission screen, and exits on a second back press within two seconds.
 */
package com.telrezo.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.MainFragment;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.CommonPopup;
import com.telrezo.app.commonlib.ui.StatusBarUtil;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.adapter.SimpleVp2FragmentAdapter;
import com.telrezo.app.databinding.ActivityMainBinding;
import com.telrezo.app.product.ui.fragment.StakeWBCFragment;
import com.telrezo.app.product.ui.fragment.pledge.PledgeHomeFragment;
import com.telrezo.app.update.UpdateManager;
import com.telrezo.app.user.data.viewmodel.my.MyViewModel;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.fragment.asset.AssetFragment;

import java.util.ArrayList;

import dialog.DialogFactory;

import event.EventBusHelper;

import listener.ClickListener;

import mainthread.MainScheduler;

import app.user.session.UserManager;

import app.view.AppSettingsIntentFactory;
import app.view.ViewUtils;

public class MainActivity extends BaseActivity {

    private ViewPager2 viewPager;
    private ConvenientBanner banner;
    private TextView titleView;
    private RelativeLayout bottomBar;
    private ArrayList mainFragments;
    /**
     * Holds the fragments built from mainFragments, in the same order; it is shared with the
     * adapter, and onLogoutSuccess uses it to check the current page's type.
     */
    private ArrayList fragmentList;
    private ActivityMainBinding binding;
    /**
     * Starts a fresh task that holds only this activity and forwards any deep-link data; the
     * intent is built on the application instance, while the caller's context launches it.
     */
    public static void start2(Context context, Uri data) {
        Intent intent = new Intent(BaseApplication.instance, MainActivity.class);
        if (data != null) intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean fitsStatusBar() {
        return false;
    }


    /**
     * Runs the update check 2000 ms later, posted on the root view, so binding must already be set
     * when this is called.
     */
    private void checkUpdate() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                UpdateManager.checkUpdate(getContext(), true, false, true, false);
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // When it is opened again from the launcher while other activities are alive, this
        // instance closes at once and skips all setup below.
        if (intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
            if (BaseApplication.getActivities().size() > 1) {
                finish();
                return;
            }
        }

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        // Logout events are delivered on the main scheduler and send the pager back to the first
        // tab.
        EventBusHelper.get(this, "logout", String.class).observeOn(MainScheduler.get()).observe(this::onLogoutEvent);
    }

    @Override
    public void initData() {
        super.initData();
        checkUpdate();
    }

    private void initViews() {
        viewPager = binding.navigateViewPager;
        banner = binding.splashViewPager;
        titleView = binding.btnSkip;
        bottomBar = binding.splashLayout;

        StatusBarUtil.setLightStatusBar(this, true);
        mainFragments = MainFragment.values();
        fragmentList = new ArrayList();
        // Pages follow the order of MainFragment.values(), and tab indices 0 to 3 must match these
        // positions.
        for (MainFragment item : ((ArrayList<MainFragment>) mainFragments)) {
            fragmentList.add(item.getFragment());
        }

        SimpleVp2FragmentAdapter adapter = new SimpleVp2FragmentAdapter(this, fragmentList);
        viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through code, which keeps the tab highlights in
        // step with the pager.
        viewPager.setUserInputEnabled(false);
        // A limit of size minus one keeps every page created; four pages give a limit of 3. The
        // list needs at least two fragments, because a limit of 0 is rejected by ViewPager2.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        EventBusHelper.get(this, "key_to_home_need_login", Boolean.class)
                .observe(this::onLoginRequired);

        EventBusHelper.get(this, "key_login_out_success", String.class)
                .observe(this::onLogoutSuccess);

        EventBusHelper.get(this, "key_login_success", String.class)
                .observe(this::onLoginSuccess);

        // The center tab takes a fifth of the screen width
        int tabBarWidth = ViewUtils.getScreenWidthFromContext(this) / 5;
        ViewGroup.LayoutParams layoutParams = binding.bottomCenterTab.getLayoutParams();
        layoutParams.width = tabBarWidth;
        binding.bottomCenterTab.setLayoutParams(layoutParams);
        // Child 2 gets a start margin equal to the center tab's width, which opens a gap for that
        // tab; on a 1080 px screen both are 216 px.
        ViewGroup.MarginLayoutParams tabAfterCenterParams = ((ViewGroup.MarginLayoutParams) binding.bottomTabLayout.getChildAt(2).getLayoutParams());
        tabAfterCenterParams.setMarginStart(tabBarWidth);
        binding.bottomTabLayout.getChildAt(2).setLayoutParams(tabAfterCenterParams);

        // Tab 0 switches directly; tabs 1 to 3 switch only inside the LoginCallback passed to
        // UserManager.login.
        binding.bottomTabLayout.getChildAt(0).setOnClickListener(this::onTab0Click);
        binding.bottomTabLayout.getChildAt(1).setOnClickListener(this::onTab1Click);
        binding.bottomTabLayout.getChildAt(2).setOnClickListener(this::onTab2Click);
        binding.bottomTabLayout.getChildAt(3).setOnClickListener(this::onTab3Click);
        binding.bottomCenterTab.setOnClickListener(this::onAddNtsClick);
        // Highlights tab 0 at start; because the pager is already on page 0, the same tab is
        // cleared and then set.
        selectTab(0);
    }

    /**
     * Opens login and posts the logged-out event, which lets onLogoutSuccess move away from pages
     * that need a user.
     */
    private void onLoginRequired(Boolean needLogin){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginActivity.start(getContext());
                EventBusHelper.post("key_login_out_success", "");
            }
        });
    }

    private void onLogoutSuccess(String s){
        Fragment f = (Fragment) fragmentList.get(viewPager.getCurrentItem());
        // This jumps without animation and moves the tab highlight to tab 0 as well.
        if (f instanceof PledgeHomeFragment || f instanceof StakeWBCFragment || f instanceof AssetFragment) {
            selectTab(0);
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * The login saves only the session token; the profile (id, chatgptEnable, ...) that the burn
     * request and the AI chat entry read is loaded here, as the My tab does once it is shown.
     */
    private void onLoginSuccess(String s) {
        addDisposable(MyViewModel.getUserInfoTask(this, new NetworkCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // A reply that arrives after a logout must not sign the user in again.
                if (UserManager.getInstance().isLoggedIn())
                    UserManager.getInstance().saveUser(UserManager.getInstance().mergeUser(user));
            }
        }));
    }

    private void onTab0Click(View v){
        selectTab(0);
    }

    private void onTab1Click(View v){
        UserManager.getInstance().login(getContext(), new UserManager.LoginCallback() {
            @Override
            public void onLogin(Context context) {
                selectTab(1);
            }
        });
    }

    private void onTab2Click(View v){
        UserManager.getInstance().login(getContext(), new UserManager.LoginCallback() {
            @Override
            public void onLogin(Context context) {
                selectTab(2);
            }
        });
    }

    private void onTab3Click(View v){
        UserManager.getInstance().login(getContext(), new UserManager.LoginCallback() {
            @Override
            public void onLogin(Context context) {
                selectTab(3);
            }
        });
    }

    /**
     * Reads the current page before switching so that the old tab's children 0 and 1 are cleared.
     * Each bottomTabLayout child is cast to a LinearLayout, and position must be a valid index in
     * both the tab layout and the pager.
     */
    public void selectTab(int position) {
        int currentItem = viewPager.getCurrentItem();
        LinearLayout previousTab = (LinearLayout) binding.bottomTabLayout.getChildAt(currentItem);
        previousTab.getChildAt(0).setSelected(false);
        previousTab.getChildAt(1).setSelected(false);
        LinearLayout newTab = (LinearLayout) binding.bottomTabLayout.getChildAt(position);
        newTab.getChildAt(0).setSelected(true);
        newTab.getChildAt(1).setSelected(true);
        // Smooth-scrolls to the page; onLogoutSuccess follows this call with a jump that has no
        // animation.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the unknown-sources settings that the update download opened.
        if (requestCode == UpdateManager.REQUEST_INSTALL_PERMISSION && getPackageManager().canRequestPackageInstalls()) {
            UpdateManager.continueInstallation(this);
        }
    }

    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first press.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            // A first press, or one more than 2000 ms after the last toast, shows the toast; a
            // press within 2000 ms finishes the activity after a 1 s pause. For example, presses
            // at 0 and 1.5 s exit, while presses at 0 and 2.5 s only toast again.
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtil.show(getString(R.string.common_double_click_to_exit));
                lastBackPressTime = currentTime;
            } else {
                // The pause runs on a new thread so the UI thread is not blocked, and finish sits
                // in finally so an interrupt still closes the screen.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            finish();
                        }
                    }
                }.start();
            }
            // Back is consumed in both branches, so the default back handling never closes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Result starts true only for a non-empty array and turns false at the first entry
                // that is not granted, so it ends true only when every requested permission was
                // granted.
                boolean result = grantResults.length > 0;
                for (int item : grantResults) {
                    if (item != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        break;
                    }
                }
                // An empty grantResults is treated as denied.
                if (grantResults.length <= 0 || !result) {
                    // Permission missing: explain and offer to open the app settings
                    CommonPopup popup = new CommonPopup(getContext());
                    new DialogFactory.DialogBuilder(getContext())
                            .setCancelOnTouchOutside(true)
                            .setHasShadow(true)
                            .setCancelable(false)
                            .setCallback(new SimpleCallback(){

                                @Override
                                public void onCreated(BasePopupView popupView) {
                                    super.onCreated(popupView);
                                    popup.setTitle(getString(R.string.common_permission))
                                            .setMessage(getString(R.string.common_permission_notice))
                                            .setPositiveButton(getString(R.string.common_go_to_open), new ClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Opens this app's page in the system settings,
                                                    // where the permission can be granted.
                                                    startActivity(new AppSettingsIntentFactory(getContext()).build());
                                                }
                                            })
                                            .setNegativeButton(getString(com.telrezo.app.commonviewlib.R.string.base_cancel), this::finishActivity)
                                            .refreshButtons();
                                }

                                // The cancel button finishes this activity.
                                private void finishActivity(View view){
                                    finish();
                                }
                            })
                            .asCustom(popup)
                            .show();
                }
                // Only a full grant leads on to the update check; after a denial the dialog is the
                // only follow-up.
                if (result) {
                    checkUpdate();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onAddNtsClick(View view) {
        // The center button also requires login; openAddNts matches the LoginCallback shape and
        // ignores the context it receives.
        UserManager.getInstance().login(getContext(), this::openAddNts);
    }

    private void openAddNts(Context context) {
        Intent intent = new Intent(this, AddNtsActivity.class);
        startActivity(intent);
    }

    private void onLogoutEvent(String str) {
        selectTab(0);
    }
}
