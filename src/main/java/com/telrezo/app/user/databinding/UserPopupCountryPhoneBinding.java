/*
 * Holds typed references to the children of a popup whose root is a LinearLayout, so callers can
 * use etInput, indexBar, recyclerView and tvDone without repeated lookups. The static bind method
 * must be given an already inflated view, and getRoot then returns that same view.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.indexlib.indexBar.widget.IndexBar;
import com.telrezo.app.user.R;

public final class UserPopupCountryPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etInput;

  public final IndexBar indexBar;

  public final RecyclerView recyclerView;

  public final TextView tvDone;

  private UserPopupCountryPhoneBinding(LinearLayout rootView, EditText etInput,
      IndexBar indexBar, RecyclerView recyclerView, TextView tvDone) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.tvDone = tvDone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the four children in a fixed order. id is set before each lookup, so on the first
   * null it still names the view that was not found.
   */
  public static UserPopupCountryPhoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new UserPopupCountryPhoneBinding((LinearLayout) rootView, etInput, indexBar,
          recyclerView, tvDone);
    }
    // The numeric id is turned into its resource name, so the message names the missing view, e.g.
    // its et_input entry, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
