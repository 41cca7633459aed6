package com.telrezo.app.commonlib.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding whose getRoot returns the rootView field as a LinearLayout, typed without casts.
 */
public final class VwErrorBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
