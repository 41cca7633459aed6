/*
 * Collects eleven typed child views of a LinearLayout-rooted popup, among them a TabLayout, an
 * EditText and a ShadowLayout, and builds them from a root that is already inflated. bind checks
 * each id in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. A binding that bind returns therefore has every field non-null.
 */
package com.telrezo.app.product.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telrezo.app.product.R;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public final class PdPopupStakeInvestmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allInput;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ShadowLayout btnActiveLay;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView ntsValue;

  @NonNull
  public final RelativeLayout stakeNow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvDown;

  /**
   * The only editable view among the fields; its text is not read or checked here.
   */
  @NonNull
  public final EditText wbcEt;

  @NonNull
  public final TextView wbcValue;

  /**
   * Private; callers go through bind, so no field can be null.
   */
  private PdPopupStakeInvestmentBinding(@NonNull LinearLayout rootView, @NonNull TextView allInput,
      @NonNull TextView btnActive, @NonNull ShadowLayout btnActiveLay, @NonNull TextView label,
      @NonNull TextView ntsValue, @NonNull RelativeLayout stakeNow, @NonNull TabLayout tabLayout,
      @NonNull TextView tips, @NonNull TextView tvDown, @NonNull EditText wbcEt,
      @NonNull TextView wbcValue) {
    this.rootView = rootView;
    this.allInput = allInput;
    this.btnActive = btnActive;
    this.btnActiveLay = btnActiveLay;
    this.label = label;
    this.ntsValue = ntsValue;
    this.stakeNow = stakeNow;
    this.tabLayout = tabLayout;
    this.tips = tips;
    this.tvDown = tvDown;
    this.wbcEt = wbcEt;
    this.wbcValue = wbcValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go in alphabetical id order from all_input to wbc_value, and id always holds the one
   * being tried.
   */
  @NonNull
  public static PdPopupStakeInvestmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed check leaves this block early and skips the constructor.
    missingId: {
      id = R.id.all_input;
      TextView allInput = ViewBindings.findChildViewById(rootView, id);
      if (allInput == null) {
        break missingId;
      }

      id = R.id.btn_active;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_active_lay;
      ShadowLayout btnActiveLay = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveLay == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.nts_value;
      TextView ntsValue = ViewBindings.findChildViewById(rootView, id);
      if (ntsValue == null) {
        break missingId;
      }

      id = R.id.stake_now;
      RelativeLayout stakeNow = ViewBindings.findChildViewById(rootView, id);
      if (stakeNow == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The TabLayout is looked up like any other child; its tabs are not set up here.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.wbc_et;
      EditText wbcEt = ViewBindings.findChildViewById(rootView, id);
      if (wbcEt == null) {
        break missingId;
      }

      id = R.id.wbc_value;
      TextView wbcValue = ViewBindings.findChildViewById(rootView, id);
      if (wbcValue == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast, even after all eleven lookups
      // succeed.
      return new PdPopupStakeInvestmentBinding((LinearLayout) rootView, allInput, btnActive,
          btnActiveLay, label, ntsValue, stakeNow, tabLayout, tips, tvDown, wbcEt, wbcValue);
    }
    // Example: if both tips and wbc_et are missing, tips is checked first, so the message names
    // only tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
