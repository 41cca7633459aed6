/*
 * Collects the back button, tab strip and more-actions button of the message centre header from an
 * inflated view. inflate builds the header without attaching it, adds it to the parent if asked,
 * and hands it to bind. bind checks btn_finish, more_action and tab_layout in that order and fails
 * on the first one that is absent.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.telrezo.app.user.R;

/**
 * Message centre header: back button, System / Announcement tabs and the more-actions button.
 */
public final class UserLayoutMessageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The three views are final and set only here, after bind has found each of them.
   */
  private UserLayoutMessageTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFinish, @NonNull ImageView moreAction, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.moreAction = moreAction;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header gets no container layout parameters, so callers must place it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflated header, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.user_layout_message_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutMessageTopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_finish;
      ImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.more_action;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      // The TabLayout lookup comes last, so a header missing both more_action and tab_layout is
      // reported as missing more_action.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new UserLayoutMessageTopBinding((LinearLayout) rootView, btnFinish, moreAction, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
