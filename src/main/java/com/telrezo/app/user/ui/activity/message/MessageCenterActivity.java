/*
 * Shows two message lists, system and announcement, as pages of a ViewPager2 under a tab strip
 * that lives in a header inflated into the top area. initView inflates the header, then
 * setupViewPager builds the two MessageListFragment pages and attaches the tab mediator, and only
 * after that does setupTabs title the tabs the mediator created. The header's more button opens a
 * popup with one-key read and one-key delete, which onActionSelected sends through the view model
 * for the current page's type. On success it updates the matching fragment.
 */
package com.telrezo.app.user.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.databinding.VwSimpleViewpager2Binding;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindVP2Activity;
import com.telrezo.app.commonlib.ui.adapter.SimpleVp2FragmentAdapter;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.message.MessageCenterVM;
import com.telrezo.app.user.databinding.UserLayoutMessageTopBinding;
import com.telrezo.app.user.ui.fragment.MessageListFragment;

import app.view.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogFactory;

import listener.ClickListener;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseDataBindVP2Activity<VwSimpleViewpager2Binding, MessageCenterVM> {
    /**
     * Header with the back button, tab layout and more button; it is inflated in initView and must
     * exist before setupViewPager and setupTabs use its tab layout.
     */
    UserLayoutMessageTopBinding topBinding;
    /**
     * Pages in display order, so an index here equals a ViewPager2 position; onActionSelected
     * casts entries by position to MessageListFragment.
     */
    List<Fragment> fragments;
    public static final int INITIAL_TAB_INDEX = 0;

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated without attaching so the next line can add it to vpTopLay with full width and
        // content height.
        topBinding = UserLayoutMessageTopBinding.inflate(getLayoutInflater(), binding.vpTopLay, false);
        binding.vpTopLay.addView(topBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Order matters: attaching the mediator inside setupViewPager creates one tab per page,
        // and setupTabs then reads tabs 0 and 1, which would be null if it ran first.
        setupViewPager();
        setupTabs();


        topBinding.btnFinish.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });


        topBinding.moreAction.setOnClickListener(v -> showActionMenu(v));
    }

    /**
     * Mediator callback that leaves each tab as created; titles are set afterwards in setupTabs.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
    }

    private void setupTabs() {
        // 1. 更新Tab标题
        String[] tabTitles = {
                getString(R.string.user_system),
                getString(R.string.user_announcement)
        };

        // The bound 2 matches both the title array and the page count; with fewer pages getTabAt
        // returns null and setText throws, and with more pages the extra tabs stay untitled.
        for (int i = 0; i < 2; i++) {
            topBinding.tabLayout.getTabAt(i).setText(tabTitles[i]);
        }

        // 2. 设置Tab样式
        topBinding.tabLayout.setTabRippleColor(null); // 禁用水波纹

        // 3. 添加切换监听器
        topBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        Fragment listFragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        // Type 1 for the first page and 2 for the second, the same numbering onActionSelected
        // derives as position plus one, so the page order here and that mapping must change
        // together.
        bundle.putInt("type", 1);
        listFragment.setArguments(bundle);
        fragments.add(listFragment);

        Fragment listFragment2 = new MessageListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        listFragment2.setArguments(bundle2);
        fragments.add(listFragment2);

        binding.viewPager.setAdapter(new SimpleVp2FragmentAdapter(this, fragments));
        // ViewPager2 rejects a limit below 1, so a single page keeps the default; with two pages
        // the limit is 1 and the page not on screen stays created.
        if (fragments.size() > 1) {
            binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        }
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        new TabLayoutMediator(topBinding.tabLayout, binding.viewPager,
                (tab, position) -> configureTab(tab, position)).attach();
    }

    private void showActionMenu(View v) {
        // Popup list anchored 3 dp below the more button with no dimming; index 0 is one-key read
        // and index 1 one-key delete, matching the branches in onActionSelected.
        new DialogFactory.DialogBuilder(this)
                .anchorView(v).offsetY((int) DensityUtils.dpToPx(3.0F))
                .dimBackground(false)
                .asList(new String[]{getString(R.string.user_one_key_read),
                        getString(R.string.user_one_key_delete)}, null, (index, result) -> {
                    onActionSelected(index, result);
                })
                .show();
    }

    private void onActionSelected(int index, String result) {
        if (index == 0) {
            // Page 0 or 1 becomes type 1 or 2. The shown list is marked read only after the server
            // reports success, and the page shown when the request was made is the one updated.
            final int page = viewPager.getCurrentItem();
            viewModel.oneKeyRead(getActivity(), page + 1, new NetworkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ((MessageListFragment) fragments.get(page)).markAllRead();
                }
            });
        } else if (index == 1) {
            // Same page capture as the read branch; on success that page's list is emptied.
            final int page = viewPager.getCurrentItem();
            viewModel.oneKeyDelete(getActivity(), page + 1, new NetworkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ((MessageListFragment) fragments.get(page)).clearList();
                }
            });
        }
    }


    public static void launchMessageCenter(Context context) {
        Intent intent = new Intent(BaseApplication.instance, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }
}
