/*
 * Wires the password change screen to its view model: each click and text-change event from six
 * views is forwarded to a matching method on ModifyPswVM. setVm or setVariable stores the model,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. On the next pass,
 * executeBindings snapshots and clears the flags under the lock, fetches or creates one cached
 * listener object per event, points it at the current model and attaches it. The listener stubs
 * hold only a model reference, so replacing the model reuses the same objects and the views
 * forward to whichever model was bound last.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.ui.widget.FontText;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.ModifyPswVM;

import binding.BR;

public class UserActModifyPswBindingImpl extends UserActModifyPswBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the four views without bindings are listed, at slots 7 to 10. Slots 1 to 6 belong to
    // the views that carry listeners and are found through their layout tags, and slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_aigc, 7);
    sViewsWithIds.put(R.id.tv_title2, 8);
    sViewsWithIds.put(R.id.login_psw_bg, 9);
    sViewsWithIds.put(R.id.login_psw_bg2, 10);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  private ShowPsw2Listener mShowPsw2Listener;

  private AfterTextChangedImpl mOldPswWatcher;

  private AfterTextChangedImpl1 mNewPswWatcher;

  private AfterTextChangedImpl2 mNewPsw2Watcher;

  private ShowPswListener mShowPswListener;

  private ConfirmListener mConfirmListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActModifyPswBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 covers the root, the six tagged views and the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UserActModifyPswBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable is watched, so only setVm and
    // invalidateAll can trigger a rebind.
    super(bindingComponent, root, 0
        , (FontText) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (EditText) bindings[2]
        , (EditText) bindings[4]
        , (EditText) bindings[1]
        , (View) bindings[9]
        , (View) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // The six tagged views have served their lookup, so their tags are reset to null.
    this.confirmButton.setTag(null);
    this.showPswButton.setTag(null);
    this.showPsw2Button.setTag(null);
    this.newPswInput.setTag(null);
    this.newPsw2Input.setTag(null);
    this.oldPswInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything, and bit 0x1 is left for setVm; executeBindings tests
        // both through the mask 0x3.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // This is the only accepted id; other ids return false without touching the stored model.
    if (BR.modifyPswVm == variableId) {
      setVm((com.telrezo.app.user.data.viewmodel.login.ModifyPswVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(ModifyPswVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so both reasons survive until
      // executeBindings reads them.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding object itself, which is separate from the rebind request
    // on the next line.
    notifyPropertyChanged(BR.modifyPswVm);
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
      // Copy then clear under the lock: a setVm that arrives while the views are being updated
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once, so every listener in this pass points at the same instance even if
    // setVm runs concurrently.
    com.telrezo.app.user.data.viewmodel.login.ModifyPswVM vm = mVm;
    ShowPsw2Listener vmOnShowPsw2ClickAndroidViewViewOnClickListener = null;
    AfterTextChangedImpl vmOnOldPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    AfterTextChangedImpl1 vmOnNewPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    AfterTextChangedImpl2 vmOnNewPsw2ChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    ShowPswListener vmOnShowPswClickAndroidViewViewOnClickListener = null;
    ConfirmListener vmOnConfirmClickAndroidViewViewOnClickListener = null;

    // With a null model every listener local stays null, and the block below then detaches all
    // listeners from the views.
    if ((dirtyFlags & 0x3L) != 0) {

			if (vm != null) {
				// read vm::onShowPsw2Click
				vmOnShowPsw2ClickAndroidViewViewOnClickListener = (mShowPsw2Listener == null) ? (mShowPsw2Listener = new ShowPsw2Listener()) : mShowPsw2Listener;

				// setValue returns the stub itself for a non-null model and null otherwise; the
				// model is non-null here, so the stub comes back.
				vmOnShowPsw2ClickAndroidViewViewOnClickListener = vmOnShowPsw2ClickAndroidViewViewOnClickListener.setValue(vm);
				// read vm::onOldPswChange
				vmOnOldPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (mOldPswWatcher == null) ? (mOldPswWatcher = new AfterTextChangedImpl()) : mOldPswWatcher;

				vmOnOldPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmOnOldPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
				// read vm::onNewPswChange
				vmOnNewPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (mNewPswWatcher == null) ? (mNewPswWatcher = new AfterTextChangedImpl1()) : mNewPswWatcher;

				vmOnNewPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmOnNewPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
				// read vm::onNewPsw2Change
				vmOnNewPsw2ChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (mNewPsw2Watcher == null) ? (mNewPsw2Watcher = new AfterTextChangedImpl2()) : mNewPsw2Watcher;

				vmOnNewPsw2ChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmOnNewPsw2ChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
				// read vm::onShowPswClick
				vmOnShowPswClickAndroidViewViewOnClickListener = (mShowPswListener == null) ? (mShowPswListener = new ShowPswListener()) : mShowPswListener;

				vmOnShowPswClickAndroidViewViewOnClickListener = vmOnShowPswClickAndroidViewViewOnClickListener.setValue(vm);
				// read vm::onConfirmClick
				vmOnConfirmClickAndroidViewViewOnClickListener = (mConfirmListener == null) ? (mConfirmListener = new ConfirmListener()) : mConfirmListener;

				vmOnConfirmClickAndroidViewViewOnClickListener = vmOnConfirmClickAndroidViewViewOnClickListener.setValue(vm);
			}
    }
    // Uses the same mask as above: a new model or a full invalidation reattaches all six
    // listeners, and with no dirty bits nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      this.confirmButton.setOnClickListener(vmOnConfirmClickAndroidViewViewOnClickListener);
      this.showPswButton.setOnClickListener(vmOnShowPswClickAndroidViewViewOnClickListener);
      this.showPsw2Button.setOnClickListener(vmOnShowPsw2ClickAndroidViewViewOnClickListener);
      // Only the after-change callback is set. The other slots and the inverse listener are null,
      // so this binding writes no text back into the model.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPswInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmOnNewPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPsw2Input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmOnNewPsw2ChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPswInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmOnOldPswChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class ShowPswListener implements android.view.View.OnClickListener{
    /**
     * This is the model the stub forwards to. onClick dereferences it directly, so the stub is
     * attached only while it is non-null, which setValue's null return ensures.
     */
    private ModifyPswVM value;
    public ShowPswListener setValue(ModifyPswVM value) {
      this.value = value;
      // Returning null for a null model lets the caller attach null, which clears the view's
      // listener, instead of attaching a stub with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through unchanged.
      this.value.onShowPswClick(arg0); 
    }
  }
  /**
   * Follows the same pattern as ShowPswListener, forwarding to onShowPsw2Click for the second
   * toggle.
   */
  public static class ShowPsw2Listener implements android.view.View.OnClickListener{
    private ModifyPswVM value;
    public ShowPsw2Listener setValue(ModifyPswVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onShowPsw2Click(arg0); 
    }
  }
  /**
   * Text-change stub for the old password field. The Editable passed on is the field's live text,
   * so reading it later sees any further edits.
   */
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private ModifyPswVM value;
    public AfterTextChangedImpl setValue(ModifyPswVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.onOldPswChange(arg0); 
    }
  }
  /**
   * Follows the same pattern as AfterTextChangedImpl, for the first new password field.
   */
  public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private ModifyPswVM value;
    public AfterTextChangedImpl1 setValue(ModifyPswVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.onNewPswChange(arg0); 
    }
  }
  /**
   * Follows the same pattern, for the password confirmation field.
   */
  public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private ModifyPswVM value;
    public AfterTextChangedImpl2 setValue(ModifyPswVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.onNewPsw2Change(arg0); 
    }
  }
  /**
   * Click stub for the confirm button, forwarding to onConfirmClick.
   */
  public static class ConfirmListener implements android.view.View.OnClickListener{
    private ModifyPswVM value;
    public ConfirmListener setValue(ModifyPswVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onConfirmClick(arg0); 
    }
  }
}
