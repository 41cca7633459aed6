/*
 * Holds the four child views of a popup layout, two text views and two images, under a
 * ConstraintLayout root. bind fetches them by id in a fixed order and throws at the first one that
 * is absent.
 */
package com.telrezo.app.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.product.R;

public final class PdPopupSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only way to get an instance, so every field is set.
   */
  private PdPopupSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGotIt,
      @NonNull ImageView ivBg, @NonNull ImageView ivTop, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run btn_got_it, iv_bg, iv_top, tv_content, and id keeps the current one for the error
   * message.
   */
  @NonNull
  public static PdPopupSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_got_it;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails.
      return new PdPopupSignBinding((ConstraintLayout) rootView, btnGotIt, ivBg, ivTop,
          tvContent);
    }
    // Example: with iv_top missing, the message ends with iv_top's resource name, even if
    // tv_content is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
