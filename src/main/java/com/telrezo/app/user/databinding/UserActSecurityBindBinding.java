/*
 * Plain view binding for the user_act_security_bind layout, with no data binding variables.
 * inflate creates the view tree and bind looks up the three required children by id, throwing as
 * soon as one is absent. The resulting instance only exposes those views and the root.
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
 * Bind page for an unbound phone, email or Google authenticator: picture, text and bind button.
 */
public final class UserActSecurityBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  private UserActSecurityBindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind, @NonNull ImageView ivImg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActSecurityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActSecurityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a given parent still
    // supplies layout params. Attaching is done by hand below, so bind always receives the layout
    // root and not the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_act_security_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActSecurityBindBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserActSecurityBindBinding((LinearLayout) rootView, btnBind, ivImg, tvDesc);
    }
    // Reached only through a break, with id naming the first child that was not found. For
    // example, if btn_bind is present but iv_img is missing, the message names iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
