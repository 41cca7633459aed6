/*
 * View binding for a layout made only of a FrameLayout root. bind wraps a given view without any
 * child lookup and rejects null with a NullPointerException.
 */
package com.telrezo.app.commonlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPopupTopBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemPopupTopBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPopupTopBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a FrameLayout fails here with ClassCastException.
    return new ItemPopupTopBinding((FrameLayout) rootView);
  }
}
