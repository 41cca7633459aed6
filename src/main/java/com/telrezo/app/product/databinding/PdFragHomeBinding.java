/*
 * Binds the pd_frag_home layout to typed view fields and a HomeViewModel slot. A caller gets an
 * instance from one of the two static inflate methods. The first method hands off to the second
 * with the default component, and the second inflates through ViewDataBinding.inflateInternal. The
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setViewModel, while getViewModel reads the shared mViewModel field. Inflation never attaches the
 * root to a parent, so the caller must place getRoot() in a container.
 */
package com.telrezo.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.HomeViewModel;
import com.telrezo.libs.shadowlayout.ShadowLayout;

/**
 * Holds the views of pd_frag_home that have an id, plus the HomeViewModel variable. The Impl passes
 * them in the order of the constructor's parameters.
 */
public abstract class PdFragHomeBinding extends ViewDataBinding {
  /**
   * activeLay and notActiveLay are ConstraintLayout Groups. Setting a Group's visibility applies
   * it to every view the Group references, so one state can be shown or hidden through its group.
   */
  @NonNull
  public final Group activeLay;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ShadowLayout btnActiveLay;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * guide1 is typed only as View, so code that needs a narrower type must cast it.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final ImageView ivChatgpt;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Group notActiveLay;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActiveAmount;

  @NonNull
  public final TextView tvActiveDes;

  @NonNull
  public final TextView tvAllNfs;

  @NonNull
  public final TextView tvAllNfsLabel;

  @NonNull
  public final TextView tvDailyNfs;

  @NonNull
  public final TextView tvDailyNfsLabel;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWbcUnit;

  /**
   * The constructor leaves this field null, so getViewModel returns null until a view model has
   * been set.
   */
  protected HomeViewModel mViewModel;

  protected PdFragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group activeLay, TextView btnActive, ShadowLayout btnActiveLay, ConstraintLayout centerLayout,
      View guide1, ImageView ivChatgpt, ImageView ivContent, ImageView ivGif, ImageView ivMessage,
      ImageView ivTop, Group notActiveLay, SwipeRefreshLayout refreshLayout,
      TextView tvActiveAmount, TextView tvActiveDes, TextView tvAllNfs, TextView tvAllNfsLabel,
      TextView tvDailyNfs, TextView tvDailyNfsLabel, TextView tvMessageCount, TextView tvTitle,
      TextView tvWbcUnit) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields. The view assignments come after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLay = activeLay;
    this.btnActive = btnActive;
    this.btnActiveLay = btnActiveLay;
    this.centerLayout = centerLayout;
    this.guide1 = guide1;
    this.ivChatgpt = ivChatgpt;
    this.ivContent = ivContent;
    this.ivGif = ivGif;
    this.ivMessage = ivMessage;
    this.ivTop = ivTop;
    this.notActiveLay = notActiveLay;
    this.refreshLayout = refreshLayout;
    this.tvActiveAmount = tvActiveAmount;
    this.tvActiveDes = tvActiveDes;
    this.tvAllNfs = tvAllNfs;
    this.tvAllNfsLabel = tvAllNfsLabel;
    this.tvDailyNfs = tvDailyNfs;
    this.tvDailyNfsLabel = tvDailyNfsLabel;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
    this.tvWbcUnit = tvWbcUnit;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PdFragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent. Its layout_
    // attributes are not turned into LayoutParams at this point.
    return ViewDataBinding.<PdFragHomeBinding>inflateInternal(inflater, R.layout.pd_frag_home, null, false, component);
  }
}
