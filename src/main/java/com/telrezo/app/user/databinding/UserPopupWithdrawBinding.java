/*
 * Holds the text views of the withdraw confirmation popup under two sets of names. The constructor
 * receives thirteen views and stores them under their layout-style names. It then stores nine of
 * them again under the names other code uses, so each alias and its original refer to one view
 * object. inflate and bind create the binding for R.layout.user_popup_withdraw through
 * ViewDataBinding.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;

/**
 * Withdraw confirm popup. WithdrawPopup reads: tvAmount (order amount), tvAccount (address),
 * tvGas (balances), tvPoint (points), tvFee, tvPointAmount / tvWithdrawAmount / tvReceiveAmount
 * (the three value cells), btnConfirm (btn1) and btnCancel (btn2, the direct-withdraw button).
 */
public abstract class UserPopupWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView ordernum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsLabel;

  /**
   * btnConfirm through tvPoint are not constructor parameters. Each is filled from one of the
   * fields above, so setting text or a listener through either name changes the same view.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvReceiveAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvPoint;

  /**
   * Thirteen views arrive by position and all are TextView, so a swapped pair still compiles but
   * attaches values to the wrong view.
   */
  protected UserPopupWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1,
      TextView btn2,
      TextView num1,
      TextView num2,
      TextView num3,
      TextView ordernum,
      TextView tvAddress,
      TextView tvBalance,
      TextView tvBalanceLabel,
      TextView tvFee,
      TextView tvFeeLabel,
      TextView tvPoints,
      TextView tvPointsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.ordernum = ordernum;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    // The aliases are assigned from the same parameters as the originals. tvFee and the three
    // label views have no second name.
    this.btnConfirm = btn1;
    this.btnCancel = btn2;
    this.tvPointAmount = num1;
    this.tvWithdrawAmount = num2;
    this.tvReceiveAmount = num3;
    this.tvAmount = ordernum;
    this.tvAccount = tvAddress;
    this.tvGas = tvBalance;
    this.tvPoint = tvPoints;
  }

  @NonNull
  public static UserPopupWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the four-argument form accepts a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserPopupWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller is responsible
    // for adding the view.
    return ViewDataBinding.<UserPopupWithdrawBinding>inflateInternal(inflater, R.layout.user_popup_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopupWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the popup's root is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<UserPopupWithdrawBinding>inflateInternal(inflater, R.layout.user_popup_withdraw, null, false, component);
  }

  public static UserPopupWithdrawBinding bind(@NonNull View view) {
    // Wraps a popup view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_popup_withdraw layout, tagged layout/user_popup_withdraw_0.
   */
  @Deprecated
  public static UserPopupWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the user_popup_withdraw layout id, and the cast narrows the
    // result to this type.
    return (UserPopupWithdrawBinding)bind(component, view, R.layout.user_popup_withdraw);
  }
}
