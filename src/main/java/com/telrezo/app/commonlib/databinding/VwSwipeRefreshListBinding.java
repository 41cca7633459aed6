/*
 * Databinding wrapper around the root NestedScrollableHost: the private constructor is the only
 * place the root is set, and getRoot returns it unchanged.
 */
package com.telrezo.app.commonlib.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrezo.app.ui.widget.NestedScrollableHost;

public final class VwSwipeRefreshListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  private VwSwipeRefreshListBinding(@NonNull NestedScrollableHost rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

}
