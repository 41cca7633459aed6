/*
 * Deposit screen: it shows a coin symbol, a network name, a deposit address and a QR code for that
 * address, plus a button that copies the address. bindViews registers the rechargeInfo LiveData
 * observer before starting the load. The view model then publishes the result to showRechargeInfo,
 * which draws the views. The load callback only moves the page between its loading and error
 * states. onRetry repeats the same load after an error.
 */
package com.telrezo.app.user.ui.activity.asset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.RechargeInfoBean;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.RechargeVM;
import com.telrezo.app.user.databinding.UserActRechargeBinding;

import binding.BR;

import app.view.ClipboardUtils;
import app.view.DensityUtils;
import app.view.QrCodeUtils;

public class RechargeActivity extends BaseDataBindingActivity<UserActRechargeBinding, RechargeVM> {

    public static void start(Context context) {
        // The Intent is built from the application instance. The passed context only calls
        // startActivity.
        context.startActivity(new Intent(BaseApplication.instance, RechargeActivity.class));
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
        return BR.rechargeVM;
    }

    @Override
    public UserActRechargeBinding inflateBinding() {
        return UserActRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        // The observer is registered before loadRechargeInfo, so the first result is not missed.
        viewModel.rechargeInfo.observe(this, this::showRechargeInfo);
        binding.btnCopyAddress.setOnClickListener(this::onCopyAddressClick);
        loadRechargeInfo();
    }

    @Override
    public void onRetry() {
        loadRechargeInfo();
    }

    private void loadRechargeInfo() {
        viewModel.getRechargeInfoTask(getContext(), new NetworkCallback<RechargeInfoBean>() {
            @Override
            public void onSuccess(RechargeInfoBean rechargeInfoBean) {
                // The bean is not used here: the views are filled by the rechargeInfo observer.
                // This callback only removes the loading state.
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                // This switches to the error state, from which onRetry starts a new load.
                showError();
            }
        });
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void showRechargeInfo(RechargeInfoBean rechargeInfo) {
        binding.tvSymbol.setText(rechargeInfo.getSymbol());
        binding.tvNetworkName.setText(rechargeInfo.getNetworkName());
        binding.tvAddress.setText(rechargeInfo.getAddress());
        // The 159 dp size is turned into pixels so the QR bitmap has the same physical size on any
        // screen.
        int qrCodeSize = (int) DensityUtils.dpToPx(159f);
        // The QR code encodes the address text as UTF-8, drawing black modules on a transparent
        // background.
        Bitmap bitmap = QrCodeUtils.createColoredQrCode(rechargeInfo.getAddress(),
                qrCodeSize, qrCodeSize, "UTF-8", "H", "1", Color.BLACK, Color.TRANSPARENT);
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    private void onCopyAddressClick(View view) {
        // Before the first load succeeds the value is null, so a tap copies nothing and shows no
        // toast.
        if (viewModel.rechargeInfo.getValue() != null) {
            ClipboardUtils.copyToClipboard(viewModel.rechargeInfo.getValue().getAddress());
            ToastUtil.show(R.string.user_copy_success);
        }
    }
}
