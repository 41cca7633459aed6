/*
 * Binds the OTP verification screen to a VerifyOTPViewModel through one click listener and one
 * text binding. The constructor finds 20 views and queues a full bind. Setting the view model
 * marks bit 0x2, and a change to its account field marks bit 0x1. executeBindings takes and clears
 * those bits under the lock. When the view model changed, it attaches a cached listener that
 * forwards taps on nextLayout to onDoNext, and whenever any bit is set it writes the raw account
 * value into accountText.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.VerifyOTPViewModel;

public class UserActivityVerifyOtpBindingImpl extends UserActivityVerifyOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views fill slots 3 to 19, while slots 0 to 2 are found through layout tags,
        // giving the 20 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.top_icon, 4);
        sViewsWithIds.put(R.id.tv_title1, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.tv_title3, 7);
        sViewsWithIds.put(R.id.fl, 8);
        sViewsWithIds.put(R.id.verify_code_layout, 9);
        sViewsWithIds.put(R.id.vc1, 10);
        sViewsWithIds.put(R.id.vc2, 11);
        sViewsWithIds.put(R.id.vc3, 12);
        sViewsWithIds.put(R.id.vc4, 13);
        sViewsWithIds.put(R.id.vc5, 14);
        sViewsWithIds.put(R.id.vc6, 15);
        sViewsWithIds.put(R.id.verify_code_input, 16);
        sViewsWithIds.put(R.id.cursorView, 17);
        sViewsWithIds.put(R.id.resend, 18);
        sViewsWithIds.put(R.id.login_bt_layout, 19);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit 0x1: account changed, 0x2: view model changed, 0x4: everything invalidated
    private long mDirtyFlags;

    {
        // All bits start set so a bind is pending at once; the constructor's invalidateAll narrows
        // this to 0x4.
        mDirtyFlags = -1L;
    }

    /**
     * Created on the first pass with a view model and reused afterwards, only re-pointed at the
     * current model.
     */
    @Nullable
    private DoNextClickListener doNextClick;

    public UserActivityVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private UserActivityVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for account.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (View) bindings[17], (FrameLayout) bindings[8]
                , (TextView) bindings[1], (ImageView) bindings[3], (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[19]
                , (TextView) bindings[18], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]
                , (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]
                , (TextView) bindings[14], (TextView) bindings[15], (EditText) bindings[16], (LinearLayout) bindings[9]);
        this.nextLayout.setTag(null);
        this.accountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x2 so the next pass re-points the listener and re-reads account. A null model
     * removes the click listener.
     */
    public void setViewModel(@Nullable VerifyOTPViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(binding.BR.verifyOtpViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String accountA = null;
        // Takes and clears the mask together under the lock, so bits set during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> account = null;
        VerifyOTPViewModel viewModel = this.viewModel;
        DoNextClickListener doNextBindViewModel = null;
        // For example, an account change alone gives 0x1. That passes this test and fails the 0x6
        // test, so only accountText is rewritten.
        boolean viewModelNotNull3 = (dirtyFlags & 0x7L) != 0;
        if (viewModelNotNull3) {
            boolean viewModelNotNull0 = (dirtyFlags & 0x6L) != 0;
            if (viewModelNotNull0) {
                // Without a view model doNextBindViewModel stays null, and nextLayout loses its
                // click listener below.
                if (viewModel != null) {
                    if (this.doNextClick == null) {
                        this.doNextClick = new DoNextClickListener();
                    }
                    doNextBindViewModel = this.doNextClick.bindViewModel(viewModel);
                }
            }
            {
                if (viewModel != null) {
                    account = viewModel.account;
                }
                // Slot 0 follows the current model's account field, and registering null stops
                // watching the previous one.
                updateRegistration(0, account);
                accountA = account != null ? account.get() : null;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nextLayout.setOnClickListener(doNextBindViewModel);
        }
        if (viewModelNotNull3) {
            // The account is shown unformatted, and a missing model, field or value writes null.
            TextViewBindingAdapter.setText(this.accountText, accountA);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both masks in executeBindings include, so the next pass redoes
            // everything.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onAccountChanged(ObservableField<String> account, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0x1.
        if (fieldId == binding.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (binding.BR.verifyOtpViewModel == variableId) {
            setViewModel((VerifyOTPViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards taps to onDoNext on the last bound model. bindViewModel returns null for a null
     * model so the result can go straight to setOnClickListener.
     */
    public static class DoNextClickListener implements View.OnClickListener {
        private VerifyOTPViewModel viewModel;

        public DoNextClickListener bindViewModel(VerifyOTPViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onDoNext(arg0);
        }
    }
}
