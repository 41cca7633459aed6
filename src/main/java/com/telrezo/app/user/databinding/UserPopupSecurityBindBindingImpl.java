/*
 * Keeps the user_popup_security_bind views in step with a SecurityBindVM. setViewModel, and
 * changes in the model's two observable fields countryCode and captchaBtnText, set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits. For each
 * group of views whose inputs are dirty, it rereads the model and writes text or listeners. Four
 * listener classes forward clicks and text edits to the view model and are cached in fields, so
 * repeated rebinds reuse the same objects. mDirtyFlags is read or changed only inside synchronized
 * blocks, apart from its initial value.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.telrezo.app.user.R;

public class UserPopupSecurityBindBindingImpl extends UserPopupSecurityBindBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here, at slots 6 to 15. Slots 1 to 5 hold the
        // views whose attributes are bound and slot 0 holds the root, which is why the array has
        // 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_lay, 6);
        sViewsWithIds.put(R.id.iv_top, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_account_label, 9);
        sViewsWithIds.put(R.id.line_account, 10);
        sViewsWithIds.put(R.id.group_captcha, 11);
        sViewsWithIds.put(R.id.tv_captcha_label, 12);
        sViewsWithIds.put(R.id.line_captcha, 13);
        sViewsWithIds.put(R.id.btn_confirm_lay, 14);
        sViewsWithIds.put(R.id.line_bottom, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private CaptchaClickListener mOldViewModelCaptchaClickListenerAndroidViewViewOnClickListener;
    /**
     * Each cached listener field is filled on first use and kept, so later rebinds only repoint
     * the object at the current view model instead of allocating a new one.
     */
    private AfterTextChangedImpl mOldViewModelCaptchaChangeEditableAndroidEditTextAndroidTextTextChanged;
    private ConfirmClickListener mOldViewModelConfirmClickListenerAndroidViewViewOnClickListener;
    private AfterTextChangedImpl1 mOldViewModelAccountChangeEditableAndroidEditTextAndroidTextTextChanged;

    public UserPopupSecurityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 16-slot array, using tags for the
        // bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserPopupSecurityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching the local
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.telrezo.app.ui.widget.FontText) bindings[5]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (bindings[6] != null) ? com.telrezo.app.commonlib.databinding.ItemPopupTopBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // The views that carry expressions have their layout tags cleared once they are found, and
        // setRootTag later puts this binding on the root.
        this.btnConfirm.setTag(null);
        this.etAccount.setTag(null);
        this.etCaptcha.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCaptchaBtn.setTag(null);
        setRootTag(root);
        // invalidateAll marks everything dirty, so the first executeBindings fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings (0xd, 0xe and 0xc)
                // contains it, so all three groups of views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.telrezo.app.user.data.viewmodel.my.SecurityBindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.telrezo.app.user.data.viewmodel.my.SecurityBindVM ViewModel) {
        // Only bit 0x4 is set, but the masks 0xd, 0xe and 0xc all include it. A new model
        // therefore refreshes the country code, the captcha button text and all listeners in one
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the countryCode field and 1 is the captchaBtnText field, as registered by
        // updateRegistration in executeBindings. The returned value tells the caller whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode(((androidx.databinding.ObservableField<com.telrezo.app.bean.AreaCode>) object), fieldId);
            case 1 :
                return onChangeViewModelCaptchaBtnText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0xd mask tests, so a new AreaCode in countryCode refreshes
     * tvCountryCode and nothing else.
     */
    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<com.telrezo.app.bean.AreaCode> ViewModelCountryCode, int fieldId) {
        // Only BR.all notifications set the flag. Any other field id returns false and schedules
        // no rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaBtnText, int fieldId) {
        // Same rule as for countryCode, but it sets bit 0x2. With dirty 0x2, only the 0xe block
        // runs, so just the captcha button text is reread.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits and triggers its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryCodePhone = null;
        java.lang.String viewModelCaptchaBtnTextGet = null;
        ConfirmClickListener viewModelConfirmClickListenerAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl viewModelCaptchaChangeEditableAndroidEditTextAndroidTextTextChanged = null;
        AfterTextChangedImpl1 viewModelAccountChangeEditableAndroidEditTextAndroidTextTextChanged1 = null;
        CaptchaClickListener viewModelCaptchaClickListenerAndroidViewViewOnClickListener = null;
        com.telrezo.app.user.data.viewmodel.my.SecurityBindVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.telrezo.app.bean.AreaCode> viewModelCountryCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaBtnText = null;
        com.telrezo.app.bean.AreaCode viewModelCountryCodeGet = null;

        // Example: after only countryCode changes, dirty is 0x1. Since 0x1 & 0xd is nonzero, the
        // phone text is reread; 0x1 & 0xe and 0x1 & 0xc are zero, so the captcha text and
        // listeners are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countryCode
                            viewModelCountryCode = viewModel.countryCode;
                        }
                        // Registration runs even when the field is null, which drops the listener
                        // on any previous countryCode object, so a replaced model stops triggering
                        // this binding.
                        updateRegistration(0, viewModelCountryCode);

                        if (viewModelCountryCode != null) {
                            // read viewModel.countryCode.get()
                            viewModelCountryCodeGet = viewModelCountryCode.get();
                        }


                        // A null model, null field or null AreaCode each leave the phone text
                        // null, so the view shows no text.
                        if (viewModelCountryCodeGet != null) {
                            // read viewModel.countryCode.get().phone
                            viewModelCountryCodePhone = viewModelCountryCodeGet.getPhone();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaBtnText
                            viewModelCaptchaBtnText = viewModel.captchaBtnText;
                        }
                        // Registering local id 1 routes later changes of captchaBtnText to
                        // onFieldChange case 1.
                        updateRegistration(1, viewModelCaptchaBtnText);

                        if (viewModelCaptchaBtnText != null) {
                            // read viewModel.captchaBtnText.get()
                            viewModelCaptchaBtnTextGet = viewModelCaptchaBtnText.get();
                        }
                }
        }
        // The listeners depend only on the model object itself, not on its fields, so they are
        // rebuilt only for bits 0x4 and 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // When the model is null, the four listener locals stay null, so the handlers
                // written below are removed from the views.
                if (viewModel != null) {
                    // read viewModel::onConfirmClick
                    viewModelConfirmClickListenerAndroidViewViewOnClickListener = (((mOldViewModelConfirmClickListenerAndroidViewViewOnClickListener == null) ? (mOldViewModelConfirmClickListenerAndroidViewViewOnClickListener = new ConfirmClickListener()) : mOldViewModelConfirmClickListenerAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCaptchaChange
                    viewModelCaptchaChangeEditableAndroidEditTextAndroidTextTextChanged = (((mOldViewModelCaptchaChangeEditableAndroidEditTextAndroidTextTextChanged == null) ? (mOldViewModelCaptchaChangeEditableAndroidEditTextAndroidTextTextChanged = new AfterTextChangedImpl()) : mOldViewModelCaptchaChangeEditableAndroidEditTextAndroidTextTextChanged).setValue(viewModel));
                    // read viewModel::onAccountChange
                    viewModelAccountChangeEditableAndroidEditTextAndroidTextTextChanged1 = (((mOldViewModelAccountChangeEditableAndroidEditTextAndroidTextTextChanged == null) ? (mOldViewModelAccountChangeEditableAndroidEditTextAndroidTextTextChanged = new AfterTextChangedImpl1()) : mOldViewModelAccountChangeEditableAndroidEditTextAndroidTextTextChanged).setValue(viewModel));
                    // read viewModel::onCaptchaClick
                    viewModelCaptchaClickListenerAndroidViewViewOnClickListener = (((mOldViewModelCaptchaClickListenerAndroidViewViewOnClickListener == null) ? (mOldViewModelCaptchaClickListenerAndroidViewViewOnClickListener = new CaptchaClickListener()) : mOldViewModelCaptchaClickListenerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not disturb the view needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodePhone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnConfirm.setOnClickListener(viewModelConfirmClickListenerAndroidViewViewOnClickListener);
            // Only an after-text callback is passed. setTextWatcher replaces the watcher it
            // installed earlier on this EditText, so rebinding with a new model does not stack
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAccountChangeEditableAndroidEditTextAndroidTextTextChanged1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelCaptchaChangeEditableAndroidEditTextAndroidTextTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.tvCaptchaBtn.setOnClickListener(viewModelCaptchaClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button label follows captchaBtnText; a null field or value leaves the label
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaptchaBtn, viewModelCaptchaBtnTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value;
        /**
         * Repoints the cached listener at a model and returns itself, or returns null for a null
         * model so the view gets no listener.
         */
        public ConfirmClickListener setValue(com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the model's onConfirmClick, using the model stored by
            // the last setValue.
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Installed on etAccount by executeBindings; it forwards the Editable of each finished edit to
     * onAccountChange.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value;
        public AfterTextChangedImpl1 setValue(com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.onAccountChange(arg0); 
        }
    }
    /**
     * Installed on etCaptcha; it forwards the Editable to onCaptchaChange and follows the same
     * setValue rule of returning null for a null model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value;
        public AfterTextChangedImpl setValue(com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.onCaptchaChange(arg0); 
        }
    }
    /**
     * Installed on tvCaptchaBtn, so tapping that text calls onCaptchaClick on the model set by the
     * last setValue.
     */
    public static class CaptchaClickListener implements android.view.View.OnClickListener{
        private com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value;
        public CaptchaClickListener setValue(com.telrezo.app.user.data.viewmodel.my.SecurityBindVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCaptchaClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryCode
        flag 1 (0x2L): viewModel.captchaBtnText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
