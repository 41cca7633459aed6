package com.telrezo.app.commonlib.databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding whose getRoot returns the rootView field typed as a SwipeRefreshLayout, so callers
 * can drive it without casting.
 */
public final class VwSimpleSwipeToRefreshLayoutBinding implements ViewBinding {
  private SwipeRefreshLayout rootView;

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
