/*
 * Looks up the single NTs total view in the private-placement list header and keeps it with the
 * header's root LinearLayout. inflate creates the header detached, adds it to the parent when
 * asked, and passes it to bind. bind either returns the binding or throws, naming tv_nts.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrezo.app.user.R;

/**
 * Private-placement list header with the PE NTs total.
 */
public final class UserLayoutPeListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNts;

  private UserLayoutPeListTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNts) {
    this.rootView = rootView;
    this.tvNts = tvNts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutPeListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutPeListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the header itself, which bind expects as its root.
    View root = inflater.inflate(R.layout.user_layout_pe_list_top, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutPeListTopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_nts;
      TextView tvNts = ViewBindings.findChildViewById(rootView, id);
      if (tvNts == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new UserLayoutPeListTopBinding((LinearLayout) rootView, tvNts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
