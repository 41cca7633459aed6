/*
 * Shows the user's asset totals above four record lists held in a ViewPager2 that a TabLayout
 * drives. initData wires everything once: login and logout listeners on the event bus, an observer
 * that renders viewModel.userAsset through bindAsset, then the pager, the tab labels and the
 * buttons that open the recharge, withdraw and invite screens. Each onResume requests fresh totals
 * when a user is logged in. A successful reply is pushed into viewModel.userAsset, and the
 * observer turns it into text. A logout resets the four totals on screen to "0".
 */
package com.telrezo.app.user.ui.fragment.asset;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.adapter.SimpleVp2FragmentAdapter;
import com.telrezo.app.commonlib.ui.fragment.BaseBindingFragment;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.AssetVM;
import com.telrezo.app.user.databinding.UserFragAssetHome2Binding;
import com.telrezo.app.user.ui.activity.asset.InviteActivity2;
import com.telrezo.app.user.ui.activity.asset.RechargeActivity;
import com.telrezo.app.user.ui.activity.asset.WithdrawActivity;

import app.user.session.UserManager;
import binding.BR;
import dialog.LoadingDialog;
import event.EventBusHelper;
import listener.ClickListener;
import network.NetworkHelper;
import app.view.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetFragment extends BaseBindingFragment<UserFragAssetHome2Binding, AssetVM> {

    /**
     * Set to the wall-clock time in milliseconds of the last successful asset fetch; it stays 0
     * until a reply arrives.
     */
    private long lastUpdateTime = 0;

    /**
     * Must run after initViewPager, because the tabs it labels are created when TabLayoutMediator
     * attaches to the four-page adapter, and before that getTabAt returns null. The label order
     * matches the fragment order in initViewPager, so index 0 is the NTs records.
     */
    private void initTabs() {
        String[] labels = {
                getString(R.string.user_nts_record),
                getString(R.string.user_assets_tab_xbrain),
                getString(R.string.user_assets_tab_point),
                getString(R.string.user_wbc_record2)
        };
        for (int i = 0; i < labels.length; i++) {
            binding.tabLayout.getTabAt(i).setText(labels[i]);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches the page without the smooth-scroll animation.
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
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NTsRecordFragment());
        fragments.add(new XBrainRecordFragment());
        fragments.add(new PointRecordFragment());
        fragments.add(new WBCRecordFragment());
        binding.viewPager.setAdapter(new SimpleVp2FragmentAdapter(this, fragments));
        // With four pages the limit becomes 3, so every page stays created while the user moves
        // between tabs.
        if (fragments.size() > 1) {
            binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        }
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        // Swiping between pages is turned off, so the page changes through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.tabLayout.setTabRippleColor(null);
        // The mediator creates one tab per adapter page and links selection both ways.
        // configureTab leaves each tab as it is, so the text comes from initTabs.
        new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                (tab, position) -> configureTab(tab, position)
        ).attach();
    }

    private void onLoginSuccess(String s) {
        // Acts only once isFirstVisible is false, and it only sets the base-class flag
        // isLazyEnabled. The totals themselves are reloaded by the next onResume.
        if (!isFirstVisible) {
            isLazyEnabled = true;
        }
    }

    private void onLoginOut(String s) {
        // Runs only when isFirstVisible is false. The XBrain view loses its styled unit and shows
        // a plain "0".
        if (!isFirstVisible) {
            binding.tvXbrain.setText("0");
            binding.tvNts.setText("0");
            binding.tvWbc.setText("0");
            binding.tvPoint.setText("0");
        }
    }

    private void bindAsset(UserAsset asset) {
        // The XBrain amount uses a six-decimal grouped format, while the other three totals use
        // the formats set below.
        String number = StringUtils.groupedSixDecimalFormat.format(asset.getCoin());
        SpannableString xNumbers = new SpannableString(number + " XBrain");
        // large amount followed by a smaller, coloured unit
        xNumbers.setSpan(new AbsoluteSizeSpan(28, true), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // true means the size is in dip. The split is at number.length(): for a 5-character
        // amount, 0..5 gets 28dp and 5..12 covers " XBrain" at 20dp.
        xNumbers.setSpan(new AbsoluteSizeSpan(20, true), number.length(), xNumbers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour and the normal style cover only the " XBrain" suffix, the same range as the
        // 20dp span, so the amount keeps the view's own colour and style.
        xNumbers.setSpan(new ForegroundColorSpan(Color.parseColor("#8E6AF7")), number.length(), xNumbers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        xNumbers.setSpan(new StyleSpan(Typeface.NORMAL), number.length(), xNumbers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvXbrain.setText(xNumbers);
        binding.tvNts.setText(StringUtils.groupedOptionalDecimalFormat.format(asset.getNts()));
        binding.tvWbc.setText(StringUtils.groupedOptionalDecimalFormat.format(asset.getWbc()));
        binding.tvPoint.setText(StringUtils.oneDecimalFormat.format(asset.getPoint()));
    }

    private static void configureTab(TabLayout.Tab tab, int pos) {
    }

    private void fetchUserAsset() {
        // Nothing is requested when no user is logged in, so the totals keep whatever they last
        // showed. The cast requires the host activity to be a BaseActivity.
        if (UserManager.getInstance().isLoggedIn()) {
            NetworkHelper.requestUserAsset((BaseActivity) getActivity(), new NetworkCallback<UserAsset>() {
                @Override
                public void onSuccess(UserAsset response) {
                    // Setting the LiveData value fires the observer registered in initData, which
                    // calls bindAsset.
                    viewModel.userAsset.setValue(response);
                    lastUpdateTime = System.currentTimeMillis();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the totals are reloaded after the user returns from the
        // recharge, withdraw or invite screens.
        fetchUserAsset();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_frag_asset_home2;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @Override
    public void initData() {
        rootContainer.setBackgroundColor(Color.TRANSPARENT);
        EventBusHelper.with(this, "key_login_success", String.class).subscribe(s -> onLoginSuccess(s));
        EventBusHelper.with(this, "key_login_out_success", String.class).subscribe(s -> onLoginOut(s));
        viewModel.userAsset.observe(this, asset -> bindAsset(asset));
        initViewPager();
        initTabs();
        binding.btnRecharge.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                RechargeActivity.start(getActivity());
            }
        });
        binding.btnWithdraw.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                WithdrawActivity.start(getActivity());
            }
        });
        binding.btnInvite.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                InviteActivity2.start(getActivity());
            }
        });
        LoadingDialog.create(getActivity(), getString(com.telrezo.app.commonlib.R.string.dialog_loading));
    }

}
