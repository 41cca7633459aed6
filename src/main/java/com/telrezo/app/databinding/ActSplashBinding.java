/*
 * Gives typed access to the splash layout's root and its four child views, so callers need no
 * per-view lookups. Both inflate methods build the view tree from the layout resource and hand it
 * to bind. bind looks up each child in turn and either returns a filled instance or throws, naming
 * the first id it could not find. All fields are set once in the private constructor, so an
 * instance exists only when every view was found.
 */
package com.telrezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.R;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ProgressBar progressBar;

  private ActSplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull TextView btnSkip, @NonNull ImageView ivAd, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnSkip = btnSkip;
    this.ivAd = ivAd;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root gets layout params
    // from it, and the view is added by hand below. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_lay;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActSplashBinding((ConstraintLayout) rootView, adLayout, btnSkip, ivAd,
          progressBar);
    }
    // id still holds the lookup that broke out of the block; for example, if btn_skip is absent,
    // the message names the resource of R.id.btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
