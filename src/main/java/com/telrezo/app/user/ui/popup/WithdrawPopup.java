/*
 * Bottom sheet that confirms a withdrawal. It shows the balances, the account and a fee text, and
 * computes the withdrawable limit from the requested amount, the point and WBC balances and the
 * thresholds in WithdrawInfoBean. All values are fixed in onCreate. Both buttons dismiss first;
 * confirm then reports type 1 with the point cost and the capped amount to WithdrawCallback, and
 * cancel reports type 2 with zeros.
 */
package com.telrezo.app.user.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.bean.user.WithdrawInfoBean;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupWithdrawBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.view.StringUtils;

public class WithdrawPopup extends BottomPopupView {

    private BigDecimal amount;
    private String accountLabel;
    private float coinAmount;
    private UserAsset asset;
    private WithdrawInfoBean withdrawInfo;

    private UserPopupWithdrawBinding binding;

    private WithdrawCallback callback;
    private float totalAmount;
    private BigDecimal maxAmount;

    public WithdrawPopup(Context context, BigDecimal amount, WithdrawInfoBean withdrawInfo, UserAsset asset, String accountLabel, WithdrawCallback callback) {
        super(context);
        this.amount = amount;
        this.asset = asset;
        this.callback = callback;
        this.accountLabel = accountLabel;
        this.withdrawInfo = withdrawInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_withdraw;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = UserPopupWithdrawBinding.bind(getPopupImplView());
        String gas = StringUtils.groupedSixDecimalFormat.format(asset.getCoin()) + " XBrain  " + StringUtils.groupedOptionalDecimalFormat.format(asset.getWbc()) + " WBC ";
        binding.tvAmount.setText(amount.toPlainString());
        binding.tvGas.setText(gas);
        binding.tvAccount.setText(accountLabel);
        binding.tvPoint.setText(StringUtils.oneDecimalFormat.format(asset.getPoint()));

        BigDecimal point = asset.getPoint();
        BigDecimal P20 = new BigDecimal(withdrawInfo.getP20());
        BigDecimal P50 = new BigDecimal(withdrawInfo.getP50());
        BigDecimal P500 = new BigDecimal(withdrawInfo.getP500());
        BigDecimal P1000 = new BigDecimal(withdrawInfo.getP1000());
        // The limit is point / P20, rounded half-up to 2 decimals, or (point - P50) / P20 once
        // point reaches P500. It is then capped by the WBC balance and by the requested amount.
        // Example with point 1200, P20 20, P50 50, P500 500, WBC 100 and amount 30: (1200 - 50) /
        // 20 = 57.50, WBC 100 is larger so nothing changes, and min(30, 57.50) = 30. A zero P20
        // throws ArithmeticException.
        BigDecimal maxAmount = point.divide(P20, 2, RoundingMode.HALF_UP);
        if (point.compareTo(P500) >= 0) {
            maxAmount = point.subtract(P50).divide(P20, 2, RoundingMode.HALF_UP);
        }
        if (asset.getWbc().compareTo(maxAmount) <= 0) {
            maxAmount = asset.getWbc();
        }
        maxAmount = amount.min(maxAmount);
        this.maxAmount = maxAmount;
        // Point cost of the limit; in the example, 30 × 20 = 600.
        BigDecimal pointAmount = maxAmount.multiply(P20);
        BigDecimal userPoint = asset.getPoint();
        String gasAmount;
        // Three fee tiers. Point above P1000 gives no coin fee plus P50 points. Point from P500 up
        // to and including P1000 gives fee × F1 in coin plus P50 points. Lower point gives the
        // plain fee in coin only.
        if (userPoint.compareTo(P1000) > 0) {
            gasAmount = "0 XBrain " + P50.toString() + " Point";
        } else if (userPoint.compareTo(P500) >= 0) {
            gasAmount = withdrawInfo.getFee().multiply(withdrawInfo.getF1()) + " XBrain " + P50.toString() + " Point";
        } else {
            gasAmount = withdrawInfo.getFee() + " XBrain";
        }
        binding.tvFee.setText(gasAmount);
        binding.tvPointAmount.setText(StringUtils.oneDecimalFormat.format(pointAmount));
        // Divides back to 4 decimals, rounding half-up, caps the result by the coin balance and
        // strips trailing zeros. In the example, 600 / 20 = 30.0000 becomes 30.
        this.coinAmount = pointAmount.divide(P20, 4, RoundingMode.HALF_UP).min(asset.getCoin()).stripTrailingZeros().floatValue();
        this.totalAmount = pointAmount.floatValue();
        binding.tvWithdrawAmount.setText(maxAmount.toPlainString());
        binding.tvReceiveAmount.setText(maxAmount.toPlainString());

        binding.btnConfirm.setOnClickListener(view -> {
            onConfirmClick(pointAmount, view);
        });
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected void onShow() {
    }

    private void onConfirmClick(BigDecimal pointAmount, View view) {
        dismiss();
        // Both amounts are converted to float for the callback: the point cost first, then the
        // capped withdrawal amount.
        callback.onChosen(1, pointAmount.floatValue(), maxAmount.floatValue());
    }

    private void onCancelClick(View view) {
        dismiss();
        // Cancel reports type 2 with both amounts at zero, which keeps it distinct from confirm's
        // type 1.
        callback.onChosen(2, 0.0f, 0.0f);
    }

    public interface WithdrawCallback {
        void onChosen(int type, float amount, float limit);
    }
}
