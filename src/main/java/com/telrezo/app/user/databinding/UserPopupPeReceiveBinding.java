/*
 * Declares the typed view fields of the user_popup_pe_receive layout on top of the data-binding
 * base class. Construction is left to a subclass, which passes in the views it found. The static
 * bind methods look nothing up themselves; they hand the view and layout id to ViewDataBinding and
 * cast the instance it returns to this type.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.commonlib.databinding.ItemPopupTopBinding;
import com.telrezo.app.ui.widget.FontText;
import com.telrezo.app.user.R;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public abstract class UserPopupPeReceiveBinding extends ViewDataBinding {
  public final FontText btnConfirm;

  public final ShadowLayout btnConfirmLay;

  public final EditText etAddress;

  public final EditText etContract;

  public final EditText etHash;

  public final ImageView ivTop;

  public final View lineAccount;

  public final View lineBottom;

  public final ItemPopupTopBinding topLay;

  public final TextView tvAccountLabel;

  public final TextView tvTitle;

  protected UserPopupPeReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontText btnConfirm, ShadowLayout btnConfirmLay, EditText etAddress, EditText etContract,
      EditText etHash, ImageView ivTop, View lineAccount, View lineBottom,
      ItemPopupTopBinding topLay, TextView tvAccountLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnConfirmLay = btnConfirmLay;
    this.etAddress = etAddress;
    this.etContract = etContract;
    this.etHash = etHash;
    this.ivTop = ivTop;
    this.lineAccount = lineAccount;
    this.lineBottom = lineBottom;
    this.topLay = topLay;
    this.tvAccountLabel = tvAccountLabel;
    this.tvTitle = tvTitle;
  }

  public static UserPopupPeReceiveBinding bind(View view) {
    // Uses DataBindingUtil's default component, so views are bound without a custom
    // DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserPopupPeReceiveBinding bind(View view, Object component) {
    // The layout id tells the data-binding runtime which binding class to create for this view.
    // The cast relies on that class being a subtype of this one.
    return (UserPopupPeReceiveBinding)bind(component, view, R.layout.user_popup_pe_receive);
  }
}
