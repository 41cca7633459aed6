/*
 * Abstract data binding base for the user_act_withdraw layout, exposing fifteen views as final
 * fields together with a WithdrawVM variable. ViewDataBinding chooses the generated subclass from
 * the layout id during inflate or bind. That subclass resolves the views and passes them through
 * the protected constructor. setViewModel on the subclass stores the model, and getViewModel
 * returns it.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.WithdrawVM;

/**
 * Withdraw page: address (typed or scanned), amount, balance, points, fee, expected amount,
 * the points-conversion entry and the withdraw button.
 */
public abstract class UserActWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * This entry is a LinearLayout rather than a button widget, so any click handler is set on the
   * container itself.
   */
  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final LinearLayout cardLay;

  /**
   * etAddress and etAmount are the only editable views here. Their text lives in the views
   * themselves, and no field of this binding stores it.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView ruleTips;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointLabel;

  @NonNull
  public final TextView tvReceiveTips;

  @Bindable
  protected WithdrawVM mViewModel;

  /**
   * Callers must pass the views in this order, and the subclass maps its layout slots onto it.
   */
  protected UserActWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      LinearLayout btnConvert,
      ImageView btnScan,
      TextView btnWithdraw,
      LinearLayout cardLay,
      EditText etAddress,
      EditText etAmount,
      TextView ruleTips,
      TextView tvBalance,
      TextView tvFee,
      TextView tvFeeLabel,
      TextView tvNetwork,
      TextView tvPoint,
      TextView tvPointLabel,
      TextView tvReceiveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConvert = btnConvert;
    this.btnScan = btnScan;
    this.btnWithdraw = btnWithdraw;
    this.cardLay = cardLay;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.ruleTips = ruleTips;
    this.tvBalance = tvBalance;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvNetwork = tvNetwork;
    this.tvPoint = tvPoint;
    this.tvPointLabel = tvPointLabel;
    this.tvReceiveTips = tvReceiveTips;
  }

  /**
   * Abstract so that the subclass can also set its dirty bit and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable WithdrawVM viewModel);

  @Nullable
  public WithdrawVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActWithdrawBinding>inflateInternal(inflater, R.layout.user_act_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static UserActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActWithdrawBinding>inflateInternal(inflater, R.layout.user_act_withdraw, null, false, component);
  }

  public static UserActWithdrawBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_act_withdraw layout, tagged layout/user_act_withdraw_0.
   */
  @Deprecated
  public static UserActWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActWithdrawBinding)bind(component, view, R.layout.user_act_withdraw);
  }
}
