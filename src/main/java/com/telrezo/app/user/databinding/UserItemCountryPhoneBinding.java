/*
 * Finds the country and dialling-code text views in one list row and keeps them with the row's
 * root LinearLayout. inflate creates the row and passes it to bind. bind looks up both ids and
 * either returns the binding or throws, naming the first id it could not find.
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
 * One row of the country code list: country name and dialling code.
 */
public final class UserItemCountryPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after it has found both views.
   */
  private UserItemCountryPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountry, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCountryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row itself rather than the
    // parent, and bind needs the row as its root. The row is added to the parent afterwards if
    // that was asked for.
    View root = inflater.inflate(R.layout.user_item_country_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCountryPhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserItemCountryPhoneBinding((LinearLayout) rootView, tvCountry, tvPhone);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_phone, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
