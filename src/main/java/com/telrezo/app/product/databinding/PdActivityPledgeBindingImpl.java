/*
 * Concrete binding for pd_activity_pledge that wires one click handler. When a PledgeVM is set,
 * executeBindings wraps it in a cached PledgeClickListener and installs it on the id-less
 * RelativeLayout in slot 1. setViewModel marks bit 0x1 and requests a rebind, invalidateAll marks
 * bit 0x2, and executeBindings consumes both under the instance lock before it touches any view.
 * No observable fields are tracked, so nothing else triggers a rebind.
 */
package com.telrezo.app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.product.R;

import binding.BR;

public class PdActivityPledgeBindingImpl extends PdActivityPledgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are missing from this table, so mapBindings reaches the ScrollView root
        // and the inner RelativeLayout through their binding tags; the 14 slots cover indices 0 to
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish, 2);
        sViewsWithIds.put(R.id.iv_notice_top, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.total_nts, 8);
        sViewsWithIds.put(R.id.pledge_title, 9);
        sViewsWithIds.put(R.id.rv_pledge, 10);
        sViewsWithIds.put(R.id.btn_active_lay, 11);
        sViewsWithIds.put(R.id.btn_active, 12);
        sViewsWithIds.put(R.id.tv_notice, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private PledgeClickListener mCom2TelrezoAppProductPledgePledgeClickListener;

    public PdActivityPledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PdActivityPledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent signature: for example, slot 8 (total_nts) goes to
        // tvTotalNts ahead of tv1 and tv_balance in slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are nulled once the views are captured, so the binding markers do not stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so invalidateAll overwrites the all-ones value
        // with 0x2.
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
        if (BR.pledgeVm == variableId) {
            setViewModel((com.telrezo.app.product.data.viewmodel.PledgeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrezo.app.product.data.viewmodel.PledgeVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 records only the view model change; notifyPropertyChanged informs observers of
        // this binding, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pledgeVm);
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
            // Copying and clearing the word inside the lock means a change arriving during this
            // pass sets fresh bits and triggers its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.app.product.data.viewmodel.PledgeVM viewModel = mViewModel;
        PledgeClickListener viewModelOnPledgeClickCom2TelrezoAppProductPledgePledgeClickListener = null;

        // 0x3 is the view model bit plus invalidate-all; with a null view model the listener stays
        // null, so the setOnClickListener below removes any earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onPledgeClick
                    viewModelOnPledgeClickCom2TelrezoAppProductPledgePledgeClickListener = (((mCom2TelrezoAppProductPledgePledgeClickListener == null) ? (mCom2TelrezoAppProductPledgePledgeClickListener = new PledgeClickListener()) : mCom2TelrezoAppProductPledgePledgeClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnPledgeClickCom2TelrezoAppProductPledgePledgeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PledgeClickListener implements android.view.View.OnClickListener {
        private com.telrezo.app.product.data.viewmodel.PledgeVM value;
        public PledgeClickListener setValue(com.telrezo.app.product.data.viewmodel.PledgeVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPledgeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
