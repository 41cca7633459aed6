/*
 * Connects the NFT details layout to its views through a slot array. A static table maps each view
 * id to an index, and mapBindings fills an eighteen-slot array from the inflated tree. The
 * constructor then hands slots 1 to 17 to the base fields and keeps slot 0, the NestedScrollView
 * root, for itself. A dirty-flag word, guarded by synchronizing on the binding, records that the
 * model was set (bit 0x1) or that everything must be rebound (bit 0x2). requestRebind schedules
 * executeBindings, which takes the flags and clears them. The flag word starts at -1L, so a pass
 * is pending from construction.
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
 * Binds user_activity_nft_details: nFT details: image, name, tips, contract and token rows, OpenSea link, activity list and the
 * transfer button.
 */
public class UserActivityNftDetailsBindingImpl extends UserActivityNftDetailsBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id found in the inflated tree is stored at the index given here. For example,
    // R.id.card_lay lands in slot 6, which the constructor passes on as cardLay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_nft_usercreated, 4);
    sViewsWithIds.put(R.id.rule_tips, 5);
    sViewsWithIds.put(R.id.card_lay, 6);
    sViewsWithIds.put(R.id.contract_address_label, 7);
    sViewsWithIds.put(R.id.contract_address, 8);
    sViewsWithIds.put(R.id.token_id_label, 9);
    sViewsWithIds.put(R.id.token_id, 10);
    sViewsWithIds.put(R.id.token_standard_label, 11);
    sViewsWithIds.put(R.id.token_standard, 12);
    sViewsWithIds.put(R.id.chain_label, 13);
    sViewsWithIds.put(R.id.chain, 14);
    sViewsWithIds.put(R.id.view, 15);
    sViewsWithIds.put(R.id.activites_lay, 16);
    sViewsWithIds.put(R.id.btn_transfer, 17);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActivityNftDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count: index 0 for the root plus the 17 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private UserActivityNftDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields get listeners. Arguments follow the base
    // constructor's order, not slot order: for example, activitiesContainer is slot 16 and
    // backButton is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on the root view
    // so the binding can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass even if setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the initial -1L collapses to the single invalidate-all bit.
      // Any nonzero value makes hasPendingBindings report true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as every writer, so a flag set on another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the NTFDetailsVM id is accepted. A wrong object type for that id throws
    // ClassCastException at the cast. Any other id leaves the binding unchanged and returns false.
    if (BR.NTFDetailsVM == variableId) {
      setViewModel((com.telrezo.app.user.ui.activity.nft.NTFDetailsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.ui.activity.nft.NTFDetailsVM viewModel) {
    // The field is written before listeners are notified, so a listener calling getViewModel
    // already sees the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.NTFDetailsVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because the constructor registered no observable local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a setViewModel running during this pass
    // sets a fresh bit and triggers another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.ui.activity.nft.NTFDetailsVM viewModel = this.mViewModel;
  }
}
