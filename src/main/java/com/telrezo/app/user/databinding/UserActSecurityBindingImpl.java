/*
 * Concrete binding for user_act_security. A static table assigns sixteen view ids to slots 1 to 16
 * of the array that mapBindings fills, with slot 0 holding the root, and the constructor passes
 * those slots to the base in field order. Shared state is a long of dirty bits guarded by the
 * instance lock: setViewModel and invalidateAll raise bits and request a rebind,
 * hasPendingBindings reports them, and executeBindings takes and clears them. The variable id this
 * layout accepts is BR.securityVm.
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
 * Binds user_act_security: security centre: level bar and text, and the phone, email, Google and password rows.
 */
public class UserActSecurityBindingImpl extends UserActSecurityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's slot is the index the constructor casts. For example, reset_lay at 15 becomes
    // layPassword and phone_lay at 9 becomes layPhone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.card_lay, 2);
    sViewsWithIds.put(R.id.tv_level_label, 3);
    sViewsWithIds.put(R.id.tv_level, 4);
    sViewsWithIds.put(R.id.view_level1, 5);
    sViewsWithIds.put(R.id.view_level2, 6);
    sViewsWithIds.put(R.id.view_level3, 7);
    sViewsWithIds.put(R.id.tv_level_desc, 8);
    sViewsWithIds.put(R.id.phone_lay, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
    sViewsWithIds.put(R.id.email_lay, 11);
    sViewsWithIds.put(R.id.tv_email, 12);
    sViewsWithIds.put(R.id.google_lay, 13);
    sViewsWithIds.put(R.id.tv_google, 14);
    sViewsWithIds.put(R.id.reset_lay, 15);
    sViewsWithIds.put(R.id.tv_reset, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the slot array: one slot for the root plus the sixteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private UserActSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base that no observable fields are watched, which is consistent with
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag from the root before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures a first binding pass is scheduled even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the mask to the single invalidate bit; setViewModel may later OR 0x1 on top of it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work. The check runs under the lock, so it sees a mask that
      // is consistent with concurrent setters.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.securityVm is accepted. The value is cast to MyViewModel, so a value of the wrong
    // type under this id throws ClassCastException, and any other id returns false.
    if (BR.securityVm == variableId) {
      setViewModel((com.telrezo.app.user.data.viewmodel.my.MyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.my.MyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The field is assigned before the notification, so property listeners already see the new
    // value before the rebind runs.
    notifyPropertyChanged(BR.securityVm);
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
      // Taking the mask and zeroing it under one lock means bits set by a later setViewModel are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.data.viewmodel.my.MyViewModel viewModel = this.mViewModel;
  }
}
