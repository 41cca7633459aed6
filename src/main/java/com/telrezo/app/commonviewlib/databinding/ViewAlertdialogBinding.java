/*
 * View binding that keeps no child views and returns its LinearLayout root through getRoot.
 */
package com.telrezo.app.commonviewlib.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAlertdialogBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
