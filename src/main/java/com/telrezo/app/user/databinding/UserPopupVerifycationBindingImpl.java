/*
 * Connects the verification popup views to a VerificationViewModel and keeps them in step with it.
 * A long dirty mask records what changed: setViewModel sets one bit, the four observable fields
 * each set their own bit through onFieldChange, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the mask under the lock. It then reads only the view-model
 * values its bits cover, re-registers those observables, and writes texts or attaches listeners.
 * Click and text-change events reach the view model through six small stub classes, each cached
 * per binding and pointed at the current view model whenever that changes.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.telrezo.app.user.R;

public class UserPopupVerifycationBindingImpl extends UserPopupVerifycationBinding {
    /**
     * Maps the ids of views with no binding expression to their slots 9 to 20 in the array that
     * mapBindings builds. Slots 0 to 8 are filled through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 9);
        sViewsWithIds.put(R.id.tv_done, 10);
        sViewsWithIds.put(R.id.group_mail, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.email_title, 13);
        sViewsWithIds.put(R.id.group_phone, 14);
        sViewsWithIds.put(R.id.iv2, 15);
        sViewsWithIds.put(R.id.phone_title, 16);
        sViewsWithIds.put(R.id.group_google_verify, 17);
        sViewsWithIds.put(R.id.iv3, 18);
        sViewsWithIds.put(R.id.google_title, 19);
        sViewsWithIds.put(R.id.login_bt_layout, 20);
    }

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The six stubs are created on first use in executeBindings and then kept, so a new view model
     * reuses the same listener objects.
     */
    private ConfirmClickListener confirmListener;
    private AfterTextChangedImpl googleWatcher;
    private AfterTextChangedImpl1 phoneCaptchaWatcher;
    private AfterTextChangedImpl2 mailCaptchaWatcher;
    private MailCaptchaClickListener mailCaptchaListener;
    private PhoneCaptchaClickListener phoneCaptchaListener;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Observable flags
    private long mDirtyFlags = -1;

    /**
     * Builds an array of 21 view slots from the root. Slot 0 becomes mboundView0, slots 1 to 8 are
     * exactly the views this class writes text to or listens on, and slots 9 to 20 are the ids
     * listed in sViewsWithIds.
     */
    public UserPopupVerifycationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds));
    }

    private UserPopupVerifycationBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Passes 4 as the local field count, one slot per observable registered in executeBindings
        // (ids 0 to 3). Each array slot is handed to its view field; e.g. slot 8 becomes
        // confirmLayout and slot 1 becomes tvEmail.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags of the views in slots 0 to 8 once mapBindings has used those tags to
        // find them.
        this.confirmLayout.setTag(null);
        this.googleInput.setTag(null);
        this.mailCaptchaInput.setTag(null);
        this.phoneCaptchaInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMailCaptcha.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneCaptcha.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show whatever the layout gave
        // them.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it, using the full-rebind bit 0x20. Every test in
     * executeBindings includes that bit, so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether or not a view model is present.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. The cast fails with
     * ClassCastException if the object is not a VerificationViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telrezo.app.user.data.viewmodel.login.VerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then detaches the listeners and watchers, clears
     * the four texts and unregisters the observables.
     */
    public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.login.VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 lies inside all four observable masks and the listener mask, so the next
            // pass re-reads every field from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration, so case 0 is mailCaptchaBtnText, 1 showPhone, 2 showEmail and 3
     * phoneCaptchaBtnText. Returning true makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMailCaptchaBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelShowEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPhoneCaptchaBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMailCaptchaBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelMailCaptchaBtnText, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field.
        // Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelShowPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelShowEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneCaptchaBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCaptchaBtnText, int fieldId) {
        // Bit 0x8 later selects only the tvPhoneCaptcha text update, so a new button text leaves
        // the inputs, the other labels and the listeners untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one batch of changes. Nothing is read from the view model for bits that are clear,
     * and each view is touched only when a bit in its mask is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMailCaptchaBtnTextGet = null;
        com.telrezo.app.user.data.viewmodel.login.VerificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowPhone = null;
        com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.PhoneCaptchaClickListener viewModelOnPhoneCaptchaClickAndroidViewViewOnClickListenerImpl = null;
        java.lang.String viewModelPhoneCaptchaBtnTextGet = null;
        com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.MailCaptchaClickListener viewModelOnMailCaptchaClickAndroidViewViewOnClickListenerImpl = null;
        com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.AfterTextChangedImpl viewModelOnGoogleChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged = null;
        com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.ConfirmClickListener viewModelOnConfirmClickAndroidViewViewOnClickListenerImpl = null;
        com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.AfterTextChangedImpl1 viewModelOnPhoneCaptchaChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged = null;
        com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.AfterTextChangedImpl2 viewModelOnMailCaptchaChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMailCaptchaBtnText = null;
        java.lang.String viewModelShowPhoneGet = null;
        java.lang.String viewModelShowEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCaptchaBtnText = null;

        // 0x3f covers all six bits, so a zero mask reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x30 (new view model or full rebind) is the only case that rebinds listeners;
            // an observable bit alone never replaces them.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model the six stub variables stay null, so the 0x30 block below
                // detaches every click listener and text watcher.
                if (viewModel != null) {
                    // read viewModel::onPhoneCaptchaClick
                    viewModelOnPhoneCaptchaClickAndroidViewViewOnClickListenerImpl = (((phoneCaptchaListener == null) ? (phoneCaptchaListener = new com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.PhoneCaptchaClickListener()) : phoneCaptchaListener).setValue(viewModel));
                    // read viewModel::onMailCaptchaClick
                    viewModelOnMailCaptchaClickAndroidViewViewOnClickListenerImpl = (((mailCaptchaListener == null) ? (mailCaptchaListener = new com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.MailCaptchaClickListener()) : mailCaptchaListener).setValue(viewModel));
                    // read viewModel::onGoogleChange
                    viewModelOnGoogleChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged = (((googleWatcher == null) ? (googleWatcher = new com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.AfterTextChangedImpl()) : googleWatcher).setValue(viewModel));
                    // read viewModel::onConfirmClick
                    viewModelOnConfirmClickAndroidViewViewOnClickListenerImpl = (((confirmListener == null) ? (confirmListener = new com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.ConfirmClickListener()) : confirmListener).setValue(viewModel));
                    // read viewModel::onPhoneCaptchaChange
                    viewModelOnPhoneCaptchaChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged = (((phoneCaptchaWatcher == null) ? (phoneCaptchaWatcher = new com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.AfterTextChangedImpl1()) : phoneCaptchaWatcher).setValue(viewModel));
                    // read viewModel::onMailCaptchaChange
                    viewModelOnMailCaptchaChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged = (((mailCaptchaWatcher == null) ? (mailCaptchaWatcher = new com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl.AfterTextChangedImpl2()) : mailCaptchaWatcher).setValue(viewModel));
                }
            }
            // Runs for bit 0x1 or for 0x10 or 0x20. E.g. a mask of 0x1 runs this block and the
            // tvMailCaptcha text update, and skips the other three fields and the listeners.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailCaptchaBtnText
                        viewModelMailCaptchaBtnText = viewModel.mailCaptchaBtnText;
                    }
                    // Registers the field in slot 0 so its later changes call onFieldChange.
                    // Passing null, as happens when the view model is null, drops any earlier
                    // registration.
                    updateRegistration(0, viewModelMailCaptchaBtnText);


                    // A null field or a null value leaves the text null, which setText shows as
                    // empty.
                    if (viewModelMailCaptchaBtnText != null) {
                        // read viewModel.mailCaptchaBtnText.get()
                        viewModelMailCaptchaBtnTextGet = viewModelMailCaptchaBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPhone
                        viewModelShowPhone = viewModel.showPhone;
                    }
                    updateRegistration(1, viewModelShowPhone);


                    if (viewModelShowPhone != null) {
                        // read viewModel.showPhone.get()
                        viewModelShowPhoneGet = viewModelShowPhone.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmail
                        viewModelShowEmail = viewModel.showEmail;
                    }
                    // Slot 2 pairs with case 2 of onFieldChange, so the slot numbers here and
                    // there must stay matched.
                    updateRegistration(2, viewModelShowEmail);


                    if (viewModelShowEmail != null) {
                        // read viewModel.showEmail.get()
                        viewModelShowEmailGet = viewModelShowEmail.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCaptchaBtnText
                        viewModelPhoneCaptchaBtnText = viewModel.phoneCaptchaBtnText;
                    }
                    updateRegistration(3, viewModelPhoneCaptchaBtnText);


                    if (viewModelPhoneCaptchaBtnText != null) {
                        // read viewModel.phoneCaptchaBtnText.get()
                        viewModelPhoneCaptchaBtnTextGet = viewModelPhoneCaptchaBtnText.get();
                    }
            }
        }
        // Writes all six listeners together. setValue returns the cached stubs, so a later pass
        // attaches the same objects again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.confirmLayout.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListenerImpl);
            // setTextWatcher replaces any watcher it installed earlier on this input with one that
            // calls only the after-text callback. The before and on-change callbacks and the
            // inverse listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.googleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnGoogleChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged
                    , (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailCaptchaInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnMailCaptchaChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged
                    , (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCaptchaInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnPhoneCaptchaChangeAndroidx4BindingPublicImplsTextViewBindingAdapterAfterTextChangedAndroidTextEditableAndroidViewTextViewDatabindingAutoGeneratedAndroidTextAttrChanged
                    , (androidx.databinding.InverseBindingListener)null);
            this.tvMailCaptcha.setOnClickListener(viewModelOnMailCaptchaClickAndroidViewViewOnClickListenerImpl);
            this.tvPhoneCaptcha.setOnClickListener(viewModelOnPhoneCaptchaClickAndroidViewViewOnClickListenerImpl);
        }
        // The four text writes are independent, and each is guarded by its own field bit plus
        // 0x30.
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with the same value do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelShowEmailGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailCaptcha, viewModelMailCaptchaBtnTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelShowPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCaptcha, viewModelPhoneCaptchaBtnTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no watcher. afterTextChanged
         * therefore never runs with a null value through this path.
         */
        public AfterTextChangedImpl setValue(com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Passes the edited text of the Google input to the view model as an Editable.
            this.value.onGoogleChange(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value;
        public AfterTextChangedImpl1 setValue(com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards to onPhoneCaptchaChange; executeBindings attaches this stub to
            // phoneCaptchaInput.
            this.value.onPhoneCaptchaChange(arg0);
        }
    }
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value;
        public AfterTextChangedImpl2 setValue(com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards to onMailCaptchaChange; executeBindings attaches this stub to
            // mailCaptchaInput.
            this.value.onMailCaptchaChange(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value;
        /**
         * Follows the same null-to-null rule as the watcher stubs, so a null view model leaves
         * confirmLayout with no click listener.
         */
        public ConfirmClickListener setValue(com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view, confirmLayout, through to the view model.
            this.value.onConfirmClick(arg0);
        }
    }
    public static class MailCaptchaClickListener implements android.view.View.OnClickListener{
        private com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value;
        public MailCaptchaClickListener setValue(com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to tvMailCaptcha, which is also exposed as tvMailCaptchaBtn.
            this.value.onMailCaptchaClick(arg0);
        }
    }
    public static class PhoneCaptchaClickListener implements android.view.View.OnClickListener{
        private com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value;
        public PhoneCaptchaClickListener setValue(com.telrezo.app.user.data.viewmodel.login.VerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to tvPhoneCaptcha, the same view object as tvPhoneCaptchaBtn.
            this.value.onPhoneCaptchaClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mailCaptchaBtnText
        flag 1 (0x2L): viewModel.showPhone
        flag 2 (0x4L): viewModel.showEmail
        flag 3 (0x8L): viewModel.phoneCaptchaBtnText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
