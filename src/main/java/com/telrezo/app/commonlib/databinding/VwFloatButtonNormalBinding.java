package com.telrezo.app.commonlib.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding that returns the rootView field from getRoot typed as an ImageView, needing no cast.
 */
public final class VwFloatButtonNormalBinding implements ViewBinding {
  private ImageView rootView;

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
