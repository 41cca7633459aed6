package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;

/**
 * The earlier asset home layout. It is registered with the mapper but no screen inflates it.
 */
public abstract class UserFragAssetHomeBinding extends ViewDataBinding {
  protected UserFragAssetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserFragAssetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserFragAssetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragAssetHomeBinding>inflateInternal(inflater, R.layout.user_frag_asset_home, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragAssetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragAssetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserFragAssetHomeBinding>inflateInternal(inflater, R.layout.user_frag_asset_home, null, false, component);
  }

  public static UserFragAssetHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_frag_asset_home layout, tagged layout/user_frag_asset_home_0.
   */
  @Deprecated
  public static UserFragAssetHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserFragAssetHomeBinding)bind(component, view, R.layout.user_frag_asset_home);
  }
}
