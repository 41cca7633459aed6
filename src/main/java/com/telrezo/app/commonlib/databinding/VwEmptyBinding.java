/*
 * Abstract data binding for a layout of an image and two text views inside a LinearLayout
 * container. All four references are passed in once by a concrete subclass's constructor and stay
 * fixed afterwards.
 */
package com.telrezo.app.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VwEmptyBinding extends ViewDataBinding {
    public final ImageView ivEmpty;

    public final LinearLayout emptyLayout;

    public final TextView tvEmpty;

    public final TextView tvEmptyTrans;

    protected VwEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivEmpty, LinearLayout emptyLayout, TextView tvEmpty, TextView tvEmptyTrans) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.emptyLayout = emptyLayout;
        this.tvEmpty = tvEmpty;
        this.tvEmptyTrans = tvEmptyTrans;
    }
}
