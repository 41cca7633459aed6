/*
 * Binds the pd_frag_pledge2 layout to typed view fields and a PledgeHomeVM slot. The first static
 * inflate method passes the default component to the second, which inflates the layout unattached.
 * The concrete subclass supplies the views through the protected constructor and implements
 * setViewModel. getViewModel reads the protected mViewModel field that setViewModel is meant to
 * fill.
 */
package com.telrezo.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.PledgeHomeVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

/**
 * Holds the views of pd_frag_pledge2 that have an id, plus the PledgeHomeVM variable. The Impl
 * passes them in the order of the constructor's parameters.
 */
public abstract class PdFragPledge2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ShadowLayout btnActiveLay;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final ImageView ivWbc;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvApy;

  @NonNull
  public final TextView tvApyLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNts;

  @NonNull
  public final TextView tvNtsLabel;

  @NonNull
  public final TextView tvPledgeWbc;

  @NonNull
  public final TextView tvPledgeWbcLabel;

  @NonNull
  public final TextView tvReadme;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor does not set this field, so it stays null until a view model is assigned, and
   * getViewModel returns it as it is.
   */
  protected PledgeHomeVM mViewModel;

  protected PdFragPledge2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, ShadowLayout btnActiveLay, ConstraintLayout contentBg, ImageView ivWbc,
      SwipeRefreshLayout refreshLayout, TextView tvApy, TextView tvApyLabel, TextView tvDesc,
      TextView tvNotice, TextView tvNts, TextView tvNtsLabel, TextView tvPledgeWbc,
      TextView tvPledgeWbcLabel, TextView tvReadme, TextView tvTitle) {
    // Every view field is final and set only here, so each reference stays fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnActiveLay = btnActiveLay;
    this.contentBg = contentBg;
    this.ivWbc = ivWbc;
    this.refreshLayout = refreshLayout;
    this.tvApy = tvApy;
    this.tvApyLabel = tvApyLabel;
    this.tvDesc = tvDesc;
    this.tvNotice = tvNotice;
    this.tvNts = tvNts;
    this.tvNtsLabel = tvNtsLabel;
    this.tvPledgeWbc = tvPledgeWbc;
    this.tvPledgeWbcLabel = tvPledgeWbcLabel;
    this.tvReadme = tvReadme;
    this.tvTitle = tvTitle;
  }

  /**
   * The method is abstract, so storing the model and refreshing the bound views are up to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable PledgeHomeVM viewModel);

  @Nullable
  public PledgeHomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PdFragPledge2Binding inflate(@NonNull LayoutInflater inflater) {
    // The component comes from DataBindingUtil.getDefaultComponent and is null unless one has been
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdFragPledge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false. The caller must add the root to a
    // container or return it from a fragment's view creation.
    return ViewDataBinding.<PdFragPledge2Binding>inflateInternal(inflater, R.layout.pd_frag_pledge2, null, false, component);
  }
}
