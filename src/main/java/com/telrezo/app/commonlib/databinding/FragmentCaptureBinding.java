/*
 * ViewBinding that returns the rootView field from getRoot typed as a FrameLayout, without
 * casting.
 */
package com.telrezo.app.commonlib.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentCaptureBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
