/*
 * Drives a withdrawal form. It loads the user's asset and the server's withdraw info, keeps the
 * view model's address and amount in step with the two text fields, and previews the fee and the
 * received amount as the amount changes. bindWithdrawInfo runs from the withdrawInfo observer and
 * fills the minimum, fee, ratio and point tiers that the amount watcher reads. A withdraw click is
 * checked by WithdrawClickListener against the minimum and against the coins plus any convertible
 * points. It then passes through user verification, sometimes via WithdrawPopup first, before one
 * of the two callbacks calls withdrawTask.
 */
package com.telrezo.app.user.ui.activity.asset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.bean.user.WithdrawInfoBean;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.WithdrawVM;
import com.telrezo.app.user.databinding.UserActWithdrawBinding;
import com.telrezo.app.user.ui.popup.VerificationHelper;
import com.telrezo.app.user.ui.popup.WBCToXBrainPopup;
import com.telrezo.app.user.ui.popup.WithdrawPopup;
import com.telrezo.libs.qrcodescanner.lib_zxing.activity.CaptureActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.StringUtils;

import binding.BR;

import dialog.LoadingDialog;

import network.NetworkHelper;

import dialog.DialogFactory;

import listener.ClickListener;

import listener.TextWatcherAdapter;

/**
 * Withdrawal screen. It collects an address and an amount, and shows the fee and the amount to be
 * received, using the server's withdraw info and the user's asset. WithdrawClickListener checks
 * and submits the withdrawal.
 */
public class WithdrawActivity extends BaseDataBindingActivity<UserActWithdrawBinding, WithdrawVM> {

    /**
     * Request code for the scanner activity; onActivityResult only accepts a result that carries
     * this code.
     */
    private int requestCode = 101;
    /**
     * Default minimum of 1, used for the hint and the click check until bindWithdrawInfo replaces
     * it with the server's minimum.
     */
    private BigDecimal minAmount = new BigDecimal(1);
    /**
     * Multiplier applied to the fee in the middle point tier; it is null until withdraw info
     * arrives.
     */
    private BigDecimal ratio;
    /**
     * Base withdraw fee; it stays null until withdraw info arrives, and the amount watcher hides
     * the preview while it is null.
     */
    private BigDecimal fee;
    /**
     * Point thresholds copied from the withdraw info, zero until it arrives. The amount watcher
     * compares the user's points with tier500 and tier1000 and prints tier50 in the fee label.
     */
    private int tier20;
    private int tier50;
    private int tier500;
    private int tier1000;
    /**
     * Latest asset from loadUserAsset; it is null until that request succeeds, and the convert and
     * withdraw handlers return early while it is null.
     */
    private UserAsset userAsset;

    /**
     * Package-level accessors that let WithdrawClickListener read this activity's private state.
     */
    static BigDecimal getMinAmount(WithdrawActivity activity) {
        return activity.minAmount;
    }

    static UserAsset getUserAsset(WithdrawActivity activity) {
        return activity.userAsset;
    }

    public static void start(Context context) {
        // The intent is built on the application context, and the given context is used only to
        // start it.
        Intent starter = new Intent(BaseApplication.instance, WithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindViews() {
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        // The hint shows the default minimum first; bindWithdrawInfo sets it again with the server
        // value.
        binding.etAmount.setHint(getString(R.string.user_withdraw_amount_hint, StringUtils.groupedSixDecimalFormat.format(minAmount)));
        
        // Each value the view model publishes to withdrawInfo is copied into the fields and the
        // fee state by bindWithdrawInfo.
        viewModel.withdrawInfo.observe(this, this::bindWithdrawInfo);
        NetworkHelper.loadUserAsset(this, new NetworkCallback<UserAsset>() {
            @Override
            public void onSuccess(UserAsset userAsset) {
                super.onSuccess(userAsset);
                WithdrawActivity.this.userAsset = userAsset;
                String valueStr = StringUtils.groupedSixDecimalFormat.format(userAsset.getCoin()) + "XBrain  " + StringUtils.groupedOptionalDecimalFormat.format(userAsset.getWbc()) + "WBC ";
                binding.tvBalance.setText(valueStr);
                binding.tvPoint.setText(StringUtils.oneDecimalFormat.format(userAsset.getPoint()));
                // Sets the static flag that WithdrawClickListener reads to decide whether points
                // count toward the balance; it is true only for a convertflag of 1.
                WBCToXBrainPopup.convertFlag = userAsset.getConvertflag() == 1;
            }
        });

        binding.etAddress.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The view model mirrors the field on every edit, so the click listener reads the
                // address from it.
                viewModel.address.setValue(s.toString());
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // The text is stored before any check, so the click listener also sees text that
                // fails to parse here.
                viewModel.amount.setValue(s.toString());

                if (!inputText.isEmpty()) {
                    double withdrawAmount;
                    try {
                        // Text such as a lone "." fails to parse and hides the preview instead of
                        // leaving a stale value.
                        withdrawAmount = Double.parseDouble(inputText);
                    } catch (NumberFormatException e) {
                        binding.tvReceiveTips.setVisibility(View.GONE);
                        return;
                    }
                    // The preview needs both the asset and the withdraw info, so it stays hidden
                    // until both have arrived.
                    if (userAsset == null || fee == null) {
                        binding.tvReceiveTips.setVisibility(View.GONE);
                        return;
                    }
                    // Example with tier500 at 500, tier1000 at 1000, fee 2 and ratio 0.5: 800
                    // points give a fee of 1.00, so an amount of 10 receives 9.00. 1200 points
                    // give 0.00, and 300 points keep 2.00. Exactly 1000 points still take the
                    // scaled case because the top check is strict.
                    double totalPoint = Double.parseDouble(userAsset.getPoint().toPlainString());
                    double effectiveFee = fee.doubleValue();
                    // The point suffix stays in both the zero-fee and the scaled case and is
                    // cleared only below tier500.
                    String feeText = " " + tier50 + " Point";
                    // No fee above the top point tier, a scaled fee from the middle tier, the plain fee below it
                    if (totalPoint > tier1000) {
                        effectiveFee = 0;
                    } else if (totalPoint < tier500) {
                        feeText = "";
                    } else {
                        effectiveFee = effectiveFee * ratio.doubleValue();
                    }
                    // Clamped at zero so a fee larger than the amount never shows a negative
                    // value; for example, amount 1 with fee 2 gives 0.00.
                    double receive = Math.max(0, withdrawAmount - effectiveFee);
                    if (withdrawAmount > 0) {
                        binding.tvReceiveTips.setVisibility(View.VISIBLE);
                        binding.tvReceiveTips.setText(getString(R.string.upontips, String.format("%.2f", receive)));
                        binding.tvFee.setText(String.format("%.2f", effectiveFee) + " XBrain" + feeText);
                    } else {
                        binding.tvReceiveTips.setVisibility(View.GONE);
                        // A zero or negative amount hides the preview and restores the unscaled
                        // fee, printed as a plain BigDecimal instead of with the grouped format.
                        binding.tvFee.setText(fee + " XBrain");
                    }
                } else {
                    // Clearing the field hides the preview but leaves the last fee text as it was.
                    binding.tvReceiveTips.setVisibility(View.GONE);
                }
            }
        });

        binding.btnScan.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                XXPermissions.with(getHostActivity())
                        .permission(PermissionLists.getCameraPermission())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onResult(List grantedList, List deniedList) {
                                // The scanner opens only when no permission is denied; its result
                                // comes back to onActivityResult with requestCode.
                                if (deniedList.isEmpty()) {
                                    startActivityForResult(new Intent(getHostActivity(), CaptureActivity.class), requestCode);
                                    return;
                                }
                                // Permanently denied permissions send the user to the permission
                                // settings screen; otherwise only a toast is shown.
                                if (XXPermissions.isDoNotAskAgainPermissions(getHostActivity(), deniedList)) {
                                    ToastUtil.showText("Please grant camera permission");
                                    XXPermissions.startPermissionActivity(getHostActivity(), deniedList);
                                } else {
                                    ToastUtil.showText("Permission denied");
                                }
                            }
                        });
            }
        });

        // The listener receives the activity itself and reads its private state through the static
        // accessors and the view model.
        binding.btnWithdraw.setOnClickListener(new WithdrawClickListener(this));

        // The convert button opens the WBC-to-XBrain popup through onConvertClicked.
        binding.btnConvert.setOnClickListener(this::onConvertClicked);
        // The loading dialog stays until loadWithdrawInfo's callback hides it or shows the load
        // error.
        LoadingDialog.show(getHostActivity(), getString(com.telrezo.app.commonlib.R.string.dialog_loading));
        loadWithdrawInfo();
    }


    @Override
    public void onRetry() {
        // Repeats the first load after an error, with the same loading dialog.
        LoadingDialog.show(getHostActivity(), getString(com.telrezo.app.commonlib.R.string.dialog_loading));
        loadWithdrawInfo();
    }

    private void loadWithdrawInfo() {
        viewModel.getWithdrawInfoTask(getHostActivity(), new NetworkCallback<WithdrawInfoBean>() {
            @Override
            public void onError(Throwable t) {
                // On failure the error state replaces the loading dialog, and onRetry starts the
                // request again.
                showLoadError();
            }

            @Override
            public void onSuccess(WithdrawInfoBean data) {
                // The data is not used here; the fields are filled only through the withdrawInfo
                // observer.
                hideLoading();
            }
        });
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void bindWithdrawInfo(WithdrawInfoBean withdrawInfoBean) {
        // Replaces the default minimum, so later hints and the click check use the server's value.
        minAmount = withdrawInfoBean.getMin();
        binding.tvNetwork.setText(withdrawInfoBean.getNetworkName());
        // The fee text set here is overwritten by the amount watcher once a valid amount is typed.
        binding.tvFee.setText(StringUtils.groupedSixDecimalFormat.format(withdrawInfoBean.getFee()) + " XBrain");
        binding.etAmount.setHint(getString(R.string.user_withdraw_amount_hint, StringUtils.groupedSixDecimalFormat.format(minAmount)));
        tier20 = withdrawInfoBean.getP20();
        tier50 = withdrawInfoBean.getP50();
        tier500 = withdrawInfoBean.getP500();
        tier1000 = withdrawInfoBean.getP1000();
        ratio = withdrawInfoBean.getF1();
        // fee is assigned last, and the amount watcher treats a non-null fee as the sign that the
        // preview can be computed.
        fee = withdrawInfoBean.getFee();
    }

    private void onConvertClicked(View view) {
        // Nothing opens before the asset has loaded, because the popup is built from it.
        if(userAsset == null) return;
        new DialogFactory.DialogBuilder(getHostActivity())
                .setCancelable(Boolean.FALSE)
                .setCancelable(Boolean.FALSE)
                .setAutoDismiss(false)
                .setContent(new WBCToXBrainPopup(getHostActivity(), userAsset, null))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled scan leaves the address
        // unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Setting the text fires the address watcher, so the view model gets the scanned
                // value too; the cursor then moves to the end.
                binding.etAddress.setText(data.getStringExtra("result_string"));
                binding.etAddress.setSelection(binding.etAddress.getText().length());
            }
        }
    }

    @Override
    public UserActWithdrawBinding inflateBinding() {
        return UserActWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Runs the withdrawal checks in order: asset loaded, address present and passing isEthAddress,
     * amount at least the minimum, and amount within the reachable balance. Each check stops at
     * the first failure, with a toast or silently.
     */
    static class WithdrawClickListener extends ClickListener {

        final WithdrawActivity activity;

        WithdrawClickListener(WithdrawActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClicked(View view) {
            // Without the asset there is no balance to check, so the click does nothing.
            if(WithdrawActivity.getUserAsset(this.activity) == null) {
                return;
            }
            if (TextUtils.isEmpty(this.activity.viewModel.address.getValue())) {
                ToastUtil.showText(this.activity.getString(R.string.user_withdraw_address_hint));
                return;
            }
            if (!StringUtils.isEthAddress(this.activity.viewModel.address.getValue())) {
                ToastUtil.showTextRes(R.string.user_input_right_address_hint);
                return;
            }
            // The amount is compared as a BigDecimal. An empty amount, a lone decimal point, or one
            // below the minimum, shows the hint with the current minimum.
            if (TextUtils.isEmpty(this.activity.viewModel.amount.getValue()) || ".".equals(this.activity.viewModel.amount.getValue()) || new BigDecimal(this.activity.viewModel.amount.getValue()).compareTo(WithdrawActivity.getMinAmount(this.activity)) < 0) {
                ToastUtil.showText(this.activity.getString(R.string.user_withdraw_amount_hint, StringUtils.groupedSixDecimalFormat.format(WithdrawActivity.getMinAmount(this.activity))));
                return;
            }
            BigDecimal userPoint = WithdrawActivity.getUserAsset(this.activity).getPoint();
            // Without withdraw info the tiers and the cap are unknown, so the click is ignored.
            if (this.activity.viewModel.withdrawInfo.getValue() == null) {
                return;
            }
            // Tiers are read from the view model's latest info, not from the fields the activity
            // copied.
            BigDecimal tier20 = new BigDecimal(this.activity.viewModel.withdrawInfo.getValue().getP20());
            BigDecimal tier50 = new BigDecimal(this.activity.viewModel.withdrawInfo.getValue().getP50());
            BigDecimal tier500 = new BigDecimal(this.activity.viewModel.withdrawInfo.getValue().getP500());
            // Points that can be converted into coins, capped by the server-side limit
            BigDecimal convertibleAmount = userPoint.divide(tier20, 2, RoundingMode.HALF_UP);
            // From tier500 points upward, tier50 points are held back first. Example: with tier20
            // at 20, tier50 at 50 and 1000 points, convertibleAmount is 47.50 instead of 50.00.
            if (userPoint.compareTo(tier500) >= 0) {
                convertibleAmount = userPoint.subtract(tier50).divide(tier20, 2, RoundingMode.HALF_UP);
            }
            // The server's num caps convertibleAmount. It is used whenever it is not above the
            // computed value.
            if (this.activity.viewModel.withdrawInfo.getValue().getNum().compareTo(convertibleAmount) <= 0) {
                convertibleAmount = this.activity.viewModel.withdrawInfo.getValue().getNum();
            }
            // Example with 100 coins, 1000 points, tier20 at 20, tier50 at 50, tier500 at 500 and
            // num at 30. The convertible 47.50 is capped to 30, so the limit is 130 with
            // convertFlag set and 100 without it.
            BigDecimal total = WithdrawActivity.getUserAsset(this.activity).getCoin();
            // Points add convertibleAmount to the coin balance only at tier20 or more with
            // convertFlag set. Otherwise the amount must fit within the coins alone.
            if (WithdrawActivity.getUserAsset(this.activity).getPoint().compareTo(tier20) >= 0 && WBCToXBrainPopup.convertFlag) {
                total = total.add(convertibleAmount);
                if (this.activity.viewModel.withdrawInfo.getValue() != null && new BigDecimal(this.activity.viewModel.amount.getValue()).compareTo(total) > 0) {
                    ToastUtil.showTextRes(R.string.user_short_of_balance);
                    return;
                }
            } else {
                if (this.activity.viewModel.withdrawInfo.getValue() != null && new BigDecimal(this.activity.viewModel.amount.getValue()).compareTo(WithdrawActivity.getUserAsset(this.activity).getCoin()) > 0) {
                    ToastUtil.showTextRes(R.string.user_short_of_balance);
                    return;
                }
            }
            // The same condition as the balance check picks the path: when points count, the popup
            // lets the user choose before verification; otherwise verification starts at once.
            if (WithdrawActivity.getUserAsset(this.activity).getPoint().compareTo(tier20) >= 0 && WBCToXBrainPopup.convertFlag) {
                new DialogFactory.DialogBuilder(this.activity.getHostActivity())
                        .setCancelable(Boolean.FALSE)
                        .setCancelable(Boolean.FALSE)
                        .setAutoDismiss(false)
                        .setContent(new WithdrawPopup(
                                this.activity.getHostActivity(), new BigDecimal(this.activity.viewModel.amount.getValue()),
                                this.activity.viewModel.withdrawInfo.getValue(),
                                WithdrawActivity.getUserAsset(this.activity),
                                this.activity.viewModel.address.getValue(), (type, point, convnum) -> VerificationHelper.getInstance()
                                .requestUserVerification(this.activity.getHostActivity(),
                                        2,
                                        new PopupWithdrawCallback(WithdrawClickListener.this, type, point, convnum))))
                        .show();
            } else {
                // The direct path requests verification with type 2 and then submits through
                // DirectWithdrawCallback without a conversion map.
                VerificationHelper.getInstance().requestUserVerification(this.activity.getHostActivity(), 2, new DirectWithdrawCallback(this));
            }
        }
    }

    /**
     * Runs after verification succeeds and submits the withdrawal with the verification code and
     * no point conversion.
     */
    static class DirectWithdrawCallback extends NetworkCallback<String> {
        final WithdrawClickListener clickListener;

        DirectWithdrawCallback(WithdrawClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onSuccess(String verifyCode) {
            this.clickListener.activity.viewModel.withdrawTask(this.clickListener.activity.getHostActivity(), verifyCode, null);
        }
    }

    /**
     * Carries the popup's choice through verification; type, point and convnum come from the
     * popup's callback.
     */
    static class PopupWithdrawCallback extends NetworkCallback<String> {
        final int type;

        final float point;

        final float convnum;

        final WithdrawClickListener clickListener;

        PopupWithdrawCallback(WithdrawClickListener clickListener, int type, float point, float convnum) {
            this.clickListener = clickListener;
            this.type = type;
            this.point = point;
            this.convnum = convnum;
        }

        @Override
        public void onSuccess(String verifyCode) {
            // Only type 1 sends the point and convnum values; any other type submits a null map,
            // the same as the direct path.
            Map<String, Object> map = null;
            if (this.type == 1) {
                map = new HashMap<>();
                map.put("point", Float.valueOf(this.point));
                map.put("convnum", Float.valueOf(this.convnum));
            }
            this.clickListener.activity.viewModel.withdrawTask(this.clickListener.activity.getHostActivity(), verifyCode, map);
        }
    }
}
