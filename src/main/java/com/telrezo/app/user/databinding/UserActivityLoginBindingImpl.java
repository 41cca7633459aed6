/*
 * Binds the login layout to a LoginViewModel using three dirty bits: 0x1 when the model's
 * countryCode observable changes, 0x2 when a model is stored and 0x4 from invalidateAll.
 * executeBindings takes and clears the flags under the lock. On any bit it re-registers
 * countryCode and sets the area code text, but it reassigns the three click listeners and three
 * after-text watchers only on 0x2 or 0x4. Six listener adapters are created on first use with a
 * non-null model and reused, each retargeted every pass.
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
 * Binds user_activity_login: login screen: phone/mail tabs, country picker, password with show toggle, login button.
 * Inputs report to LoginViewModel as they change; the area code text follows countryCode.
 */
public class UserActivityLoginBindingImpl extends UserActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers fix the casts in the private constructor: ll1 in slot 8 becomes areaCodePicker,
    // et_input_phone in slot 11 phoneEdit, et_account in slot 12 mailEdit, btn_show_psw in slot 15
    // pswToggle.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.top_icon, 2);
    sViewsWithIds.put(R.id.tv_title1, 3);
    sViewsWithIds.put(R.id.tv_title2, 4);
    sViewsWithIds.put(R.id.tv_title3, 5);
    sViewsWithIds.put(R.id.login_type_layout, 6);
    sViewsWithIds.put(R.id.login_group_phone, 7);
    sViewsWithIds.put(R.id.ll1, 8);
    sViewsWithIds.put(R.id.national_flag, 9);
    sViewsWithIds.put(R.id.tv_area_code, 10);
    sViewsWithIds.put(R.id.et_input_phone, 11);
    sViewsWithIds.put(R.id.et_account, 12);
    sViewsWithIds.put(R.id.login_group_psw, 13);
    sViewsWithIds.put(R.id.et_pwd, 14);
    sViewsWithIds.put(R.id.btn_show_psw, 15);
    sViewsWithIds.put(R.id.btn_forget_psw, 16);
    sViewsWithIds.put(R.id.login_bt_layout, 17);
    sViewsWithIds.put(R.id.btn_login, 18);
    sViewsWithIds.put(R.id.tv_register, 19);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  @Nullable
  private OnClickListenerImpl onShowCountryListener;
  /**
   * Each adapter field is null until the first pass that sees a non-null model, then keeps the
   * same object.
   */
  @Nullable
  private OnClickListenerImpl1 onShowPswClickListener;
  @Nullable
  private OnClickListenerImpl2 onDoNextListener;
  @Nullable
  private AfterTextChangedImpl onPhoneChangeListener;
  @Nullable
  private AfterTextChangedImpl1 onMailChangeListener;
  @Nullable
  private AfterTextChangedImpl2 onPswChangeListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root at 0 plus nineteen id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private UserActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is reserved for the countryCode observable registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment clears any pending bits, but 0x4 alone passes both the 0x6 and 0x7 masks, so
      // everything is rebound.
      mDirtyFlags = 0x4L;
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
    if (BR.loginViewModel == variableId) {
      setViewModel((com.telrezo.app.user.data.viewmodel.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.login.LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reassign the listeners and re-read countryCode.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loginViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Index 0 is the slot used by updateRegistration(0, ...), so only countryCode changes
        // arrive here.
        return onChangeCountryCode(fieldId);
    }
    return false;
  }

  private boolean onChangeCountryCode(int fieldId) {
    // ObservableField.set notifies with BR._all, so a new country selection sets bit 0x1; any
    // other property id counts as no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.data.viewmodel.login.LoginViewModel viewModel = this.mViewModel;
    OnClickListenerImpl onShowCountryValue = null;
    OnClickListenerImpl1 onShowPswClickValue = null;
    OnClickListenerImpl2 onDoNextValue = null;
    AfterTextChangedImpl onPhoneChangeValue = null;
    AfterTextChangedImpl1 onMailChangeValue = null;
    AfterTextChangedImpl2 onPswChangeValue = null;
    java.lang.String tvAreaCodeText = null;

    // 0x6 means model or invalidate; a countryCode-only change (0x1) skips this and keeps the
    // current listeners.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel::onShowCountry
        onShowCountryValue = ((onShowCountryListener == null) ? (onShowCountryListener = new OnClickListenerImpl()) : onShowCountryListener).setValue(viewModel);
        // read viewModel::onShowPswClick
        onShowPswClickValue = ((onShowPswClickListener == null) ? (onShowPswClickListener = new OnClickListenerImpl1()) : onShowPswClickListener).setValue(viewModel);
        // read viewModel::onDoNext
        onDoNextValue = ((onDoNextListener == null) ? (onDoNextListener = new OnClickListenerImpl2()) : onDoNextListener).setValue(viewModel);
        // read viewModel::onPhoneChange
        onPhoneChangeValue = ((onPhoneChangeListener == null) ? (onPhoneChangeListener = new AfterTextChangedImpl()) : onPhoneChangeListener).setValue(viewModel);
        // read viewModel::onMailChange
        onMailChangeValue = ((onMailChangeListener == null) ? (onMailChangeListener = new AfterTextChangedImpl1()) : onMailChangeListener).setValue(viewModel);
        // read viewModel::onPswChange
        onPswChangeValue = ((onPswChangeListener == null) ? (onPswChangeListener = new AfterTextChangedImpl2()) : onPswChangeListener).setValue(viewModel);
      }
    }
    // Example: picking a country sets only 0x1, so this block and the text block run while
    // listener assignment is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableField<?> countryCodeField = viewModel != null ? viewModel.countryCode : null;
      // Re-pointing field 0 each pass drops the old model's countryCode when the model is replaced
      // or cleared, and registers nothing for a null model.
      updateRegistration(0, countryCodeField);
      // With no model or no selected country the text stays null and tvAreaCode is set to null.
      if (viewModel != null && viewModel.countryCode.get() != null) {
        // The displayed code is the getPhone value of the selected entry; get() is read again
        // rather than kept in a local.
        tvAreaCodeText = viewModel.countryCode.get().getPhone();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.areaCodePicker.setOnClickListener(onShowCountryValue);
      this.pswToggle.setOnClickListener(onShowPswClickValue);
      this.btnLogin.setOnClickListener(onDoNextValue);
      // Only the after-text slot is set; a null value removes the earlier watcher from the field.
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, onPhoneChangeValue, null);
      TextViewBindingAdapter.setTextWatcher(this.mailEdit, null, null, onMailChangeValue, null);
      TextViewBindingAdapter.setTextWatcher(this.pswEdit, null, null, onPswChangeValue, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // setText runs on any bit, including 0x1 from a country change alone.
      TextViewBindingAdapter.setText(this.tvAreaCode, tvAreaCodeText);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.telrezo.app.user.data.viewmodel.login.LoginViewModel value;
    public OnClickListenerImpl setValue(com.telrezo.app.user.data.viewmodel.login.LoginViewModel value) {
      this.value = value;
      // A null model returns null so no listener that would call into null is installed;
      // executeBindings only calls this with a non-null model.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view; value is the model of the most recent pass.
      this.value.onShowCountry(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private com.telrezo.app.user.data.viewmodel.login.LoginViewModel value;
    public OnClickListenerImpl1 setValue(com.telrezo.app.user.data.viewmodel.login.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Same pattern for the password toggle; each adapter class calls exactly one model method.
      this.value.onShowPswClick(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements View.OnClickListener {
    private com.telrezo.app.user.data.viewmodel.login.LoginViewModel value;
    public OnClickListenerImpl2 setValue(com.telrezo.app.user.data.viewmodel.login.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The login button reaches onDoNext through this adapter.
      this.value.onDoNext(arg0);
    }
  }
  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
    private com.telrezo.app.user.data.viewmodel.login.LoginViewModel value;
    public AfterTextChangedImpl setValue(com.telrezo.app.user.data.viewmodel.login.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // Receives the phone field's Editable after each change.
      this.value.onPhoneChange(arg0);
    }
  }
  public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
    private com.telrezo.app.user.data.viewmodel.login.LoginViewModel value;
    public AfterTextChangedImpl1 setValue(com.telrezo.app.user.data.viewmodel.login.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // Mail field changes go to onMailChange.
      this.value.onMailChange(arg0);
    }
  }
  public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
    private com.telrezo.app.user.data.viewmodel.login.LoginViewModel value;
    public AfterTextChangedImpl2 setValue(com.telrezo.app.user.data.viewmodel.login.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // Password field changes go to onPswChange as the live Editable.
      this.value.onPswChange(arg0);
    }
  }
}
