/*
 * Wires the forgot-password layout to a ForgetPassViewModel. Storing a model sets dirty bit 0x1
 * and invalidateAll sets 0x2. The next executeBindings takes and clears the flags under the lock;
 * when either bit is set, it gives the next button a click listener and the account input an
 * after-text watcher. Both listener objects are created on the first pass with a non-null model,
 * then reused, each pass retargeting them at the current model.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BR;
import com.telrezo.app.user.R;

/**
 * Binds user_activity_forget_psw: forgot-password screen: one account input (phone or mail) and the next button.
 */
public class UserActivityForgetPswBindingImpl extends UserActivityForgetPswBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers decide the casts in the private constructor: iv_close in slot 1 becomes
    // closeIcon, et_account in slot 4 accountInput, btn_login in slot 6 btnReset.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title1, 2);
    sViewsWithIds.put(R.id.tv_title2, 3);
    sViewsWithIds.put(R.id.et_account, 4);
    sViewsWithIds.put(R.id.login_bt_layout, 5);
    sViewsWithIds.put(R.id.btn_login, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  @Nullable
  private OnClickListenerImpl onResetClickListener;
  /**
   * Like the click listener declared above it, this adapter is kept for the binding's lifetime and
   * only its target model changes between passes.
   */
  @Nullable
  private AfterTextChangedImpl onAccountChangeListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActivityForgetPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserActivityForgetPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, so onFieldChange never has a
    // change to record.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The 0x2 bit makes the first pass run both assignments even before any model exists, leaving
    // the views without listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment discards any pending model bit, and 0x2 alone still passes the 0x3 mask.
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
    if (BR.forgetPassViewModel == variableId) {
      setViewModel((com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel viewModel) {
    // Only the flag update is synchronized; the field itself is written outside the lock.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.forgetPassViewModel);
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
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel viewModel = this.mViewModel;
    OnClickListenerImpl onResetClickValue = null;
    AfterTextChangedImpl onAccountChangeValue = null;

    // Example: setViewModel(null) leaves flags at 0x1, so the block runs, viewModel is null, both
    // values stay null and the views lose their listener and watcher.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel::onResetClick
        onResetClickValue = ((onResetClickListener == null) ? (onResetClickListener = new OnClickListenerImpl()) : onResetClickListener).setValue(viewModel);
        // read viewModel::onAccountChange
        onAccountChangeValue = ((onAccountChangeListener == null) ? (onAccountChangeListener = new AfterTextChangedImpl()) : onAccountChangeListener).setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnReset.setOnClickListener(onResetClickValue);
      // Only the after-text slot is filled; passing null there removes the previous watcher
      // without adding one.
      TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, onAccountChangeValue, null);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel value;
    public OnClickListenerImpl setValue(com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel value) {
      this.value = value;
      // A null model yields a null listener, so no object that would call into null is installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // setValue runs before the listener is handed to a view, so value is the model current at
      // the last bind.
      this.value.onResetClick(arg0);
    }
  }
  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
    private com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel value;
    public AfterTextChangedImpl setValue(com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // Each edit of the account field reaches the model as the live Editable.
      this.value.onAccountChange(arg0);
    }
  }
}
