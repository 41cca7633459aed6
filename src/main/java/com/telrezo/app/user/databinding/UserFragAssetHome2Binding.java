/*
 * Holds typed references to the views of user_frag_asset_home2 and to its AssetVM. Static
 * factories inflate that layout or bind an existing view through ViewDataBinding under
 * R.layout.user_frag_asset_home2. A subclass passes the twelve views to the protected constructor,
 * which stores each one unchanged, and also implements setViewModel. getViewModel returns the
 * stored mViewModel, or null before any model is set.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.AssetVM;

/**
 * Asset tab: XBrain, NTs, WBC and points balances, deposit / withdraw / invite buttons, and the
 * record tabs over a ViewPager2.
 */
public abstract class UserFragAssetHome2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionRowLay;

  @NonNull
  public final LinearLayout assetsRowLay;

  /**
   * btnInvite, btnRecharge and btnWithdraw are LinearLayouts, not Buttons, so click listeners go
   * on these containers.
   */
  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final LinearLayout btnRecharge;

  @NonNull
  public final LinearLayout btnWithdraw;

  @NonNull
  public final LinearLayout cardLay;

  /**
   * tabLayout and viewPager are exposed separately and nothing here links them. The caller must
   * connect tabs to pages, for example with TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The balance fields tvNts, tvPoint, tvWbc and tvXbrain are plain TextViews, and this class
   * writes no text into them.
   */
  @NonNull
  public final TextView tvNts;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvWbc;

  @NonNull
  public final TextView tvXbrain;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable so notifyPropertyChanged for it reaches listeners. It is set only through the
   * subclass's setViewModel.
   */
  @Bindable
  protected AssetVM mViewModel;

  /**
   * Each argument is stored in the same-named field in parameter order, so two LinearLayout
   * arguments swapped by the caller would swap which button each field names.
   */
  protected UserFragAssetHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionRowLay,
      LinearLayout assetsRowLay,
      LinearLayout btnInvite,
      LinearLayout btnRecharge,
      LinearLayout btnWithdraw,
      LinearLayout cardLay,
      TabLayout tabLayout,
      TextView tvNts,
      TextView tvPoint,
      TextView tvWbc,
      TextView tvXbrain,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRowLay = actionRowLay;
    this.assetsRowLay = assetsRowLay;
    this.btnInvite = btnInvite;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.cardLay = cardLay;
    this.tabLayout = tabLayout;
    this.tvNts = tvNts;
    this.tvPoint = tvPoint;
    this.tvWbc = tvWbc;
    this.tvXbrain = tvXbrain;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null clears it.
   */
  public abstract void setViewModel(@Nullable AssetVM viewModel);

  @Nullable
  public AssetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragAssetHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserFragAssetHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragAssetHome2Binding>inflateInternal(inflater, R.layout.user_frag_asset_home2, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragAssetHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, as a fragment typically does before returning
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragAssetHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserFragAssetHome2Binding>inflateInternal(inflater, R.layout.user_frag_asset_home2, null, false, component);
  }

  public static UserFragAssetHome2Binding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from user_frag_asset_home2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_frag_asset_home2 layout, tagged layout/user_frag_asset_home2_0.
   */
  @Deprecated
  public static UserFragAssetHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.user_frag_asset_home2 selects this binding type.
    return (UserFragAssetHome2Binding)bind(component, view, R.layout.user_frag_asset_home2);
  }
}
