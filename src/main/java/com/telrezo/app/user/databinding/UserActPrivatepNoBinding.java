/*
 * Binds an empty-state screen with a get button through plain view binding, with no observers,
 * variables or rebinds. inflate builds the view tree from user_act_privatep_no, and bind then
 * looks up three required children by id. It returns a binding that holds direct references to
 * them. The root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.user.R;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public final class UserActPrivatepNoBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final TextView btnGet;

  public final ShadowLayout btnGetLay;

  public final ImageFilterView ivEmpty;

  private UserActPrivatepNoBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      TextView btnGet, ShadowLayout btnGetLay,
      ImageFilterView ivEmpty) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnGetLay = btnGetLay;
    this.ivEmpty = ivEmpty;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserActPrivatepNoBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static UserActPrivatepNoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The root is
    // then added explicitly, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.user_act_privatep_no, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActPrivatepNoBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so a break leaves id naming the first
    // missing view. The labelled block lets all three checks share one error path.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_get_lay;
      ShadowLayout btnGetLay = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLay == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageFilterView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      return new UserActPrivatepNoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnGet, btnGetLay, ivEmpty);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
