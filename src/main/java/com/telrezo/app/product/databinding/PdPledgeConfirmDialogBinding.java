/*
 * A ViewBinding whose getRoot returns the ConstraintLayout kept in its private rootView field.
 */
package com.telrezo.app.product.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PdPledgeConfirmDialogBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
