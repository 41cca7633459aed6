/*
 * Gives screens typed access to the views of the user_activity_verify_otp layout and to its
 * VerifyOTPViewModel. The views arrive once through the protected constructor and go into primary
 * fields. The constructor then copies many of them into alias fields, so each alias and its source
 * name refer to the same view object. Factories inflate or bind through ViewDataBinding with
 * R.layout.user_activity_verify_otp, and setViewModel is implemented by a subclass.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.telrezo.app.user.data.viewmodel.login.VerifyOTPViewModel;
import com.telrezo.libs.shadowlayout.ShadowLayout;

/**
 * Six-digit code entry: a hidden input under six code cells, a blinking cursor and a resend link.
 * VerifyOTPActivity reads the views under the alias names below.
 */
public abstract class UserActivityVerifyOtpBinding extends ViewDataBinding {
  /**
   * Primary fields are final and NonNull and are assigned once from the same-named constructor
   * parameter.
   */
  @NonNull
  public final LinearLayout nextLayout;

  /**
   * Typed as a plain View, so only generic View calls such as visibility or animation are
   * available without a cast.
   */
  @NonNull
  public final View cursorView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShadowLayout loginBtLayout;

  @NonNull
  public final TextView resend;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * vc1 to vc6 are six separate fields rather than an array. Code that fills them by position must
   * map each index to its field, so the third digit goes to vc3.
   */
  @NonNull
  public final TextView vc1;

  @NonNull
  public final TextView vc2;

  @NonNull
  public final TextView vc3;

  @NonNull
  public final TextView vc4;

  @NonNull
  public final TextView vc5;

  @NonNull
  public final TextView vc6;

  /**
   * The EditText that holds the typed code. Its text is separate from what the six cells show, so
   * code that updates one must keep the other in step.
   */
  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  /**
   * The alias fields start here and are not constructor parameters. tvTip is tvTitle2, not
   * tvTitle1 or tvTitle3, so text set through tvTip replaces what tvTitle2 shows.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * Same ImageView as ivClose, and tvResend is the same TextView as resend.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvResend;

  /**
   * tvCode1 to tvCode6 map onto vc1 to vc6 with matching numbers; for example, tvCode6 is vc6.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  /**
   * vCursor is cursorView, etCode is verifyCodeInput and layoutCode is verifyCodeLayout.
   */
  @NonNull
  public final View vCursor;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout layoutCode;

  @Bindable
  protected VerifyOTPViewModel viewModel;

  /**
   * Only subclasses call this. Arguments are stored in parameter order into the same-named fields,
   * so swapping two TextView arguments, such as vc2 and vc3, would silently swap which cell each
   * field names.
   */
  protected UserActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nextLayout,
      View cursorView,
      FrameLayout fl,
      TextView accountText,
      ImageView ivClose,
      ShadowLayout loginBtLayout,
      TextView resend,
      ImageView topIcon,
      TextView tvTitle1,
      TextView tvTitle2,
      TextView tvTitle3,
      TextView vc1,
      TextView vc2,
      TextView vc3,
      TextView vc4,
      TextView vc5,
      TextView vc6,
      EditText verifyCodeInput,
      LinearLayout verifyCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLayout = nextLayout;
    this.cursorView = cursorView;
    this.fl = fl;
    this.accountText = accountText;
    this.ivClose = ivClose;
    this.loginBtLayout = loginBtLayout;
    this.resend = resend;
    this.topIcon = topIcon;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vc1 = vc1;
    this.vc2 = vc2;
    this.vc3 = vc3;
    this.vc4 = vc4;
    this.vc5 = vc5;
    this.vc6 = vc6;
    this.verifyCodeInput = verifyCodeInput;
    this.verifyCodeLayout = verifyCodeLayout;
    // Each alias takes the parameter reference, so tvTip == tvTitle2 holds by identity, and
    // listeners or text set through either name act on one TextView.
    this.tvTip = tvTitle2;
    this.ivBack = ivClose;
    this.tvResend = resend;
    this.tvCode1 = vc1;
    this.tvCode2 = vc2;
    this.tvCode3 = vc3;
    this.tvCode4 = vc4;
    this.tvCode5 = vc5;
    this.tvCode6 = vc6;
    this.vCursor = cursorView;
    this.etCode = verifyCodeInput;
    this.layoutCode = verifyCodeLayout;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable VerifyOTPViewModel viewModel);

  @Nullable
  public VerifyOTPViewModel getViewModel() {
    // Null until setViewModel is first called.
    return viewModel;
  }

  @NonNull
  public static UserActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
    // inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.user_activity_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.user_activity_verify_otp, null, false, component);
  }

  public static UserActivityVerifyOtpBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from user_activity_verify_otp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_verify_otp layout, tagged layout/user_activity_verify_otp_0.
   */
  @Deprecated
  public static UserActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because R.layout.user_activity_verify_otp selects this binding type.
    return (UserActivityVerifyOtpBinding)bind(component, view, R.layout.user_activity_verify_otp);
  }
}
