/*
 * Abstract data binding base for the user_act_security layout, exposing sixteen views as final
 * fields plus a MyViewModel variable. The generated subclass resolves the views and passes them to
 * the protected constructor. inflate and bind both go through ViewDataBinding, which chooses that
 * subclass from the layout id. Once the binding exists, the view model is supplied through
 * setViewModel and read with getViewModel.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.MyViewModel;

/**
 * Security centre: level bar and text, and the phone, email, Google and password rows.
 */
public abstract class UserActSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layGoogle;

  @NonNull
  public final LinearLayout layPassword;

  @NonNull
  public final LinearLayout layPhone;

  /**
   * The three level bars are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View levelBar1;

  @NonNull
  public final View levelBar2;

  @NonNull
  public final View levelBar3;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReset;

  /**
   * Holds whatever setViewModel last received and stays null until it is called.
   */
  @Bindable
  protected MyViewModel mViewModel;

  /**
   * The parameters are in alphabetical field order, and the subclass must pass its resolved views
   * in exactly that order.
   */
  protected UserActSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLay,
      ImageView ivBack,
      LinearLayout layEmail,
      LinearLayout layGoogle,
      LinearLayout layPassword,
      LinearLayout layPhone,
      View levelBar1,
      View levelBar2,
      View levelBar3,
      TextView tvEmail,
      TextView tvGoogle,
      TextView tvLevel,
      TextView tvLevelDesc,
      TextView tvLevelLabel,
      TextView tvPhone,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLay = cardLay;
    this.ivBack = ivBack;
    this.layEmail = layEmail;
    this.layGoogle = layGoogle;
    this.layPassword = layPassword;
    this.layPhone = layPhone;
    this.levelBar1 = levelBar1;
    this.levelBar2 = levelBar2;
    this.levelBar3 = levelBar3;
    this.tvEmail = tvEmail;
    this.tvGoogle = tvGoogle;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelLabel = tvLevelLabel;
    this.tvPhone = tvPhone;
    this.tvReset = tvReset;
  }

  /**
   * The subclass implements this: it also sends a change notification for the variable and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so a caller that never set one passes null down to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActSecurityBinding>inflateInternal(inflater, R.layout.user_act_security, root, attachToRoot, component);
  }

  @NonNull
  public static UserActSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent, so the root is detached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActSecurityBinding>inflateInternal(inflater, R.layout.user_act_security, null, false, component);
  }

  public static UserActSecurityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; the two-argument form
    // does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_act_security layout, tagged layout/user_act_security_0.
   */
  @Deprecated
  public static UserActSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActSecurityBinding)bind(component, view, R.layout.user_act_security);
  }
}
