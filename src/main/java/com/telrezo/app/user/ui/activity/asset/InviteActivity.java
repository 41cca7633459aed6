/*
 * Invite screen: two pages of invite records under a collapsing app bar, plus a rewards total, an
 * invite count, and buttons to copy or share the invite link. bindViews first subscribes to the
 * view model's inviteInfo LiveData, then builds the pager and tabs, wires the buttons, and only
 * then asks the view model to load the info. As a result, the observer is already in place when
 * the result lands. The copy and share actions read the current inviteInfo value at tap time
 * rather than keeping their own copy.
 */
package com.telrezo.app.user.ui.activity.asset;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.InviteInfo;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.commonlib.ui.adapter.SimpleVp2FragmentAdapter;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.InviteVM;
import com.telrezo.app.user.databinding.UserActInviteBinding;
import com.telrezo.app.user.ui.fragment.asset.InviteRecordFragment;
import com.telrezo.app.user.ui.popup.SharePopup;

import app.user.session.UserManager;

import app.view.ClipboardUtils;
import app.view.DensityUtils;
import app.view.Logger;
import app.view.StringUtils;

import binding.BR;

import dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import listener.ClickListener;

@Deprecated
public class InviteActivity extends BaseDataBindingActivity<UserActInviteBinding, InviteVM> {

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
    public UserActInviteBinding inflateBinding() {
        return UserActInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
        // Each new InviteInfo goes to updateInviteInfo.
        viewModel.inviteInfo.observe(this, this::updateInviteInfo);
        // The pager must be set up before initTabs. The TabLayoutMediator attached there creates
        // the tabs, and without it getTabAt in initTabs would find no tab to title.
        initViewPager();
        initTabs();
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int offset = (int) -DensityUtils.dpToPx(260f);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger.debug("offset = " + verticalOffset);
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
                // Before the first load has delivered info, the value is null and a tap does
                // nothing.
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
                // The share popup opens only through UserManager.login's callback. Its content is
                // built from whatever inviteInfo holds when that callback runs.
                UserManager.getInstance()
                        .login(getContext(), context -> showSharePopup(context));
            }
        });
        // This is called last so the observer registered at the top already receives the result.
        viewModel.getInviteInfo(getContext(), null);
    }

    // Tab titles are set in initTabs()
    private static void setupTab(TabLayout.Tab tab, int i) {
    }

    private void initTabs() {
        // The title order matches the page order built in initViewPager: index 0 is the rewards
        // record page (type 2) and index 1 is the invite record page (type -1).
        String[] tabItemTexts = new String[]{getString(R.string.user_invite_rewards_record), getString(R.string.user_invite_record)};
        for (int i = 0; i < tabItemTexts.length; i++) {
            binding.tabLayout.getTabAt(i).setText(tabItemTexts[i]);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without the scroll animation.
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
        List<Fragment> fragmentList = new ArrayList<>();
        InviteRecordFragment fragment = new InviteRecordFragment();
        Bundle bundle = new Bundle();
        // Both pages are the same fragment class, told apart only by the "type" argument.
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
            // With two pages the limit is 1, which keeps the other page alive so switching tabs
            // doesn't rebuild it.
            binding.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // Swiping is turned off, so pages change only through tab selection.
        binding.viewPager.setUserInputEnabled(false);
        // attach creates one tab for each of the adapter's pages and keeps tab and page selection
        // in step. setupTab gets each tab's position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, i) -> setupTab(tab, i)).attach();
    }

    private void updateInviteInfo(InviteInfo inviteInfo) {
        // The reward amount is shown through the shared grouped decimal formatter.
        binding.tvRewards.setText(StringUtils.groupedOptionalDecimalFormat.format(inviteInfo.getRewardNts()));
        binding.tvInviteCount.setText(inviteInfo.getCount());
    }

}
