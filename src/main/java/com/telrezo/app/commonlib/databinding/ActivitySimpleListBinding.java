/*
 * Abstract data binding for the activity_simple_list layout. It holds final references to the
 * refresh wrapper, its recycler view, the top and bottom containers and the root, which a concrete
 * subclass's constructor fills once. The inflate methods build the layout detached from any parent
 * and let the data binding library choose the concrete class, using the default component unless
 * one is passed.
 */
package com.telrezo.app.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrezo.app.commonlib.R;

public abstract class ActivitySimpleListBinding extends ViewDataBinding {
    public final FrameLayout bottomLay;

    public final SmartRefreshLayout contentPtr;

    public final RecyclerView contentRv;

    public final RelativeLayout root;

    public final LinearLayout topLay;

    protected ActivitySimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomLay, SmartRefreshLayout contentPtr, RecyclerView contentRv,
        RelativeLayout root, LinearLayout topLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLay = bottomLay;
        this.contentPtr = contentPtr;
        this.contentRv = contentRv;
        this.root = root;
        this.topLay = topLay;
    }

    public static ActivitySimpleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleListBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attach false returns the tree unattached, so the caller must add the
        // binding's root view itself.
        return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(inflater, R.layout.activity_simple_list, null, false, component);
    }
}
