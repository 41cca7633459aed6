package com.telrezo.app.baselib.utils;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * Shows a short toast through the toast library. The code calls it by several names: show,
 * showText, showToast and showShort take a text; show, showTextRes and showRes take a string
 * resource.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String text) {
        ToastUtils.show(text);
    }

    public static void show(@StringRes int resId) {
        ToastUtils.show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }
}
