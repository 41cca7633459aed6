/*
 * Concrete binding for the edit-name layout. It connects the EditText's after-text-changed
 * callback to NicknameVM.onTextChange. setViewModel sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if bit 0x1 or 0x2 is set,
 * installs a text watcher whose listener points at the current view model. A single listener
 * object is cached and reused across passes.
 */
package com.telrezo.app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.app.user.R;

import binding.BR;

public class UserActEditNameBindingImpl extends UserActEditNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices for views known only by id; editName is absent because it sits in slot 1
        // through its binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish, 2);
        sViewsWithIds.put(R.id.tv_char1, 3);
        sViewsWithIds.put(R.id.tv_char_count, 4);
        sViewsWithIds.put(R.id.btn_active_lay, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.btn_active, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private AfterTextChangedImpl mViewModelOnTextChangeAfterTextChanged;

    public UserActEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, editName and six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that marked the EditText as bound, once it has been resolved.
        this.editName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so the watcher is installed even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nicknameVM == variableId) {
            setViewModel((com.telrezo.app.user.data.viewmodel.my.NicknameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.my.NicknameVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the view model change; the rebind that follows runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nicknameVM);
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
            // Copies and clears the flags under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.app.user.data.viewmodel.my.NicknameVM viewModel = this.viewModel;
        com.telrezo.app.user.databinding.UserActEditNameBindingImpl.AfterTextChangedImpl viewModelOnTextChangeAndroidxDatabindingAdapterTextViewAfterTextChangedEditNameAndroidTextAttrChangedAndroidTextInverseBindingAdapter = null;

        // 0x3 covers both bits: a new view model or a full invalidation. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the listener stays null, so the EditText gets no after-text
            // callback from this binding.
            if (viewModel != null) {
                // the listener instance is cached and only re-pointed at the current view model
                viewModelOnTextChangeAndroidxDatabindingAdapterTextViewAfterTextChangedEditNameAndroidTextAttrChangedAndroidTextInverseBindingAdapter = ((mViewModelOnTextChangeAfterTextChanged == null) ? (mViewModelOnTextChangeAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnTextChangeAfterTextChanged).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the after-text-changed slot is supplied; the before-, on-text and
            // inverse-binding slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnTextChangeAndroidxDatabindingAdapterTextViewAfterTextChangedEditNameAndroidTextAttrChangedAndroidTextInverseBindingAdapter, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.telrezo.app.user.data.viewmodel.my.NicknameVM value;
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // value is non-null here, because the binding uses this listener only after setValue
            // received a non-null view model.
            value.onTextChange(editable); 
        }

        public AfterTextChangedImpl setValue(com.telrezo.app.user.data.viewmodel.my.NicknameVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller ends up with no listener instead
            // of one that points at nothing.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
