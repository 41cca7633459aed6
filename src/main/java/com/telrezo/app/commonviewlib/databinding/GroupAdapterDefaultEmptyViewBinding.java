/*
 * View binding with no child view fields, whose getRoot returns the FrameLayout kept in rootView.
 */
package com.telrezo.app.commonviewlib.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GroupAdapterDefaultEmptyViewBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
