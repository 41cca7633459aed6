/*
 * Concrete binding for user_act_withdraw. The static table places fifteen view ids in slots 1 to
 * 15 of the array that mapBindings fills, with the root at slot 0, and the constructor passes
 * those slots to the base in field order. A lock-guarded long of dirty bits tracks pending work:
 * setViewModel ORs in its bit, invalidateAll resets the mask to its own bit, and executeBindings
 * swaps the mask for zero. The layout's variable is registered under BR.viewModel.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.BR;
import com.telrezo.app.user.R;

/**
 * Binds user_act_withdraw: withdraw page: address (typed or scanned), amount, balance, points, fee, expected amount,
 * the points-conversion entry and the withdraw button.
 */
public class UserActWithdrawBindingImpl extends UserActWithdrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers are the indices the constructor casts. For example, wbc_to_xbrain at 13
    // becomes btnConvert and tv_expected_arrival at 12 becomes tvReceiveTips.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.iv_scan, 2);
    sViewsWithIds.put(R.id.card_lay, 3);
    sViewsWithIds.put(R.id.tv_network, 4);
    sViewsWithIds.put(R.id.et_address, 5);
    sViewsWithIds.put(R.id.et_amount, 6);
    sViewsWithIds.put(R.id.tv_balance, 7);
    sViewsWithIds.put(R.id.tv_point_label, 8);
    sViewsWithIds.put(R.id.tv_point_value, 9);
    sViewsWithIds.put(R.id.tv_fee_label, 10);
    sViewsWithIds.put(R.id.tv_fee, 11);
    sViewsWithIds.put(R.id.tv_expected_arrival, 12);
    sViewsWithIds.put(R.id.wbc_to_xbrain, 13);
    sViewsWithIds.put(R.id.tv_withdraw, 14);
    sViewsWithIds.put(R.id.rule_tips, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots are needed: index 0 for the root and 1 to 15 from the table. A smaller size would
    // leave the constructor reading past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private UserActWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in alphabetical field order, so the slot numbers jump (1, 13, 2, 14,
    // and so on). Each cast must match the view type at that slot, or a ClassCastException is
    // thrown.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root; setRootTag then links the
    // view back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass straight after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Because of the cast, a value under that id that is not a
    // WithdrawVM throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.telrezo.app.user.data.viewmodel.asset.WithdrawVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.asset.WithdrawVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // ORing keeps the 0x2 bit from invalidateAll if it is still pending, so a mask of 0x2
      // becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // requestRebind posts the pass instead of running it immediately, so several setters called in
    // a row lead to a single executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask together under the lock stops a concurrent setViewModel's bit
      // from being cleared before it is seen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.data.viewmodel.asset.WithdrawVM viewModel = this.mViewModel;
  }
}
