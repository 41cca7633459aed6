/*
 * Exposes the views of the user_activity_setup_psw layout, together with a SetupPswViewModel, to
 * screens that inflate or bind that layout. The constructor receives each view once and stores it
 * in a primary field. It then copies the same references into a second set of alias fields, so
 * both names point at one view object and a change made through either is visible through the
 * other. Static factories route through ViewDataBinding.inflateInternal or bind with
 * R.layout.user_activity_setup_psw, and setViewModel is left to a subclass.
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
import com.telrezo.app.user.data.viewmodel.login.SetupPswViewModel;

/**
 * Password setup layout, shared by RegisterSetupPswActivity and ResetPswActivity.
 * The screens read the same views under the alias names below (etPsw is pswInput, tvRule1 is
 * leve0, vLevel1 is leveP0, tvLevel is pswLevelTip, tvTitle is tvTitle2).
 */
public abstract class UserActivitySetupPswBinding extends ViewDataBinding {
  /**
   * Primary fields come first. Each matches one constructor parameter and is assigned once, so it
   * never changes after construction.
   */
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final ImageView showPswIcon;

  @NonNull
  public final ImageView showPsw2Icon;

  @NonNull
  public final EditText pswInput;

  @NonNull
  public final EditText psw2Input;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivTitle3;

  @NonNull
  public final TextView leve0;

  @NonNull
  public final TextView leve1;

  @NonNull
  public final TextView leve2;

  @NonNull
  public final TextView leve3;

  /**
   * A plain View rather than a TextView, so only generic View properties such as background and
   * visibility are reachable without a cast. The same holds for leveP1 to leveP3.
   */
  @NonNull
  public final View leveP0;

  @NonNull
  public final View leveP1;

  @NonNull
  public final View leveP2;

  @NonNull
  public final View leveP3;

  @NonNull
  public final LinearLayout leveProgressLayout;

  @NonNull
  public final View loginPswBg;

  @NonNull
  public final View loginPswBg2;

  @NonNull
  public final TextView pswLevelTip;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView tvAigc;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The alias fields start here. None of them is a constructor parameter; each is copied from a
   * parameter at the end of the constructor. For example, ivPswEye and showPswIcon are the same
   * ImageView, so hiding one hides the other.
   */
  @NonNull
  public final ImageView ivPswEye;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivPsw2Eye;

  @NonNull
  public final EditText etPsw2;

  /**
   * The alias number is one higher than the primary number: tvRule2 is leve1 and tvRule4 is leve3.
   * Code looping over tvRule1 to tvRule4 therefore covers leve0 to leve3.
   */
  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  /**
   * Uses the same shift as the rule texts: vLevel2 is leveP1 and vLevel4 is leveP3.
   */
  @NonNull
  public final View vLevel1;

  @NonNull
  public final View vLevel2;

  @NonNull
  public final View vLevel3;

  @NonNull
  public final View vLevel4;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable so that notifyPropertyChanged for it reaches listeners. It is read here but only set
   * through the subclass's setViewModel.
   */
  @Bindable
  protected SetupPswViewModel viewModel;

  /**
   * Each view comes in once, one parameter per primary field, in the order the subclass passes
   * them. A new view needs a new parameter and a matching assignment, plus a copy line if it
   * should also have an alias.
   */
  protected UserActivitySetupPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmLayout,
      ImageView showPswIcon,
      ImageView showPsw2Icon,
      EditText pswInput,
      EditText psw2Input,
      ImageView ivClose,
      TextView ivTitle3,
      TextView leve0,
      TextView leve1,
      TextView leve2,
      TextView leve3,
      View leveP0,
      View leveP1,
      View leveP2,
      View leveP3,
      LinearLayout leveProgressLayout,
      View loginPswBg,
      View loginPswBg2,
      TextView pswLevelTip,
      TextView accountText,
      TextView tvAigc,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLayout = confirmLayout;
    this.showPswIcon = showPswIcon;
    this.showPsw2Icon = showPsw2Icon;
    this.pswInput = pswInput;
    this.psw2Input = psw2Input;
    this.ivClose = ivClose;
    this.ivTitle3 = ivTitle3;
    this.leve0 = leve0;
    this.leve1 = leve1;
    this.leve2 = leve2;
    this.leve3 = leve3;
    this.leveP0 = leveP0;
    this.leveP1 = leveP1;
    this.leveP2 = leveP2;
    this.leveP3 = leveP3;
    this.leveProgressLayout = leveProgressLayout;
    this.loginPswBg = loginPswBg;
    this.loginPswBg2 = loginPswBg2;
    this.pswLevelTip = pswLevelTip;
    this.accountText = accountText;
    this.tvAigc = tvAigc;
    this.tvTitle2 = tvTitle2;
    // Aliases are read from the parameters, not from the fields just assigned. Both hold the same
    // reference, so this block could sit anywhere after the super call without changing the
    // result.
    this.ivPswEye = showPswIcon;
    this.etPsw = pswInput;
    this.ivPsw2Eye = showPsw2Icon;
    this.etPsw2 = psw2Input;
    this.tvRule1 = leve0;
    this.tvRule2 = leve1;
    this.tvRule3 = leve2;
    this.tvRule4 = leve3;
    this.vLevel1 = leveP0;
    this.vLevel2 = leveP1;
    this.vLevel3 = leveP2;
    this.vLevel4 = leveP3;
    this.tvLevel = pswLevelTip;
    this.tvTitle = tvTitle2;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SetupPswViewModel viewModel);

  @Nullable
  public SetupPswViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return viewModel;
  }

  @NonNull
  public static UserActivitySetupPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the tree is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivitySetupPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySetupPswBinding>inflateInternal(inflater, R.layout.user_activity_setup_psw, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySetupPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySetupPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySetupPswBinding>inflateInternal(inflater, R.layout.user_activity_setup_psw, null, false, component);
  }

  public static UserActivitySetupPswBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from user_activity_setup_psw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_setup_psw layout, tagged layout/user_activity_setup_psw_0.
   */
  @Deprecated
  public static UserActivitySetupPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.user_activity_setup_psw selects this binding type.
    return (UserActivitySetupPswBinding)bind(component, view, R.layout.user_activity_setup_psw);
  }
}
