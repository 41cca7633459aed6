/*
 * Declares the typed view fields and the ForgetPassViewModel variable for the forgot-password
 * layout, and leaves rebinding to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.user_activity_forget_psw, and both bind overloads
 * end in the base bind for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the subclass can mark its
 * dirty bit and request a rebind, while getViewModel just returns the stored field.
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
import com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel;
import com.telrezo.libs.shadowlayout.ShadowLayout;

/**
 * Forgot-password screen: one account input (phone or mail) and the next button.
 */
public abstract class UserActivityForgetPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ShadowLayout loginBtLayout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Holds the model last given to setViewModel; it stays null until then, and the subclass
   * attaches no callbacks while it is null.
   */
  @Bindable
  protected ForgetPassViewModel mViewModel;

  protected UserActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput,
      LinearLayout btnReset,
      ImageView closeIcon,
      ShadowLayout loginBtLayout,
      TextView tvTitle1,
      TextView tvTitle2) {
    // _localFieldCount tells the base class how many observables the subclass tracks; the views
    // arrive already cast from the mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.btnReset = btnReset;
    this.closeIcon = closeIcon;
    this.loginBtLayout = loginBtLayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setViewModel(@Nullable ForgetPassViewModel viewModel);

  @Nullable
  public ForgetPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so only one path calls inflateInternal with a
    // caller-supplied parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<UserActivityForgetPswBinding>inflateInternal(inflater, R.layout.user_activity_forget_psw, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and the caller must add
    // binding.getRoot() to a view tree.
    return ViewDataBinding.<UserActivityForgetPswBinding>inflateInternal(inflater, R.layout.user_activity_forget_psw, null, false, component);
  }

  public static UserActivityForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_forget_psw layout, tagged layout/user_activity_forget_psw_0.
   */
  @Deprecated
  public static UserActivityForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects the binding made for
    // user_activity_forget_psw.
    return (UserActivityForgetPswBinding)bind(component, view, R.layout.user_activity_forget_psw);
  }
}
