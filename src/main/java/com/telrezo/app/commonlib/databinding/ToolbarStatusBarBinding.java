/*
 * ViewBinding whose getRoot returns the rootView field typed only as a plain View.
 */
package com.telrezo.app.commonlib.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ToolbarStatusBarBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
