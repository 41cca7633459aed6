// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: the popup callback whose
// methods a caller overrides as it needs.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    /** The popup's content has been inflated and its onCreate has run (first show only). */
    public void onCreated(BasePopupView popupView) {
    }

    /** The popup is on screen and its onShow has run. */
    public void onShow(BasePopupView popupView) {
    }

    /** The popup has left the screen and its onDismiss has run. */
    public void onDismiss(BasePopupView popupView) {
    }
}
