/*
 * Gives typed access to the activity_main layout: a FrameLayout root holding seven required child
 * views, among them a ViewPager2, a ConvenientBanner and the bottom tab rows. The inflate methods
 * build the tree from the layout resource and pass it to bind. bind checks each child in a fixed
 * order and either returns an instance with every field set or throws for the first absent id. All
 * fields are final and set only in the private constructor, so callers can use any of them without
 * null checks.
 */
package com.telrezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telrezo.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomCenterTab;

  @NonNull
  public final LinearLayout bottomTabLayout;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivChatgpt;

  @NonNull
  public final ViewPager2 navigateViewPager;

  @NonNull
  public final RelativeLayout splashLayout;

  @NonNull
  public final ConvenientBanner splashViewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomCenterTab, @NonNull LinearLayout bottomTabLayout,
      @NonNull TextView btnSkip, @NonNull ImageView ivChatgpt,
      @NonNull ViewPager2 navigateViewPager, @NonNull RelativeLayout splashLayout,
      @NonNull ConvenientBanner splashViewPager) {
    this.rootView = rootView;
    this.bottomCenterTab = bottomCenterTab;
    this.bottomTabLayout = bottomTabLayout;
    this.btnSkip = btnSkip;
    this.ivChatgpt = ivChatgpt;
    this.navigateViewPager = navigateViewPager;
    this.splashLayout = splashLayout;
    this.splashViewPager = splashViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root's parent-dependent layout params are not
    // applied and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout root itself.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      id = R.id.bottom_center_tab;
      LinearLayout bottomCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterTab == null) {
        break missingId;
      }

      id = R.id.bottom_tab_layout;
      LinearLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_chatgpt;
      ImageView ivChatgpt = ViewBindings.findChildViewById(rootView, id);
      if (ivChatgpt == null) {
        break missingId;
      }

      id = R.id.navigate_view_pager;
      ViewPager2 navigateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (navigateViewPager == null) {
        break missingId;
      }

      id = R.id.splash_lay;
      RelativeLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.splash_viewpager;
      ConvenientBanner splashViewPager = ViewBindings.findChildViewById(rootView, id);
      if (splashViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type in the layout makes this cast throw.
      return new ActivityMainBinding((FrameLayout) rootView, bottomCenterTab, bottomTabLayout,
          btnSkip, ivChatgpt, navigateViewPager, splashLayout, splashViewPager);
    }
    // getResourceName turns the stored int id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
