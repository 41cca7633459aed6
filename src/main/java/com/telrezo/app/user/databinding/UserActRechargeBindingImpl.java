/*
 * Concrete binding for user_act_recharge. A static table gives each of nine view ids a slot in the
 * array that mapBindings fills, and the constructor hands those slots to the base class in its
 * parameter order. A long of dirty bits, guarded by the instance lock, records pending work:
 * setViewModel and invalidateAll set bits and request a rebind, hasPendingBindings reports them,
 * and executeBindings takes and clears them.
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
 * Binds user_act_recharge: deposit page: coin symbol, network, address QR code and the copy button.
 */
public class UserActRechargeBindingImpl extends UserActRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so the ids take slots 1 to 9. That is why mapBindings
    // below is asked for an array of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.card_lay, 2);
    sViewsWithIds.put(R.id.tv_coin, 3);
    sViewsWithIds.put(R.id.tv_network, 4);
    sViewsWithIds.put(R.id.qr_lay, 5);
    sViewsWithIds.put(R.id.iv_qr, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.tv_copy, 8);
    sViewsWithIds.put(R.id.tv_rule, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private UserActRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: btnCopyAddress is slot 8
    // (tv_copy) and tvSymbol is slot 3 (tv_coin). The 0 means no observable fields are tracked,
    // which fits onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root. setRootTag then stores
    // this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that a first binding pass is scheduled straight after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the mask rather than ORing into it, so any earlier bits, including the initial -1,
      // collapse to this single bit.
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
    // Any other id returns false, which tells the caller that the variable does not belong to this
    // layout.
    if (BR.rechargeVM == variableId) {
      setViewModel((com.telrezo.app.user.data.viewmodel.asset.RechargeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.asset.RechargeVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed. ORing it in keeps a pending 0x2 from
      // invalidateAll, so a mask of 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rechargeVM);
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
      // The mask is copied and zeroed in one locked step. A setViewModel that runs after this
      // point therefore sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.data.viewmodel.asset.RechargeVM viewModel = this.mViewModel;
  }
}
