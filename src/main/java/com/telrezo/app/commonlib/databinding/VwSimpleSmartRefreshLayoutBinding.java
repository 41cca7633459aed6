package com.telrezo.app.commonlib.databinding;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding whose getRoot returns the rootView field typed as a SmartRefreshLayout, so callers
 * can drive it without casting.
 */
public final class VwSimpleSmartRefreshLayoutBinding implements ViewBinding {
  private SmartRefreshLayout rootView;

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
