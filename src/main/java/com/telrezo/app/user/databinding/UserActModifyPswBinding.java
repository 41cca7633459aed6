/*
 * Holds the views that the password change layout exposes: three password fields, two
 * show-password toggles, a confirm button and some decoration, plus the view model field that
 * subclasses fill. The static inflate methods build a detached tree from the user_act_modify_psw
 * layout through the data binding runtime, which picks the concrete subclass.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.ui.widget.FontText;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.ModifyPswVM;

public abstract class UserActModifyPswBinding extends ViewDataBinding {
  public final FontText confirmButton;

  public final ImageView showPswButton;

  public final ImageView showPsw2Button;

  public final EditText newPswInput;

  public final EditText newPsw2Input;

  public final EditText oldPswInput;

  public final View loginPswBg;

  public final View loginPswBg2;

  public final TextView tvAigc;

  public final TextView tvTitle2;

  /**
   * Filled by the subclass's setVm and null until then; while it is null, the subclass's
   * executeBindings attaches no listeners.
   */
  protected ModifyPswVM mVm;

  protected UserActModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontText confirmButton, ImageView showPswButton, ImageView showPsw2Button,
      EditText newPswInput, EditText newPsw2Input, EditText oldPswInput, View loginPswBg,
      View loginPswBg2, TextView tvAigc, TextView tvTitle2) {
    // The local field count is passed through so the runtime can size its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.showPswButton = showPswButton;
    this.showPsw2Button = showPsw2Button;
    this.newPswInput = newPswInput;
    this.newPsw2Input = newPsw2Input;
    this.oldPswInput = oldPswInput;
    this.loginPswBg = loginPswBg;
    this.loginPswBg2 = loginPswBg2;
    this.tvAigc = tvAigc;
    this.tvTitle2 = tvTitle2;
  }

  public static UserActModifyPswBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserActModifyPswBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated without a parent, so the layout params of the root element take effect
    // only once the caller attaches it.
    return ViewDataBinding.<UserActModifyPswBinding>inflateInternal(inflater, R.layout.user_act_modify_psw, null, false, component);
  }
}
