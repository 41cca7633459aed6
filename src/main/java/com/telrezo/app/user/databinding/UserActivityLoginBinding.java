/*
 * Declares the typed view fields and the LoginViewModel variable of the login layout, and leaves
 * expression binding to a subclass. The subclass constructor passes nineteen views in parameter
 * order, already cast from its mapped slots. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.user_activity_login, and the bind overloads reach
 * the base bind for that layout. When no component is given, they substitute
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the subclass can set its
 * dirty bit and rebind.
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
import com.google.android.material.tabs.TabLayout;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.LoginViewModel;
import com.telrezo.libs.shadowlayout.ShadowLayout;

/**
 * Login screen: phone/mail tabs, country picker, password with show toggle, login button.
 * Inputs report to LoginViewModel as they change; the area code text follows countryCode.
 */
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  /**
   * The subclass sends clicks on this row to the model's onShowCountry.
   */
  @NonNull
  public final LinearLayout areaCodePicker;

  /**
   * Clicks go to the model's onDoNext.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView forgetPswButton;

  @NonNull
  public final ShadowLayout loginBtLayout;

  @NonNull
  public final LinearLayout loginGroupPhone;

  @NonNull
  public final LinearLayout loginGroupPsw;

  @NonNull
  public final TabLayout loginTypeTabs;

  @NonNull
  public final EditText mailEdit;

  @NonNull
  public final ImageView nationalFlag;

  /**
   * Edits here reach the model's onPhoneChange, while mailEdit and pswEdit report to onMailChange
   * and onPswChange.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pswEdit;

  /**
   * Clicks go to onShowPswClick; the binding itself changes nothing about the password field.
   */
  @NonNull
  public final ImageView pswToggle;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ImageView topIcon;

  /**
   * Shows the phone value of the model's countryCode entry, refreshed whenever that observable
   * changes.
   */
  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Null until setViewModel runs; while null, the subclass leaves every listener unset and the
   * area code text null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaCodePicker,
      LinearLayout btnLogin,
      ImageView closeIcon,
      TextView forgetPswButton,
      ShadowLayout loginBtLayout,
      LinearLayout loginGroupPhone,
      LinearLayout loginGroupPsw,
      TabLayout loginTypeTabs,
      EditText mailEdit,
      ImageView nationalFlag,
      EditText phoneEdit,
      EditText pswEdit,
      ImageView pswToggle,
      TextView registerText,
      ImageView topIcon,
      TextView tvAreaCode,
      TextView tvTitle1,
      TextView tvTitle2,
      TextView tvTitle3) {
    // _localFieldCount is 1 here, matching the single countryCode observable the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodePicker = areaCodePicker;
    this.btnLogin = btnLogin;
    this.closeIcon = closeIcon;
    this.forgetPswButton = forgetPswButton;
    this.loginBtLayout = loginBtLayout;
    this.loginGroupPhone = loginGroupPhone;
    this.loginGroupPsw = loginGroupPsw;
    this.loginTypeTabs = loginTypeTabs;
    this.mailEdit = mailEdit;
    this.nationalFlag = nationalFlag;
    this.phoneEdit = phoneEdit;
    this.pswEdit = pswEdit;
    this.pswToggle = pswToggle;
    this.registerText = registerText;
    this.topIcon = topIcon;
    this.tvAreaCode = tvAreaCode;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so only the four-argument form calls inflateInternal
    // with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view is returned detached and must be added by the caller.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
  }

  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_login layout, tagged layout/user_activity_login_0.
   */
  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the binding made for user_activity_login.
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
