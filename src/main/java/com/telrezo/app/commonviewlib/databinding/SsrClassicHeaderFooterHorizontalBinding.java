/*
 * View binding that references no children and returns its plain View root from getRoot.
 */
package com.telrezo.app.commonviewlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SsrClassicHeaderFooterHorizontalBinding implements ViewBinding {
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
