// Stand-in for the hjq toast library (com.hjq.toast, getActivity/ToastUtils), which the registry
// does not serve: the look a toast is drawn with.
package com.hjq.toast;

public interface IToastStyle {

    int getBackgroundColor();

    int getTextColor();
}
