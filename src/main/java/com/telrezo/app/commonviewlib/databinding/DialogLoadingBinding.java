/*
 * Binds the loading dialog layout from its root view, which must itself be a LinearLayout. bind
 * looks up the indicator and the text view by id and returns a binding holding those two plus the
 * root as container. If either lookup fails, the labelled block is left with the id that failed,
 * and that id becomes a NullPointerException naming the missing resource.
 */
package com.telrezo.app.commonviewlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.baselib.baseWidget.loadingView.AVLoadingIndicatorView;
import com.telrezo.app.commonviewlib.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvText;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull LinearLayout container,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.container = container;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root doubles as container, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, loadingIndicator, container, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
