// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: a popup whose content
// spans the screen's width at its bottom edge (see BasePopupView for how it is shown).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
