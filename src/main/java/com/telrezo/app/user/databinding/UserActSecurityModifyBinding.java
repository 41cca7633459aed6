/*
 * View binding for the user_act_security_modify layout, with no data binding variables. inflate
 * builds the tree and hands the root to bind, which resolves six required children in a fixed
 * order and throws with the first missing id. The resulting object holds only the root and those
 * six views.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrezo.app.user.R;

/**
 * Change / unbind page for a bound phone, email or Google authenticator.
 */
public final class UserActSecurityModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivUnbind;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final LinearLayout unbindLayout;

  /**
   * Private, so an instance can only come from bind, which checks that each view argument is
   * non-null before calling it.
   */
  private UserActSecurityModifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeLayout, @NonNull ImageView ivChange, @NonNull ImageView ivUnbind, @NonNull TextView tvChange, @NonNull TextView tvUnbind, @NonNull LinearLayout unbindLayout) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.ivChange = ivChange;
    this.ivUnbind = ivUnbind;
    this.tvChange = tvChange;
    this.tvUnbind = tvUnbind;
    this.unbindLayout = unbindLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActSecurityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActSecurityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.user_act_security_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than the parent, so all lookups search the layout's
    // own tree.
    return bind(root);
  }

  @NonNull
  public static UserActSecurityModifyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names the view that is missing.
    int id;
    // The labelled block sends every failed lookup to one shared error path, and control only
    // leaves it through a break or the return.
    missingId: {
      id = R.id.change_lay;
      // findChildViewById searches the descendants of rootView for the id and returns null when no
      // view matches.
      LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_unbind;
      ImageView ivUnbind = ViewBindings.findChildViewById(rootView, id);
      if (ivUnbind == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.unbind_lay;
      LinearLayout unbindLayout = ViewBindings.findChildViewById(rootView, id);
      if (unbindLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top-level view to be one.
      return new UserActSecurityModifyBinding((LinearLayout) rootView, changeLayout, ivChange, ivUnbind, tvChange, tvUnbind, unbindLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name. For example, a layout that lacks unbind_lay
    // after the other five lookups succeed reports that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
