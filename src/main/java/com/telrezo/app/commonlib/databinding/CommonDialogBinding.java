/*
 * ViewBinding whose getRoot returns the rootView field as a ConstraintLayout, so callers can use
 * it without casting.
 */
package com.telrezo.app.commonlib.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
