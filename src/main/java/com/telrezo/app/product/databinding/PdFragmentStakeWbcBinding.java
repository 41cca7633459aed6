/*
 * Binds pd_fragment_stake_wbc to typed view fields and a PledgeHomeVM variable, the same view
 * model type the pledge2 binding uses. Unlike the other two bindings, the variable is named vm, so
 * its accessors are setVm and getVm instead of setViewModel and getViewModel. Instances come from
 * the static inflate methods, and the concrete subclass supplies every view through the protected
 * constructor and implements setVm.
 */
package com.telrezo.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.PledgeHomeVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

/**
 * Holds the views of pd_fragment_stake_wbc that have an id, plus the PledgeHomeVM variable named
 * vm. The Impl passes them in the order of the constructor's parameters.
 */
public abstract class PdFragmentStakeWbcBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ShadowLayout btnActiveLay;

  /**
   * btnJoin is a RelativeLayout, not a button class, so its click handling goes on the layout
   * itself.
   */
  @NonNull
  public final RelativeLayout btnJoin;

  /**
   * chaIcon is a Guideline, a layout helper that draws nothing and only positions other views.
   */
  @NonNull
  public final Guideline chaIcon;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final TextView dateSelect;

  @NonNull
  public final TextView earnDaily;

  @NonNull
  public final TextView earnDailyValue;

  @NonNull
  public final TextView earnMyNfs;

  @NonNull
  public final TextView earnTitle;

  @NonNull
  public final ImageView earnWbcBg;

  @NonNull
  public final TextView earnWbcStake;

  /**
   * financialGroup is a Group, so setting its visibility applies to all the views it references.
   */
  @NonNull
  public final Group financialGroup;

  @NonNull
  public final ImageView manageMoneyBg;

  /**
   * mmItem1 to mmItem4 and mmValue1 to mmValue4 are separate fields with matching numeric
   * suffixes. Code that pairs a label with its value must pick the same number by name.
   */
  @NonNull
  public final TextView mmItem1;

  @NonNull
  public final TextView mmItem2;

  @NonNull
  public final TextView mmItem3;

  @NonNull
  public final TextView mmItem4;

  @NonNull
  public final TextView mmValue1;

  @NonNull
  public final TextView mmValue2;

  @NonNull
  public final TextView mmValue3;

  @NonNull
  public final TextView mmValue4;

  @NonNull
  public final TextView myNtsValue;

  @NonNull
  public final TextView myWbcValue;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShadowLayout shadowLay1;

  @NonNull
  public final TextView tvManageMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is named vm, not mViewModel. It is null until set, and getVm returns it as it is.
   */
  protected PledgeHomeVM vm;

  protected PdFragmentStakeWbcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, ShadowLayout btnActiveLay, RelativeLayout btnJoin, Guideline chaIcon,
      ImageView chatBg, TextView dateSelect, TextView earnDaily, TextView earnDailyValue,
      TextView earnMyNfs, TextView earnTitle, ImageView earnWbcBg, TextView earnWbcStake,
      Group financialGroup, ImageView manageMoneyBg, TextView mmItem1, TextView mmItem2,
      TextView mmItem3, TextView mmItem4, TextView mmValue1, TextView mmValue2, TextView mmValue3,
      TextView mmValue4, TextView myNtsValue, TextView myWbcValue, SwipeRefreshLayout refreshLayout,
      ShadowLayout shadowLay1, TextView tvManageMoney, TextView tvTitle) {
    // ViewDataBinding's setup runs first. After it, all 28 view arguments are stored, each in the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnActiveLay = btnActiveLay;
    this.btnJoin = btnJoin;
    this.chaIcon = chaIcon;
    this.chatBg = chatBg;
    this.dateSelect = dateSelect;
    this.earnDaily = earnDaily;
    this.earnDailyValue = earnDailyValue;
    this.earnMyNfs = earnMyNfs;
    this.earnTitle = earnTitle;
    this.earnWbcBg = earnWbcBg;
    this.earnWbcStake = earnWbcStake;
    this.financialGroup = financialGroup;
    this.manageMoneyBg = manageMoneyBg;
    this.mmItem1 = mmItem1;
    this.mmItem2 = mmItem2;
    this.mmItem3 = mmItem3;
    this.mmItem4 = mmItem4;
    this.mmValue1 = mmValue1;
    this.mmValue2 = mmValue2;
    this.mmValue3 = mmValue3;
    this.mmValue4 = mmValue4;
    this.myNtsValue = myNtsValue;
    this.myWbcValue = myWbcValue;
    this.refreshLayout = refreshLayout;
    this.shadowLay1 = shadowLay1;
    this.tvManageMoney = tvManageMoney;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable PledgeHomeVM vm);

  @Nullable
  public PledgeHomeVM getVm() {
    return vm;
  }

  @NonNull
  public static PdFragmentStakeWbcBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdFragmentStakeWbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached and without
    // LayoutParams from a parent.
    return ViewDataBinding.<PdFragmentStakeWbcBinding>inflateInternal(inflater, R.layout.pd_fragment_stake_wbc, null, false, component);
  }
}
