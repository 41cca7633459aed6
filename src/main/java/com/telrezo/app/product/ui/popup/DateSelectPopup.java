/*
 * Declares an empty bottom popup whose protected constructor passes a null context to the base
 * view.
 */
package com.telrezo.app.product.ui.popup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BottomPopupView;

@StabilityInferred(parameters = 0)
public final class DateSelectPopup extends BottomPopupView {
    protected DateSelectPopup() {
        super(null);
    }
}
