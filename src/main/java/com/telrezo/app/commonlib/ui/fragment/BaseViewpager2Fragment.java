/*
 * Binding fragment base that shows content in a ViewPager2 from vw_simple_viewpager2 and exposes
 * the binding's views as public fields for subclasses. The fields stay null until initData has
 * run.
 */
package com.telrezo.app.commonlib.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.databinding.VwSimpleViewpager2Binding;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

public abstract class BaseViewpager2Fragment<V extends VwSimpleViewpager2Binding,VM extends BaseViewModel> extends BaseBindingFragment<V,VM> {
    public FrameLayout contentLayout;
    public RelativeLayout rootLayout;
    public FrameLayout emptyLayout;
    public FrameLayout loadingLayout;
    public ViewPager2 viewPager;


    @Override
    public int getLayoutId() {
        return R.layout.vw_simple_viewpager2;
    }


    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        contentLayout = binding.vpTopLay;
        viewPager = binding.viewPager;
        // ViewPager2 holds its pages in an internal child view at index 0. Turning off overscroll
        // on that child removes the edge glow at the first and last page.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        loadingLayout = binding.vpBottomLay;
        rootLayout = binding.root;
        emptyLayout = binding.floatFrameLay;
    }
}
