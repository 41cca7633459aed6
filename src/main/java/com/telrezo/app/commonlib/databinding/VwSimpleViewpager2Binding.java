/*
 * Abstract data binding for the vw_simple_viewpager2 layout: a RelativeLayout root holding a
 * ViewPager2, top and bottom FrameLayout containers and a floating FrameLayout. The subclass
 * constructor fixes all of these references. inflate creates the tree with no parent and uses the
 * default binding component unless one is given.
 */
package com.telrezo.app.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrezo.app.commonlib.R;

public abstract class VwSimpleViewpager2Binding extends ViewDataBinding {
    public final FrameLayout floatFrameLay;

    public final RelativeLayout root;

    public final ViewPager2 viewPager;

    public final FrameLayout vpBottomLay;

    public final FrameLayout vpTopLay;

    protected VwSimpleViewpager2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout floatFrameLay, RelativeLayout root, ViewPager2 viewPager,
        FrameLayout vpBottomLay, FrameLayout vpTopLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatFrameLay = floatFrameLay;
        this.root = root;
        this.viewPager = viewPager;
        this.vpBottomLay = vpBottomLay;
        this.vpTopLay = vpTopLay;
    }

    public static VwSimpleViewpager2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VwSimpleViewpager2Binding inflate(LayoutInflater inflater,
        Object component) {
        // Passing false with a null parent returns the root unattached, leaving its placement to
        // the caller.
        return ViewDataBinding.<VwSimpleViewpager2Binding>inflateInternal(inflater, R.layout.vw_simple_viewpager2, null, false, component);
    }
}
