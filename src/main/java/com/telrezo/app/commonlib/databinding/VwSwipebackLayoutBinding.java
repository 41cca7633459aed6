/*
 * Databinding wrapper around the root SwipeBackLayout: the private constructor is the only place
 * the root is set, and getRoot returns it unchanged.
 */
package com.telrezo.app.commonlib.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrezo.app.commonlib.ui.view.SwipeBackLayout;

public final class VwSwipebackLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  private VwSwipebackLayoutBinding(@NonNull SwipeBackLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

}
