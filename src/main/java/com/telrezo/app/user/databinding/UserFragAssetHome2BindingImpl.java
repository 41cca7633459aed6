/*
 * Connects the inflated asset-home layout to the view fields declared in UserFragAssetHome2Binding
 * and tracks whether an AssetVM has been set. The static id table tells mapBindings which views to
 * collect into a 13-slot array. The private constructor then hands those slots to the superclass
 * in a fixed order. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings later takes and clears those bits under the same lock.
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
 * Binds user_frag_asset_home2: asset tab: XBrain, NTs, WBC and points balances, deposit / withdraw / invite buttons, and the
 * record tabs over a ViewPager2.
 */
public class UserFragAssetHome2BindingImpl extends UserFragAssetHome2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is the root, so the twelve ids fill
    // slots 1 to 12 and mapBindings is asked for 13 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_lay, 1);
    sViewsWithIds.put(R.id.assets_row_lay, 2);
    sViewsWithIds.put(R.id.tv_xbrain_value, 3);
    sViewsWithIds.put(R.id.tv_nts, 4);
    sViewsWithIds.put(R.id.tv_wbc_value, 5);
    sViewsWithIds.put(R.id.tv_point_value, 6);
    sViewsWithIds.put(R.id.action_row_lay, 7);
    sViewsWithIds.put(R.id.tv_deposit, 8);
    sViewsWithIds.put(R.id.tv_withdraw, 9);
    sViewsWithIds.put(R.id.iv_invite, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.viewPager, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserFragAssetHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private UserFragAssetHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the superclass by position: slot 7 (action_row_lay) is the first view argument
    // and slot 12 (viewPager) the last, so reordering the casts changes which field each view
    // lands in. The leading 0 is the number of observed local fields, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already read the root's layout tag, so the tag is cleared; setRootTag then
    // records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that a first binding pass runs even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, while setViewModel uses 0x1. The assignment replaces any
      // bits already pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the starting -1, means executeBindings has not yet consumed a
      // change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the vm variable id is accepted. Any other id returns false, so the caller learns this
    // layout has no such variable, and the view model is left as it was.
    if (BR.vm == variableId) {
      setViewModel((com.telrezo.app.user.data.viewmodel.asset.AssetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.asset.AssetVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses, so a change made while a pass
      // runs is either taken by that pass or left for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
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
      // Copying and zeroing under one lock makes hasPendingBindings report false as soon as a pass
      // starts, while changes that arrive later set fresh bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.data.viewmodel.asset.AssetVM viewModel = this.mViewModel;
  }
}
