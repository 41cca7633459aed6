/*
 * Abstract data-binding base for a layout holding a finish button and a RecyclerView inside a
 * SmartRefreshLayout, plus a NormalViewModel variable. Its inflate methods build the concrete
 * binding from pd_my_financials_activity.
 */
package com.telrezo.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.NormalViewModel;

public abstract class PdMyFinancialsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the concrete subclass's setter can store the model.
   */
  protected NormalViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will use.
   */
  protected PdMyFinancialsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFinish, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the application-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static PdMyFinancialsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdMyFinancialsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<PdMyFinancialsActivityBinding>inflateInternal(inflater, R.layout.pd_my_financials_activity, null, false, component);
  }
}
