/*
 * Databinding wrapper around the root RelativeLayout: the private constructor sets it once, and
 * getRoot returns that same view.
 */
package com.telrezo.app.commonlib.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VwToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VwToolbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
