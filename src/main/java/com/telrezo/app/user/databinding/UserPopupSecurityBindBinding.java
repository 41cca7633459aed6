/*
 * Declares the views of the user_popup_security_bind layout and the SecurityBindVM they are bound
 * to, on top of the data-binding base class. A subclass builds the instance from the found views,
 * and the view model is supplied later through its setViewModel. Until then mViewModel is null,
 * and the bound expressions see no model. The bind methods pass the view and layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.commonlib.databinding.ItemPopupTopBinding;
import com.telrezo.app.ui.widget.FontText;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.SecurityBindVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public abstract class UserPopupSecurityBindBinding extends ViewDataBinding {
  public final FontText btnConfirm;

  public final ShadowLayout btnConfirmLay;

  public final EditText etAccount;

  public final EditText etCaptcha;

  public final Group groupCaptcha;

  public final ImageView ivTop;

  public final View lineAccount;

  public final View lineBottom;

  public final View lineCaptcha;

  public final ItemPopupTopBinding topLay;

  public final TextView tvAccountLabel;

  public final TextView tvCountryCode;

  public final TextView tvCaptchaBtn;

  public final TextView tvCaptchaLabel;

  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings. When it is null, the
   * text bindings get null values and the click listeners and text watchers are removed.
   */
  protected SecurityBindVM mViewModel;

  protected UserPopupSecurityBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontText btnConfirm, ShadowLayout btnConfirmLay, EditText etAccount,
      EditText etCaptcha, Group groupCaptcha, ImageView ivTop, View lineAccount, View lineBottom,
      View lineCaptcha, ItemPopupTopBinding topLay, TextView tvAccountLabel, TextView tvCountryCode,
      TextView tvCaptchaBtn, TextView tvCaptchaLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnConfirmLay = btnConfirmLay;
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.groupCaptcha = groupCaptcha;
    this.ivTop = ivTop;
    this.lineAccount = lineAccount;
    this.lineBottom = lineBottom;
    this.lineCaptcha = lineCaptcha;
    this.topLay = topLay;
    this.tvAccountLabel = tvAccountLabel;
    this.tvCountryCode = tvCountryCode;
    this.tvCaptchaBtn = tvCaptchaBtn;
    this.tvCaptchaLabel = tvCaptchaLabel;
    this.tvTitle = tvTitle;
  }

  public static UserPopupSecurityBindBinding bind(View view) {
    // Uses DataBindingUtil's default component, so no custom DataBindingComponent is involved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserPopupSecurityBindBinding bind(View view, Object component) {
    // The layout id lets the data-binding runtime pick the subclass built for
    // user_popup_security_bind; the cast depends on that choice.
    return (UserPopupSecurityBindBinding)bind(component, view, R.layout.user_popup_security_bind);
  }
}
