/*
 * Abstract binding holder for the pd_activity_pledge layout. It exposes the close button, the
 * notice header, the summary texts, the pledge list and the activate button, together with a
 * protected PledgeVM slot. inflate passes the layout id to ViewDataBinding.inflateInternal, and
 * the concrete subclass fills every final field through the protected constructor.
 */
package com.telrezo.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.PledgeVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public abstract class PdActivityPledgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ShadowLayout btnActiveLay;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivNoticeTop;

  @NonNull
  public final TextView pledgeTitle;

  @NonNull
  public final RecyclerView rvPledge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTotalNts;

  @NonNull
  public final View viewFirst;

  protected PledgeVM mViewModel;

  /**
   * Parameter order differs from field order: tvTotalNts comes before tvFirst and tvBalance here,
   * so a subclass must pass views by this signature, not by the order in which the fields are
   * listed.
   */
  protected PdActivityPledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, ShadowLayout btnActiveLay, ImageView btnFinish, ImageView ivFirst,
      ImageView ivNoticeTop, TextView pledgeTitle, RecyclerView rvPledge, TextView tvTotalNts,
      TextView tvFirst, TextView tvBalance, TextView tvNotice, View viewFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnActiveLay = btnActiveLay;
    this.btnFinish = btnFinish;
    this.ivFirst = ivFirst;
    this.ivNoticeTop = ivNoticeTop;
    this.pledgeTitle = pledgeTitle;
    this.rvPledge = rvPledge;
    this.tvTotalNts = tvTotalNts;
    this.tvFirst = tvFirst;
    this.tvBalance = tvBalance;
    this.tvNotice = tvNotice;
    this.viewFirst = viewFirst;
  }

  @NonNull
  public static PdActivityPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingUtil default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdActivityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<PdActivityPledgeBinding>inflateInternal(inflater, R.layout.pd_activity_pledge, null, false, component);
  }
}
