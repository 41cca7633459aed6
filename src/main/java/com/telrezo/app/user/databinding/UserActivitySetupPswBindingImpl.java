/*
 * Binds the set-password screen's views to a SetupPswViewModel. The constructor locates 23 views
 * once and queues a full bind. Setting the view model or changing its account field only records a
 * dirty bit and requests a rebind. executeBindings snapshots and clears those bits under the lock.
 * When the view model itself changed, it re-points the two password watchers and the three click
 * listeners, and whenever any bit is set it rewrites the account label through
 * AccountFormatter.format. The listener holders are cached in fields and reused across passes.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.telrezo.app.user.data.viewmodel.login.SetupPswViewModel;

public class UserActivitySetupPswBindingImpl extends UserActivitySetupPswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 7 to 22, while slots 0 to 6 are found through layout tags.
        // Index 22 is the highest, which is why 23 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_aigc, 8);
        sViewsWithIds.put(R.id.tv_title2, 9);
        sViewsWithIds.put(R.id.login_psw_bg, 10);
        sViewsWithIds.put(R.id.login_psw_bg2, 11);
        sViewsWithIds.put(R.id.iv_title3, 12);
        sViewsWithIds.put(R.id.psw_level_tip, 13);
        sViewsWithIds.put(R.id.leve_progress_layout, 14);
        sViewsWithIds.put(R.id.leve_p0, 15);
        sViewsWithIds.put(R.id.leve_p1, 16);
        sViewsWithIds.put(R.id.leve_p2, 17);
        sViewsWithIds.put(R.id.leve_p3, 18);
        sViewsWithIds.put(R.id.leve0, 19);
        sViewsWithIds.put(R.id.leve1, 20);
        sViewsWithIds.put(R.id.leve2, 21);
        sViewsWithIds.put(R.id.leve3, 22);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit 0x1: account changed, 0x2: view model changed, 0x4: everything invalidated
    private long mDirtyFlags;

    {
        // Every bit is set so a bind is pending from construction; the constructor's invalidateAll
        // reduces this to 0x4.
        mDirtyFlags = -1L;
    }

    /**
     * Holders are created on the first pass with a view model and then reused, with each rebind
     * only changing the model they call.
     */
    @Nullable
    private AfterTextChangedImpl pswWatcher;

    @Nullable
    private AfterTextChangedImpl1 psw2Watcher;
    @Nullable
    private ShowPswClickListener showPswClick;
    @Nullable
    private ShowPsw2ClickListener showPsw2Click;
    @Nullable
    private ConfirmClickListener confirmClick;

    public UserActivitySetupPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private UserActivitySetupPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, and the account field
        // uses that single slot 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[6], (ImageView) bindings[3], (ImageView) bindings[5], (EditText) bindings[2]
                , (EditText) bindings[4], (ImageView) bindings[7], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]
                , (TextView) bindings[22], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (LinearLayout) bindings[14], (View) bindings[10]
                , (View) bindings[11], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[9]);
        // Clears the lookup tags on the tagged views now that each one is held in a field.
        this.confirmLayout.setTag(null);
        this.showPswIcon.setTag(null);
        this.showPsw2Icon.setTag(null);
        this.pswInput.setTag(null);
        this.psw2Input.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views are written only when executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks bit 0x2 so the next pass re-points every listener and re-reads account. A null model
     * leads to all five listeners being removed.
     */
    public void setViewModel(@Nullable SetupPswViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(binding.BR.setupPswViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String accountA = null;
        // Snapshot and reset happen together under the lock, so a bit set during this pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String accountAPi = null;
        SetupPswViewModel viewModel = this.viewModel;
        ObservableField<String> account = null;
        AfterTextChangedImpl pswWatcherBindViewModel = null;
        ShowPswClickListener showPswBindViewModel = null;
        ShowPsw2ClickListener showPsw2BindViewModel = null;
        ConfirmClickListener confirmBindViewModel = null;
        AfterTextChangedImpl1 psw2WatcherBindViewModel = null;
        // For example, an account change alone gives 0x1. That passes this test but fails the 0x6
        // test, so only the label is rewritten and the listeners are left alone.
        boolean viewModelNotNull3 = (dirtyFlags & 0x7L) != 0;
        if (viewModelNotNull3) {
            boolean viewModelNotNull0 = (dirtyFlags & 0x6L) != 0;
            if (viewModelNotNull0) {
                // With no view model every listener local stays null, and the 0x6 block below
                // detaches all watchers and click listeners.
                if (viewModel != null) {
                    if (this.pswWatcher == null) {
                        this.pswWatcher = new AfterTextChangedImpl();
                    }
                    pswWatcherBindViewModel = this.pswWatcher.bindViewModel(viewModel);
                    if (this.showPswClick == null) {
                        this.showPswClick = new ShowPswClickListener();
                    }
                    showPswBindViewModel = this.showPswClick.bindViewModel(viewModel);
                    if (this.psw2Watcher == null) {
                        this.psw2Watcher = new AfterTextChangedImpl1();
                    }
                    psw2WatcherBindViewModel = this.psw2Watcher.bindViewModel(viewModel);
                    if (this.showPsw2Click == null) {
                        this.showPsw2Click = new ShowPsw2ClickListener();
                    }
                    showPsw2BindViewModel = this.showPsw2Click.bindViewModel(viewModel);
                    if (this.confirmClick == null) {
                        this.confirmClick = new ConfirmClickListener();
                    }
                    confirmBindViewModel = this.confirmClick.bindViewModel(viewModel);
                }
            }
            {
                if (viewModel != null) {
                    account = viewModel.account;
                }
                // Registering each pass ties slot 0 to the current model's account field, and
                // registering null stops watching the old one.
                updateRegistration(0, account);
                accountA = account != null ? account.get() : null;
            }
            {
                // The label shows the formatted value, not the raw account. format receives null
                // when there is no model, no field or no value, and the label then shows whatever
                // format returns for null.
                accountAPi = util.AccountFormatter.format(accountA);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmLayout.setOnClickListener(confirmBindViewModel);
            // Only afterTextChanged is wired. Passing the watcher again replaces the one from the
            // previous pass, and passing null removes it.
            TextViewBindingAdapter.setTextWatcher(this.pswInput, null, null, pswWatcherBindViewModel, null);
            this.showPswIcon.setOnClickListener(showPswBindViewModel);
            TextViewBindingAdapter.setTextWatcher(this.psw2Input, null, null, psw2WatcherBindViewModel, null);
            this.showPsw2Icon.setOnClickListener(showPsw2BindViewModel);
        }
        if (viewModelNotNull3) {
            TextViewBindingAdapter.setText(this.accountText, accountAPi);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x4, which both masks in executeBindings include, so
            // everything is rebound.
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
        // Only a whole-value change, reported as BR._all, sets bit 0x1; other field ids are
        // ignored.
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
        if (binding.BR.setupPswViewModel == variableId) {
            setViewModel((SetupPswViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards the first password field's text to onPswChange. bindViewModel returns null for a
     * null model so the result can be passed to setTextWatcher directly.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private SetupPswViewModel viewModel;

        public AfterTextChangedImpl bindViewModel(SetupPswViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.viewModel.onPswChange(arg0);
        }
    }

    /**
     * Forwards taps on showPswIcon to onShowPswClick.
     */
    public static class ShowPswClickListener implements View.OnClickListener {
        private SetupPswViewModel viewModel;

        public ShowPswClickListener bindViewModel(SetupPswViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onShowPswClick(arg0);
        }
    }

    /**
     * Forwards the second password field's text to onPsw2Change.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private SetupPswViewModel viewModel;

        public AfterTextChangedImpl1 bindViewModel(SetupPswViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.viewModel.onPsw2Change(arg0);
        }
    }

    /**
     * Forwards taps on showPsw2Icon to onShowPsw2Click.
     */
    public static class ShowPsw2ClickListener implements View.OnClickListener {
        private SetupPswViewModel viewModel;

        public ShowPsw2ClickListener bindViewModel(SetupPswViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onShowPsw2Click(arg0);
        }
    }

    /**
     * Forwards taps on confirmLayout to onConfirmClick.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        private SetupPswViewModel viewModel;

        public ConfirmClickListener bindViewModel(SetupPswViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onConfirmClick(arg0);
        }
    }
}
