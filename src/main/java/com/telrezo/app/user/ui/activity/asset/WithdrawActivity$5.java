package com.telrezo.app.user.ui.activity.asset;

import android.text.TextUtils;
import android.view.View;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.WithdrawVM;
import com.telrezo.app.user.ui.popup.VerificationHelper;
import com.telrezo.app.user.ui.popup.WBCToXBrainPopup;
import com.telrezo.app.user.ui.popup.WithdrawPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.view.StringUtils;

import dialog.DialogFactory;

import listener.ClickListener;

/**
 * Withdraw button handler. It checks, in order: the asset is loaded, the address is present, the
 * address passes isEthAddress, the amount is at least the minimum, and the balance is enough. Only
 * then does it ask for verification.
 */
class WithdrawActivity$5 extends ClickListener {

        final WithdrawActivity activity;

        WithdrawActivity$5(WithdrawActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClicked(View view) {
            if(WithdrawActivity.getUserAsset(this.activity) == null) {
                return;
            }
            if (TextUtils.isEmpty(((WithdrawVM) this.activity.viewModel).address.getValue())) {
                ToastUtil.showText(this.activity.getString(R.string.user_withdraw_address_hint));
                return;
            }
            if (!StringUtils.isEthAddress(((WithdrawVM) this.activity.viewModel).address.getValue())) {
                ToastUtil.showTextRes(R.string.user_input_right_address_hint);
                return;
            }
            // The amount is compared as a BigDecimal. An empty amount, a lone decimal point, or one
            // below the minimum, shows the hint with the current minimum.
            if (TextUtils.isEmpty(((WithdrawVM) this.activity.viewModel).amount.getValue()) || ".".equals(((WithdrawVM) this.activity.viewModel).amount.getValue()) || new BigDecimal(((WithdrawVM) this.activity.viewModel).amount.getValue()).compareTo(WithdrawActivity.getMinAmount(this.activity)) < 0) {
                ToastUtil.showText(this.activity.getString(R.string.user_withdraw_amount_hint, StringUtils.groupedSixDecimalFormat.format(WithdrawActivity.getMinAmount(this.activity))));
                return;
            }
            BigDecimal userPoint = WithdrawActivity.getUserAsset(this.activity).getPoint();
            if (((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue() == null) {
                return;
            }
            BigDecimal tier20 = new BigDecimal(((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue().getP20());
            BigDecimal tier50 = new BigDecimal(((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue().getP50());
            BigDecimal tier500 = new BigDecimal(((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue().getP500());
            // Points that can be converted into coins, capped by the server-side limit
            BigDecimal tt = userPoint.divide(tier20, 2, RoundingMode.HALF_UP);
            // From tier500 points upward, tier50 points are held back first. Example: with tier20
            // at 20, tier50 at 50 and 1000 points, tt is 47.50 instead of 50.00.
            if (userPoint.compareTo(tier500) >= 0) {
                tt = userPoint.subtract(tier50).divide(tier20, 2, RoundingMode.HALF_UP);
            }
            // The server's num caps tt. It is used whenever it is not above the computed value.
            if (((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue().getNum().compareTo(tt) <= 0) {
                tt = ((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue().getNum();
            }
            BigDecimal total = WithdrawActivity.getUserAsset(this.activity).getCoin();
            // Points add tt to the coin balance only at tier20 or more with convertFlag set.
            // Otherwise the amount must fit within the coins alone.
            if (WithdrawActivity.getUserAsset(this.activity).getPoint().compareTo(tier20) >= 0 && WBCToXBrainPopup.convertFlag) {
                total = total.add(tt);
                if (((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue() != null && new BigDecimal(((WithdrawVM) this.activity.viewModel).amount.getValue()).compareTo(total) > 0) {
                    ToastUtil.showTextRes(R.string.user_short_of_balance);
                    return;
                }
            } else {
                if (((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue() != null && new BigDecimal(((WithdrawVM) this.activity.viewModel).amount.getValue()).compareTo(WithdrawActivity.getUserAsset(this.activity).getCoin()) > 0) {
                    ToastUtil.showTextRes(R.string.user_short_of_balance);
                    return;
                }
            }
            // The same condition chooses the flow. The popup lets the user pick a conversion
            // before verification, and otherwise verification leads straight to the withdrawal.
            if (WithdrawActivity.getUserAsset(this.activity).getPoint().compareTo(tier20) >= 0 && WBCToXBrainPopup.convertFlag) {
                new DialogFactory.DialogBuilder(this.activity.getHostActivity())
                        .setCancelable(Boolean.FALSE)
                        .setCancelable(Boolean.FALSE)
                        .setAutoDismiss(false)
                        .setContent(new WithdrawPopup(
                                this.activity.getHostActivity(), new BigDecimal(((WithdrawVM) this.activity.viewModel).amount.getValue()),
                                ((WithdrawVM) this.activity.viewModel).withdrawInfo.getValue(),
                                WithdrawActivity.getUserAsset(this.activity),
                                ((WithdrawVM) this.activity.viewModel).address.getValue(), (type, point, convnum) -> VerificationHelper.getInstance()
                                .requestUserVerification(this.activity.getHostActivity(),
                                        2,
                                        new WithdrawActivity$5$2(WithdrawActivity$5.this, type, point, convnum))))
                        .show();
            } else {
                VerificationHelper.getInstance().requestUserVerification(this.activity.getHostActivity(), 2, new WithdrawActivity$5$1(this));
            }
        }
    }
