/*
 * Base activity whose layout is the simple ViewPager2 binding. createBinding inflates that
 * binding, and bindViews copies the pager and the frames around it into public fields before
 * running the base bindViews. The superclass is given VwSimpleViewpager2Binding directly, so
 * binding has that type whatever V is.
 */
package com.telrezo.app.commonlib.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.telrezo.app.commonlib.databinding.VwSimpleViewpager2Binding;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

public abstract class BaseDataBindVP2Activity<V extends VwSimpleViewpager2Binding, VM extends BaseViewModel> extends BaseDataBindingActivity<VwSimpleViewpager2Binding, VM>{

    public FrameLayout bottomLayout, errorLayout, contentLayout;
    public ViewPager2 viewPager;
    public RelativeLayout rootLayout;

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void bindViews() {
        // Mapping of fields to views: contentLayout is vpTopLay, errorLayout is vpBottomLay, and
        // bottomLayout is floatFrameLay.
        contentLayout = binding.vpTopLay;
        viewPager = binding.viewPager;
        // Child 0 of a ViewPager2 is its internal RecyclerView, so this turns off the overscroll
        // effect of the pages.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        errorLayout = binding.vpBottomLay;
        rootLayout = binding.root;
        bottomLayout = binding.floatFrameLay;
        super.bindViews();
    }

    @Override
    public VwSimpleViewpager2Binding createBinding() {
        return VwSimpleViewpager2Binding.inflate(getLayoutInflater());
    }
}
