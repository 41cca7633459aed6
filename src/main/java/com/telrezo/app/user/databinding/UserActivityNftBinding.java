/*
 * Declares the view fields and the NFTListVM variable for the NFT list layout: a finish button, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.user_activity_nft, and the bind overloads reach
 * the base bind for that layout. When no component is passed, they fill in
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the subclass records the
 * model and schedules a rebind, and getViewModel returns the stored field.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.nft.NFTListVM;

/**
 * My NFTs: a refreshable two-column grid.
 */
public abstract class UserActivityNftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finishButton;

  /**
   * Exposed for the owner to configure; the subclass binds no adapter or data to it.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Likewise configured by the owner; no refresh callback is bound by the subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected NFTListVM mViewModel;

  protected UserActivityNftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finishButton,
      RecyclerView recycleView,
      SmartRefreshLayout refreshLayout) {
    // The subclass passes a local field count of 0, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable NFTListVM viewModel);

  @Nullable
  public NFTListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivityNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<UserActivityNftBinding>inflateInternal(inflater, R.layout.user_activity_nft, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that the caller must add to a view tree.
    return ViewDataBinding.<UserActivityNftBinding>inflateInternal(inflater, R.layout.user_activity_nft, null, false, component);
  }

  public static UserActivityNftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_nft layout, tagged layout/user_activity_nft_0.
   */
  @Deprecated
  public static UserActivityNftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the binding made for user_activity_nft.
    return (UserActivityNftBinding)bind(component, view, R.layout.user_activity_nft);
  }
}
