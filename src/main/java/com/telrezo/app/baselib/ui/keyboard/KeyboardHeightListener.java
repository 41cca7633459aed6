/*
 * Listener type accepted by KeyboardPopupWindow.setKeyboardListener; it declares no methods.
 */
package com.telrezo.app.baselib.ui.keyboard;

public interface KeyboardHeightListener {

}
