/*
 * Binds the NFT list layout, which has one variable and no expressions. The constructor maps four
 * slots, passes three views to the parent and invalidates. setVariable accepts only BR.NFTListVM
 * and routes it through setViewModel, which stores the model, sets bit 0x1, notifies and requests
 * a rebind. executeBindings clears the flags and changes no view, so the model matters only to
 * code that reads getViewModel.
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
 * Binds user_activity_nft: my NFTs: a refreshable two-column grid.
 */
public class UserActivityNftBindingImpl extends UserActivityNftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers fix the casts: btn_finish in slot 1 becomes finishButton, refresh_layout in
    // slot 2 refreshLayout, recycle_view in slot 3 recycleView.
    sViewsWithIds.put(R.id.btn_finish, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActivityNftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserActivityNftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange never has an observable to report.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 keeps hasPendingBindings true until the next pass clears it.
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
    // Any other id returns false without touching the model.
    if (BR.NFTListVM == variableId) {
      setViewModel((com.telrezo.app.user.ui.activity.nft.NFTListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.ui.activity.nft.NFTListVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.NFTListVM);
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
      dirtyFlags = mDirtyFlags;
      // Clearing is the whole effect of the pass; the model read after it feeds no view.
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.ui.activity.nft.NFTListVM viewModel = this.mViewModel;
  }
}
