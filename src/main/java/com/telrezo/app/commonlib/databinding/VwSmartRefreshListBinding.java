/*
 * ViewBinding whose getRoot returns the rootView field as a NestedScrollableHost, so callers need
 * no cast.
 */
package com.telrezo.app.commonlib.databinding;

import androidx.viewbinding.ViewBinding;

import com.telrezo.app.ui.widget.NestedScrollableHost;

public final class VwSmartRefreshListBinding implements ViewBinding {
  private NestedScrollableHost rootView;

  @Override
  public NestedScrollableHost getRoot() {
    return rootView;
  }
}
