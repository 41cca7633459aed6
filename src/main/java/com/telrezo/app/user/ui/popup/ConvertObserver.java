/*
 * Handles a successful convert-setting response for a WBCToXBrainPopup: it copies the popup's
 * current toggle state into the shared flag, notifies the popup's listener if one is set, and then
 * closes the popup.
 */
package com.telrezo.app.user.ui.popup;

import network.ResponseConsumer;

class ConvertObserver extends ResponseConsumer<Object> {
    final WBCToXBrainPopup popup;

    ConvertObserver(WBCToXBrainPopup popup) {
        this.popup = popup;
    }

    public void onSuccess(Boolean aBoolean) {
        WBCToXBrainPopup.convertFlag = WBCToXBrainPopup.getBinding(popup).root.isSelected();
        if (WBCToXBrainPopup.getListener(popup) != null) {
            WBCToXBrainPopup.getListener(popup).onConverted();
        }
        popup.dismiss();
    }

    @Override
    public void onNext(Object o) {
        onSuccess((Boolean) o);
    }
}
