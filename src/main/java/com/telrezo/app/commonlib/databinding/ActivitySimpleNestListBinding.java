/*
 * View binding for a layout whose root is a NestedScrollableHost holding a recycler view between
 * top and bottom containers. bind looks up each required child by id and stops at the first one
 * missing. It exposes the root twice, through getRoot and as the host field.
 */
package com.telrezo.app.commonlib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.ui.widget.NestedScrollableHost;

public final class ActivitySimpleNestListBinding implements ViewBinding {
  private final NestedScrollableHost rootView;

  public final FrameLayout bottomLay;

  public final RecyclerView contentRv;

  public final NestedScrollableHost host;

  public final LinearLayout topLay;

  private ActivitySimpleNestListBinding(NestedScrollableHost rootView,
      FrameLayout bottomLay, RecyclerView contentRv,
      NestedScrollableHost host, LinearLayout topLay) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.contentRv = contentRv;
    this.host = host;
    this.topLay = topLay;
  }

  @Override
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  public static ActivitySimpleNestListBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block means the view for the current id was not found; id
    // still holds that id, so the code below can name it in the error.
    missingId: {
      id = R.id.bottom_lay;
      FrameLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so a root of another type throws
      // ClassCastException here.
      NestedScrollableHost host = (NestedScrollableHost) rootView;

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      return new ActivitySimpleNestListBinding((NestedScrollableHost) rootView, bottomLay,
          contentRv, host, topLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
