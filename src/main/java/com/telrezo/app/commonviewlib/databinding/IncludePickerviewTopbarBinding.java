/*
 * View binding that references no child views and exposes only its RelativeLayout root through
 * getRoot.
 */
package com.telrezo.app.commonviewlib.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludePickerviewTopbarBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
