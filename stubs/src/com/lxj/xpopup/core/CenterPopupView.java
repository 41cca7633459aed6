// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: a popup whose content
// sits in the middle of the screen (see BasePopupView for how it is shown).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }
}
