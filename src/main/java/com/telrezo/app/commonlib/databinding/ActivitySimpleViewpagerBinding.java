/*
 * View binding for the simple viewpager layout: a RelativeLayout root holding a ViewPager and two
 * FrameLayout containers. inflate builds the view tree, optionally adds it to a parent and hands
 * it to bind. bind resolves each child by id and fails fast with the missing resource name. The
 * root doubles as the container field.
 */
package com.telrezo.app.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrezo.app.commonlib.R;

public final class ActivitySimpleViewpagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout container;

  public final ViewPager viewPager;

  public final FrameLayout vpBottomLay;

  public final FrameLayout vpTopLay;

  private ActivitySimpleViewpagerBinding(RelativeLayout rootView,
      RelativeLayout container, ViewPager viewPager,
      FrameLayout vpBottomLay, FrameLayout vpTopLay) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
    this.vpBottomLay = vpBottomLay;
    this.vpTopLay = vpTopLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySimpleViewpagerBinding bind(View rootView) {
    int id;
    missingId: {
      // Casting first means a root that isn't a RelativeLayout fails with ClassCastException
      // before any child lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_bottom_lay;
      FrameLayout vpBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (vpBottomLay == null) {
        break missingId;
      }

      id = R.id.vp_top_lay;
      FrameLayout vpTopLay = ViewBindings.findChildViewById(rootView, id);
      if (vpTopLay == null) {
        break missingId;
      }

      return new ActivitySimpleViewpagerBinding((RelativeLayout) rootView, container, viewPager,
          vpBottomLay, vpTopLay);
    }
    // Reached only after a break; for example, if vp_bottom_lay is absent, id still holds that id
    // and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySimpleViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimpleViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand gives one path for both cases; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_simple_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
