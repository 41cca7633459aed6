// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: the settings a popup
// is shown with.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public SimpleCallback xPopupCallback;
}
