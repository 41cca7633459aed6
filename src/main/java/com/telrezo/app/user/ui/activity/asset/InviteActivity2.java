/*
 * Second invite screen. It shows the user's invite code, team totals and rewards, and the same two
 * invite-record pages as the first invite screen. Figures reach the same text views from two
 * sources: the view model's inviteInfo LiveData (handled by updateInviteInfo) and a direct
 * getInviteUserCount API call (handled in loadInviteCount). Whichever response arrives later sets
 * what is shown. loadInviteCount runs once from bindViews and again from onResume through
 * refreshInviteCount, which throttles the reloads by wall-clock time.
 */
package com.telrezo.app.user.ui.activity.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.InviteInfo;
import com.telrezo.app.bean.user.InviteUserCount;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.commonlib.ui.adapter.SimpleVp2FragmentAdapter;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.InviteVM;
import com.telrezo.app.user.databinding.UserActInvite2Binding;
import com.telrezo.app.user.ui.fragment.asset.InviteRecordFragment;
import com.telrezo.app.user.ui.popup.SharePopup;

import app.user.session.UserManager;

import network.ResponseConsumer;

import app.view.ClipboardUtils;
import app.view.StringUtils;

import binding.BR;

import java.util.ArrayList;
import java.util.List;

import api.ApiProvider;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import dialog.DialogFactory;

import listener.ClickListener;

public class InviteActivity2 extends BaseDataBindingActivity<UserActInvite2Binding, InviteVM> {

    public static void start(Context context) {
        // The Intent is built from the application instance. The passed context is used only to
        // call startActivity.
        context.startActivity(new Intent(BaseApplication.instance, InviteActivity2.class));
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.inviteVM;
    }

    @Override
    public UserActInvite2Binding inflateBinding() {
        return UserActInvite2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshInviteCount();
    }

    /**
     * Holds the time of the last load started by refreshInviteCount, in milliseconds. At 0, the
     * first check always passes.
     */
    private long lastRequestTime = 0;

    // Reloads at most once every three seconds
    private void refreshInviteCount() {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict. A resume at 11,000 ms after a load at 8,000 gives 3,000, so it
        // is skipped. A resume at 11,500 gives 3,500, so it loads and moves the mark to 11,500.
        if (currentTimeMillis - lastRequestTime > 3000) {
            lastRequestTime = currentTimeMillis;
            loadInviteCount();
        }
    }

    @Override
    public void bindViews() {
        viewModel.inviteInfo.observe(this, this::updateInviteInfo);
        initViewPager();
        initTabs();
        // The user is read once here. The click listener below copies this same object's invite
        // code, so the copied code is the one from bind time.
        User user = UserManager.getInstance().getUser();
        binding.tvInviteCode.setText(user.getInviteCode());
        binding.tvInviteCode.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ClipboardUtils.copyToClipboard(user.getInviteCode());
                ToastUtil.show(R.string.user_copy_success);
            }
        });
        binding.btnBack.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });
        binding.btnCopyLink.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (viewModel.inviteInfo.getValue() != null) {
                    ClipboardUtils.copyToClipboard(viewModel.inviteInfo.getValue().getShareUrl());
                    ToastUtil.show(R.string.user_copy_success);
                }
            }
        });
        binding.btnShare.setOnClickListener(new ClickListener() {

            private void showSharePopup(Context context) {
                new DialogFactory.DialogBuilder(getContext())
                        .setCancelable(true)
                        .setContent(new SharePopup(getContext(), viewModel.inviteInfo.getValue()))
                        .show();
            }

            @Override
            public void onViewClick(View view) {
                UserManager.getInstance()
                        .login(getContext(), context -> showSharePopup(context));
            }
        });
        // This initial load does not update lastRequestTime.
        loadInviteCount();
    }

    private void loadInviteCount() {
        // Each refresh reloads both the view-model info and the direct count below.
        viewModel.getInviteInfo(getContext(), null);
        // The request runs on the IO scheduler and delivers on the main scheduler, so onSuccess
        // can write to views. The subscription is handed to addDisposable.
        addDisposable(ApiProvider.getApi()
                .getInviteUserCount()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseConsumer<Object>() {
                    // This is not an override: onNext calls it after casting. A null result leaves
                    // every view as it was.
                    public void onSuccess(InviteUserCount inviteUserCount) {
                        if (inviteUserCount != null) {
                            // These five views are the same ones updateInviteInfo writes, so the
                            // later of the two responses wins.
                            binding.tvRewards.setText(StringUtils.groupedOptionalDecimalFormat.format(inviteUserCount.rewardNts));
                            binding.tvInviteCount.setText(String.valueOf(inviteUserCount.count));
                            binding.tvTeamNum.setText(String.valueOf(inviteUserCount.totalTeamNum));
                            binding.tvTeamRewards.setText(StringUtils.groupedOptionalDecimalFormat.format(inviteUserCount.teamNts));
                            binding.tvBurnTokens.setText(StringUtils.groupedOptionalDecimalFormat.format(inviteUserCount.burnTokens));
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The consumer is typed Object, so each item is cast to InviteUserCount
                        // here before being handled.
                        onSuccess((InviteUserCount) o);
                    }
                }, throwable -> onError(throwable)));
    }

    // Tab titles are set in initTabs()
    private static void setupTab(TabLayout.Tab tab, int i) {
    }

    private void initTabs() {
        String[] tabItemTexts = new String[]{getString(R.string.user_invite_rewards_record), getString(R.string.user_invite_record)};
        for (int i = 0; i < tabItemTexts.length; i++) {
            binding.tabLayout.getTabAt(i).setText(tabItemTexts[i]);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initViewPager() {
        // A null ripple color removes the touch ripple from the tabs.
        binding.tabLayout.setTabRippleColor(null);
        List<Fragment> fragmentList = new ArrayList<>();
        InviteRecordFragment fragment = new InviteRecordFragment();
        Bundle bundle = new Bundle();
        // The "type" argument is all that tells the two pages apart: 2 for the first tab and -1
        // for the second.
        bundle.putInt("type", 2);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        fragment = new InviteRecordFragment();
        bundle = new Bundle();
        bundle.putInt("type", -1);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
        binding.viewPager.setAdapter(new SimpleVp2FragmentAdapter(this, fragmentList));
        if (fragmentList.size() > 1) {
            // With two pages this is 1, so both pages stay alive and switching tabs does not
            // rebuild either one.
            binding.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // Page changes come only from tab taps. onTabSelected in initTabs jumps to the page
        // without animation.
        binding.viewPager.setUserInputEnabled(false);
        // The mediator must be attached before initTabs runs, because it is what creates the tabs
        // that getTabAt titles.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, i) -> setupTab(tab, i)).attach();
    }

    private void updateInviteInfo(InviteInfo inviteInfo) {
        binding.tvRewards.setText(StringUtils.groupedOptionalDecimalFormat.format(inviteInfo.getRewardNts()));
        // The counts are turned into strings with String.valueOf before being set as text.
        binding.tvInviteCount.setText(String.valueOf(inviteInfo.getCount()));
        binding.tvTeamNum.setText(String.valueOf(inviteInfo.getTotalTeamNum()));
        binding.tvTeamRewards.setText(StringUtils.groupedOptionalDecimalFormat.format(inviteInfo.getTeamNts()));
        binding.tvBurnTokens.setText(StringUtils.groupedOptionalDecimalFormat.format(inviteInfo.getBurnTokens()));
    }

    /**
     * Failures of the count request end here and do nothing, so the views keep their last values.
     */
    private static void onError(Throwable throwable) {
    }
}
