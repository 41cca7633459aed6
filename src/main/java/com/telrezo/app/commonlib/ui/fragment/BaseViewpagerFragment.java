/*
 * Fragment base for screens built around a classic ViewPager. createView inflates
 * activity_simple_viewpager, binds it, and stores the pager and the layouts around it in public
 * fields for subclasses to use.
 */
package com.telrezo.app.commonlib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.databinding.ActivitySimpleViewpagerBinding;

public abstract class BaseViewpagerFragment<ViewModule> extends BaseFragment<ViewModule> {
    public FrameLayout contentLayout;
    public RelativeLayout rootLayout;
    public FrameLayout loadingLayout;
    public ViewPager viewPager;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_simple_viewpager,container,false);
        // The binding is a local variable that only copies views into the fields, so those fields
        // are set before createView returns and point into the layout it returns.
        ActivitySimpleViewpagerBinding binding = ActivitySimpleViewpagerBinding.bind(view);
        contentLayout = binding.vpTopLay;
        viewPager = binding.viewPager;
        loadingLayout = binding.vpBottomLay;
        rootLayout = binding.container;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
