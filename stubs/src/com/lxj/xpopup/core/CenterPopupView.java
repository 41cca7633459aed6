// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: a popup whose content
// sits in the middle of the screen (see BasePopupView for how it is shown). Content whose layout
// asks for match_parent width gets 80% of the screen's width, as XPopup's centre popups do.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDefaultWidth() {
        View impl = getPopupImplView();
        if (impl != null && impl.getLayoutParams() != null
                && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
