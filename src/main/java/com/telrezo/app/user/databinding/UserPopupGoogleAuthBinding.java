/*
 * Binds a popup rooted at a LinearLayout: bind looks up nine children by id and wraps them in one
 * object whose public final fields give direct typed access. top_lay is not kept as a plain view
 * but wrapped in its own ItemPopupTopBinding, so its inner children are reached through topLay.
 * All lookups happen once, inside bind, and the fields then refer to that one view tree.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.commonlib.databinding.ItemPopupTopBinding;
import com.telrezo.app.ui.widget.FontText;
import com.telrezo.app.user.R;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public final class UserPopupGoogleAuthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontText btnConfirm;

  public final ShadowLayout btnConfirmLay;

  public final EditText etAccount;

  public final ImageView ivTop;

  public final View lineAccount;

  public final View lineBottom;

  public final ItemPopupTopBinding topLay;

  public final TextView tvAccountLabel;

  public final TextView tvTitle;

  private UserPopupGoogleAuthBinding(LinearLayout rootView, FontText btnConfirm,
      ShadowLayout btnConfirmLay, EditText etAccount, ImageView ivTop,
      View lineAccount, View lineBottom, ItemPopupTopBinding topLay,
      TextView tvAccountLabel, TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmLay = btnConfirmLay;
    this.etAccount = etAccount;
    this.ivTop = ivTop;
    this.lineAccount = lineAccount;
    this.lineBottom = lineBottom;
    this.topLay = topLay;
    this.tvAccountLabel = tvAccountLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks each required id in turn and stops at the first one that is absent. Because id is
   * reassigned before every lookup, the exception names exactly that view, and views later in the
   * order are not looked up at all.
   */
  public static UserPopupGoogleAuthBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontText btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_lay;
      ShadowLayout btnConfirmLay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLay == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line_account;
      View lineAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineAccount == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.top_lay;
      // top_lay is fetched as a plain View first, so a missing include is reported through the
      // same missingId path. Only then is it handed to ItemPopupTopBinding.bind, and any failure
      // there propagates out of this method.
      View topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }
      ItemPopupTopBinding binding_topLay = ItemPopupTopBinding.bind(topLay);

      id = R.id.tv_account_label;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a root of another type fails here with
      // ClassCastException after all nine lookups succeeded.
      return new UserPopupGoogleAuthBinding((LinearLayout) rootView, btnConfirm, btnConfirmLay,
          etAccount, ivTop, lineAccount, lineBottom, binding_topLay, tvAccountLabel, tvTitle);
    }
    // Reached only through a break, so id holds the id of the missing view, and its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
