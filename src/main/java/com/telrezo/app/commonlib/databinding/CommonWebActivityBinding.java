/*
 * ViewBinding exposing the rootView field through getRoot as a RelativeLayout, so callers skip
 * casting.
 */
package com.telrezo.app.commonlib.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class CommonWebActivityBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
