/*
 * View binding that holds no child views and exposes only its root, an AutoPollRecyclerView,
 * through getRoot.
 */
package com.telrezo.app.commonviewlib.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.click.marquee_lib.view.AutoPollRecyclerView;

public final class ViewMarqueeRecyclerviewBinding implements ViewBinding {
  private AutoPollRecyclerView rootView;

  @Override
  @NonNull
  public AutoPollRecyclerView getRoot() {
    return rootView;
  }
}
