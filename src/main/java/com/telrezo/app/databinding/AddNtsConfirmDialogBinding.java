/*
 * Wraps a view binding whose only member is the root ConstraintLayout, which getRoot returns as
 * is; no child views are referenced.
 */
package com.telrezo.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AddNtsConfirmDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
