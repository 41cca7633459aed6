package com.telrezo.app.product.ui.fragment.pledge;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.user.session.UserManager;

import com.telrezo.app.bean.user.PledgeMiningInfo;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.fragment.BaseBindingFragment;
import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.PledgeHomeVM;
import com.telrezo.app.product.databinding.PdFragPledge2Binding;
import com.telrezo.app.product.ui.activity.pledge.PledgeActivity;

import dialog.LoadingDialog;

import binding.BR;

import event.EventBusHelper;

public class PledgeHomeFragment extends BaseBindingFragment<PdFragPledge2Binding, PledgeHomeVM> {

    @Override
    public int getLayoutId() {
        return R.layout.pd_frag_pledge2;
    }

    @Override
    public int getVariableId() {
        return BR.pledgeHomeVm;
    }

    @Override
    public void initData() {
        rootContainer.setBackgroundColor(Color.TRANSPARENT);
        EventBusHelper.with(this, "key_login_success", String.class).observe(s -> doNothing(s));
        EventBusHelper.with(this, "key_login_out_success", String.class).observe(this::onLogoutSuccess);
        EventBusHelper.with(this, "kuua", Boolean.class).observe(this::onRefreshEvent);
        viewModel.onPledgeClick.observe(this, this::openPledgeActivity);
        viewModel.refreshData.observe(this, this::onRefreshDataChanged);
        binding.tvReadme.getPaint().setFlags(binding.tvReadme.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(com.telrezo.app.commonlib.R.color.primary));
        binding.refreshLayout.setOnRefreshListener(this::requestRefresh);
        String readme = getString(R.string.pd_pledge_readme_detail);
        int index = readme.indexOf(":");
        if (index > 0) {
            SpannableString span = new SpannableString(readme);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvNotice.setText(span);
        }
    }

    private static void doNothing(String s) {
    }

    private void onLogoutSuccess(String loginOutSuccess) {
        if (!isFirstVisible) {
            needRefresh = true;
            binding.tvPledgeWbc.setText("0");
            binding.tvApy.setText("0");
            binding.tvNts.setText("0");
        }
    }

    private void onRefreshEvent(Boolean refresh) {
        loadPledgeInfo();
    }

    private void requestRefresh() {
        viewModel.refreshData.setValue(true);
    }

    private void loadPledgeInfo() {
        viewModel.getPledgeInfoTask((BaseActivity) getActivity(), new NetworkCallback<PledgeMiningInfo>() {
            @Override
            public void onComplete() {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }


    private void openPledgeActivity(Boolean pressed) {
        PledgeActivity.start(getActivity());
    }

    private void onRefreshDataChanged(Boolean needRefresh) {
        loadPledgeInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh && UserManager.getInstance().isLoggedIn()) {
            needRefresh = false;
            viewModel.refreshData.setValue(true);
            LoadingDialog.show(getActivity(), getString(com.telrezo.app.commonlib.R.string.dialog_loading));
        }
    }
}
