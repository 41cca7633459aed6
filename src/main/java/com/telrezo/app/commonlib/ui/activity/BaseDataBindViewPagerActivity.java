/*
 * Base activity built around the older ViewPager. After the superclass onCreate, it inflates its
 * own ActivitySimpleViewpagerBinding, sets that binding's root as the content view, copies the
 * pager and its frames into public fields, and finally calls init. The local binding variable
 * shadows the inherited binding field, so these fields point at views from this inflation rather
 * than from createBinding.
 */
package com.telrezo.app.commonlib.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrezo.app.commonlib.databinding.ActivitySimpleViewpagerBinding;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

public abstract class BaseDataBindViewPagerActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingActivity<V, VM>{

    public FrameLayout bottomLayout, contentLayout;
    public ViewPager viewPager;
    public RelativeLayout rootLayout;
    public abstract void init();

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySimpleViewpagerBinding binding = ActivitySimpleViewpagerBinding.inflate(getLayoutInflater());
        bottomLayout = binding.vpBottomLay;
        contentLayout = binding.vpTopLay;
        viewPager = binding.viewPager;
        rootLayout = binding.container;
        setContentView(binding.getRoot());
        // init runs last, so the fields above are already set when it runs.
        init();
    }
}
