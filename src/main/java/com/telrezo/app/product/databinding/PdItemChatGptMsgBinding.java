/*
 * Holds typed references to the six child views of a chat message row, built from a root that is
 * already inflated. bind looks up each required child by id in a fixed order, then either returns
 * a new instance or throws, naming the first id it could not find.
 */
package com.telrezo.app.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.product.R;

public final class PdItemChatGptMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar loadingFlag;

  @NonNull
  public final ConstraintLayout textLay;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PdItemChatGptMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull ImageView ivAvatar, @NonNull ImageView ivError,
      @NonNull ProgressBar loadingFlag, @NonNull ConstraintLayout textLay,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.loadingFlag = loadingFlag;
    this.textLay = textLay;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The id variable always holds the id being looked up, so when a lookup fails it is the one
   * reported after the labeled block.
   */
  @NonNull
  public static PdItemChatGptMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block; only a complete set of views reaches the return.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.loading_flag;
      ProgressBar loadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (loadingFlag == null) {
        break missingId;
      }

      id = R.id.text_lay;
      ConstraintLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PdItemChatGptMsgBinding((LinearLayout) rootView, contentLay, ivAvatar, ivError,
          loadingFlag, textLay, tvText);
    }
    // Turns the numeric id into its resource name for the message, which is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
