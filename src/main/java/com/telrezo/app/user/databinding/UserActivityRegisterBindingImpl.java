/*
 * Connects the register screen's views to a LoginViewModel. The constructor looks up all 19 views
 * once and queues a full bind. Later, setting the view model or changing its countryCode field
 * only marks bits in a dirty mask and requests a rebind. executeBindings then reads and clears
 * that mask under the object lock and updates only the views the set bits call for. When the view
 * model itself changed, it re-points the click listeners and text watchers that forward to the
 * view model, and whenever any bit is set it rewrites the phone-code label. The listener holders
 * are created once, kept in fields and re-pointed at the current view model on each pass.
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

import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.LoginViewModel;

public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array that mapBindings fills. Slots 0
        // to 7 are left out because those views are found through their layout tags. Slot 18 is
        // the highest index, which is why the constructor asks for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.top_icon, 9);
        sViewsWithIds.put(R.id.tv_title1, 10);
        sViewsWithIds.put(R.id.tv_title2, 11);
        sViewsWithIds.put(R.id.tv_title3, 12);
        sViewsWithIds.put(R.id.login_type_layout, 13);
        sViewsWithIds.put(R.id.login_group_phone, 14);
        sViewsWithIds.put(R.id.national_flag, 15);
        sViewsWithIds.put(R.id.login_group_psw, 16);
        sViewsWithIds.put(R.id.login_bt_layout, 17);
        sViewsWithIds.put(R.id.tv_register, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout loginTypeLayout;
    // Bit 0x1: countryCode changed, 0x2: view model changed, 0x4: everything invalidated
    private long mDirtyFlags;

    {
        // Starts with every bit set so a binding counts as pending from the moment the object
        // exists. The constructor's invalidateAll then narrows this to 0x4.
        mDirtyFlags = -1L;
    }

    /**
     * Each listener holder below is created on the first pass that has a view model and is reused
     * after that. A rebind therefore only swaps the view model the holder forwards to and does not
     * allocate a new listener.
     */
    @Nullable
    private AfterTextChangedImpl phoneWatcher;

    @Nullable
    private AfterTextChangedImpl1 mailWatcher;
    @Nullable
    private AfterTextChangedImpl2 invitationCodeWatcher;
    @Nullable
    private ShowCountryClickListener showCountryClick;
    @Nullable
    private ShowPswClickListener showPswClick;
    @Nullable
    private GCaptchaClickListener gCaptchaClick;

    public UserActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 19 slots, indexed as
        // the layout tags and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable fields this binding can register,
        // matching the single slot 0 used for countryCode. The other arguments pass the found
        // views, cast to their expected types, to the base class fields.
        super(bindingComponent, root, 1, (LinearLayout) bindings[7], (ImageView) bindings[6], (EditText) bindings[3], (ImageView) bindings[8]
                , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[17], (LinearLayout) bindings[14], (LinearLayout) bindings[16], (com.google.android.material.tabs.TabLayout) bindings[13]
                , (ImageView) bindings[15], (EditText) bindings[5], (ImageView) bindings[9], (TextView) bindings[2], (EditText) bindings[4], (TextView) bindings[18], (TextView) bindings[10]
                , (TextView) bindings[11], (TextView) bindings[12]);
        // Clears the lookup tags on the tagged views now that each one is held in a field.
        this.gCaptchaLayout.setTag(null);
        this.showPswIcon.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginTypeLayout = (LinearLayout) bindings[1];
        this.loginTypeLayout.setTag(null);
        this.invitationCodeInput.setTag(null);
        this.phoneCodeText.setTag(null);
        this.mailInput.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Stores the model and marks bit 0x2, so the next pass re-points every listener and re-reads
     * countryCode from the new model. A null model is accepted and leads to every listener being
     * removed.
     */
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(binding.BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AreaCode countryCodeGet = null;
        // Copies and clears the mask under the lock, so bits set by another thread while this pass
        // runs are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String countryCodePhone = null;
        LoginViewModel viewModel = this.viewModel;
        ObservableField<AreaCode> countryCode = null;
        AfterTextChangedImpl phoneWatcherBindViewModel = null;
        GCaptchaClickListener gCaptchaBindViewModel = null;
        AfterTextChangedImpl2 invitationCodeWatcherBindViewModel = null;
        ShowCountryClickListener showCountryBindViewModel = null;
        AfterTextChangedImpl1 mailWatcherBindViewModel = null;
        ShowPswClickListener showPswBindViewModel = null;
        // Any of the three bits means the phone-code text must be recomputed. For example, a
        // countryCode change alone gives 0x1, so this test passes, the 0x6 test below fails and
        // the listeners stay as they are.
        boolean viewModelNotNull3 = (dirtyFlags & 0x7L) != 0;
        if (viewModelNotNull3) {
            // Only a view model change (0x2) or a full invalidate (0x4) re-points listeners,
            // because a countryCode update cannot change which object they should call.
            boolean viewModelNotNull0 = (dirtyFlags & 0x6L) != 0;
            if (viewModelNotNull0) {
                // With a null view model the listener locals stay null, so the 0x6 block below
                // removes every click listener and text watcher.
                if (viewModel != null) {
                    if (this.showCountryClick == null) {
                        this.showCountryClick = new ShowCountryClickListener();
                    }
                    showCountryBindViewModel = this.showCountryClick.bindViewModel(viewModel);
                    if (this.showPswClick == null) {
                        this.showPswClick = new ShowPswClickListener();
                    }
                    showPswBindViewModel = this.showPswClick.bindViewModel(viewModel);
                    if (this.gCaptchaClick == null) {
                        this.gCaptchaClick = new GCaptchaClickListener();
                    }
                    gCaptchaBindViewModel = this.gCaptchaClick.bindViewModel(viewModel);
                    if (this.phoneWatcher == null) {
                        this.phoneWatcher = new AfterTextChangedImpl();
                    }
                    phoneWatcherBindViewModel = this.phoneWatcher.bindViewModel(viewModel);
                    if (this.mailWatcher == null) {
                        this.mailWatcher = new AfterTextChangedImpl1();
                    }
                    mailWatcherBindViewModel = this.mailWatcher.bindViewModel(viewModel);
                    if (this.invitationCodeWatcher == null) {
                        this.invitationCodeWatcher = new AfterTextChangedImpl2();
                    }
                    invitationCodeWatcherBindViewModel = this.invitationCodeWatcher.bindViewModel(viewModel);
                }
            }
            {
                // Registering on every pass keeps slot 0 pointed at the countryCode of the current
                // model. When that is null, null is registered and the previous field stops being
                // watched.
                if (viewModel != null) {
                    countryCode = viewModel.countryCode;
                }
                updateRegistration(0, countryCode);
                countryCodeGet = countryCode != null ? countryCode.get() : null;
            }
            {
                {
                    // A missing view model, a missing field or a null AreaCode all end with
                    // countryCodePhone null, and that null is written to the label.
                    countryCodePhone = countryCodeGet != null ? countryCodeGet.getPhone() : null;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.gCaptchaLayout.setOnClickListener(gCaptchaBindViewModel);
            this.showPswIcon.setOnClickListener(showPswBindViewModel);
            // The nulls before the watcher mean no beforeTextChanged or onTextChanged callbacks.
            // Only afterTextChanged forwards to the view model, and a null watcher here removes
            // the one set on an earlier pass.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, phoneWatcherBindViewModel, null);
            // Taps on loginTypeLayout forward to onShowCountry while a view model is bound.
            this.loginTypeLayout.setOnClickListener(showCountryBindViewModel);
            TextViewBindingAdapter.setTextWatcher(this.invitationCodeInput, null, null, invitationCodeWatcherBindViewModel, null);
            TextViewBindingAdapter.setTextWatcher(this.mailInput, null, null, mailWatcherBindViewModel, null);
        }
        if (viewModelNotNull3) {
            TextViewBindingAdapter.setText(this.phoneCodeText, countryCodePhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns the mask rather than ORing into it. 0x4 alone is enough because both masks in
        // executeBindings include it, so a full pass follows.
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountryCodeChanged((ObservableField<AreaCode>) object, fieldId);
        }
        return false;
    }

    private boolean onCountryCodeChanged(ObservableField<AreaCode> countryCode, int fieldId) {
        // Only a whole-value change, reported as BR._all as ObservableField.set does, marks bit
        // 0x1. Other field ids return false, so no rebind is requested.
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
        if (binding.BR.loginViewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks to onShowCountry on the model last given to bindViewModel. bindViewModel
     * returns null for a null model, so its result can go straight to setOnClickListener.
     */
    public static class ShowCountryClickListener implements View.OnClickListener {
        private LoginViewModel viewModel;

        public ShowCountryClickListener bindViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onShowCountry(arg0);
        }
    }

    /**
     * Forwards the edited phone text to onPhoneChange; the holder is rebound like the click
     * holders.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;

        public AfterTextChangedImpl bindViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.viewModel.onPhoneChange(arg0);
        }
    }

    /**
     * Forwards the edited mail text to onMailChange.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;

        public AfterTextChangedImpl1 bindViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.viewModel.onMailChange(arg0);
        }
    }

    /**
     * Forwards the edited invitation code text to onInvitationCodeChange.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;

        public AfterTextChangedImpl2 bindViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.viewModel.onInvitationCodeChange(arg0);
        }
    }

    /**
     * Forwards taps on showPswIcon to onShowPswClick.
     */
    public static class ShowPswClickListener implements View.OnClickListener {
        private LoginViewModel viewModel;

        public ShowPswClickListener bindViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onShowPswClick(arg0);
        }
    }

    /**
     * Forwards taps on gCaptchaLayout to onGCaptchaClick.
     */
    public static class GCaptchaClickListener implements View.OnClickListener {
        private LoginViewModel viewModel;

        public GCaptchaClickListener bindViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onGCaptchaClick(arg0);
        }
    }
}
