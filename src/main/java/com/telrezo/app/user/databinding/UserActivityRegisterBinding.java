/*
 * Holds typed references to the views of the user_activity_register layout and to a
 * LoginViewModel, with static factories that inflate that layout or bind a view already inflated
 * from it. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.user_activity_register. A subclass passes the views to the protected constructor and
 * implements setViewModel. This class reads the viewModel field but never writes it.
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
 * Register screen: phone or mail, invitation code and the get-code button, bound to LoginViewModel.
 * phoneGroup and mailGroup are the two input groups that the phone/mail tabs switch.
 */
public abstract class UserActivityRegisterBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull and is set once from the constructor argument of the
   * same name, so references taken from the binding stay valid as long as the binding does.
   */
  @NonNull
  public final LinearLayout gCaptchaLayout;

  @NonNull
  public final ImageView showPswIcon;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as ShadowLayout, so that library's own methods are callable on it without a cast.
   */
  @NonNull
  public final ShadowLayout loginBtLayout;

  @NonNull
  public final LinearLayout phoneGroup;

  @NonNull
  public final LinearLayout mailGroup;

  /**
   * A material TabLayout exposed as is. No tab listener is attached here, so whoever holds the
   * binding must handle switching between phoneGroup and mailGroup.
   */
  @NonNull
  public final TabLayout loginTypeTabs;

  @NonNull
  public final ImageView nationalFlag;

  @NonNull
  public final EditText invitationCodeInput;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final EditText mailInput;

  @NonNull
  public final TextView loginLinkView;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Named viewModel rather than mViewModel, so subclasses must use this name. Bindable lets
   * notifyPropertyChanged for it reach listeners, and it stays null until setViewModel runs.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * Only subclasses call this. Arguments are stored in the same-named fields in parameter order,
   * so swapping two EditText arguments such as phoneInput and mailInput would silently swap those
   * fields.
   */
  protected UserActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gCaptchaLayout,
      ImageView showPswIcon,
      EditText phoneInput,
      ImageView closeIcon,
      ShadowLayout loginBtLayout,
      LinearLayout phoneGroup,
      LinearLayout mailGroup,
      TabLayout loginTypeTabs,
      ImageView nationalFlag,
      EditText invitationCodeInput,
      ImageView topIcon,
      TextView phoneCodeText,
      EditText mailInput,
      TextView loginLinkView,
      TextView tvTitle1,
      TextView tvTitle2,
      TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gCaptchaLayout = gCaptchaLayout;
    this.showPswIcon = showPswIcon;
    this.phoneInput = phoneInput;
    this.closeIcon = closeIcon;
    this.loginBtLayout = loginBtLayout;
    this.phoneGroup = phoneGroup;
    this.mailGroup = mailGroup;
    this.loginTypeTabs = loginTypeTabs;
    this.nationalFlag = nationalFlag;
    this.invitationCodeInput = invitationCodeInput;
    this.topIcon = topIcon;
    this.phoneCodeText = phoneCodeText;
    this.mailInput = mailInput;
    this.loginLinkView = loginLinkView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until setViewModel is first called.
    return viewModel;
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true the tree is added
    // to root; otherwise root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityRegisterBinding>inflateInternal(inflater, R.layout.user_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityRegisterBinding>inflateInternal(inflater, R.layout.user_activity_register, null, false, component);
  }

  public static UserActivityRegisterBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from user_activity_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_register layout, tagged layout/user_activity_register_0.
   */
  @Deprecated
  public static UserActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only because the layout id R.layout.user_activity_register selects this
    // binding type.
    return (UserActivityRegisterBinding)bind(component, view, R.layout.user_activity_register);
  }
}
