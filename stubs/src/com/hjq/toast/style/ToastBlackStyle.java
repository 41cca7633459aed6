// Stand-in for the hjq toast library (com.hjq.toast), which the registry does not serve: white
// text on a near-black rounded background.
package com.hjq.toast.style;

import android.content.Context;

import com.hjq.toast.IToastStyle;

public class ToastBlackStyle implements IToastStyle {

    public ToastBlackStyle(Context context) {
    }

    @Override
    public int getBackgroundColor() {
        return 0xEE222222;
    }

    @Override
    public int getTextColor() {
        return 0xFFFFFFFF;
    }
}
