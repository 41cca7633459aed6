/*
 * Holds typed references to the nine views of the user_act_recharge layout and a RechargeVM
 * variable, as the abstract base that the data binding runtime creates through its generated
 * subclass. Callers get an instance from an inflate overload, which builds the view tree, or from
 * bind, which wraps a root that is already inflated. Both routes end in ViewDataBinding, which
 * picks the concrete class from the layout id. The view fields are final and set once by the
 * protected constructor, while the view model is supplied later through setViewModel and read back
 * with getViewModel.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.RechargeVM;

/**
 * Deposit page: coin symbol, network, address QR code and the copy button.
 */
public abstract class UserActRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCopyAddress;

  @NonNull
  public final LinearLayout cardLay;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FrameLayout qrLay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSymbol;

  @Bindable
  protected RechargeVM mViewModel;

  /**
   * Takes views the subclass has already resolved from the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks for this binding.
   */
  protected UserActRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnCopyAddress,
      LinearLayout cardLay,
      ImageView ivQrCode,
      FrameLayout qrLay,
      TextView tvAddress,
      TextView tvNetworkName,
      TextView tvRule,
      TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopyAddress = btnCopyAddress;
    this.cardLay = cardLay;
    this.ivQrCode = ivQrCode;
    this.qrLay = qrLay;
    this.tvAddress = tvAddress;
    this.tvNetworkName = tvNetworkName;
    this.tvRule = tvRule;
    this.tvSymbol = tvSymbol;
  }

  /**
   * The subclass implements this: it stores the value, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RechargeVM viewModel);

  @Nullable
  public RechargeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the process-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActRechargeBinding>inflateInternal(inflater, R.layout.user_act_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static UserActRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActRechargeBinding>inflateInternal(inflater, R.layout.user_act_recharge, null, false, component);
  }

  public static UserActRechargeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as one set with setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_act_recharge layout, tagged layout/user_act_recharge_0.
   */
  @Deprecated
  public static UserActRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActRechargeBinding)bind(component, view, R.layout.user_act_recharge);
  }
}
