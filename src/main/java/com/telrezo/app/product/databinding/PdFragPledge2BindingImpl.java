/*
 * Binds the second pledge fragment layout to a PledgeHomeVM. One observable field, pledgeInfo,
 * supplies a PledgeMiningInfo whose apy, ntsNum and wbc values fill three TextViews, and
 * onPledgeClick becomes the click handler of an id-less RelativeLayout. The dirty bits are 0x1 for
 * pledgeInfo, 0x2 for the view model and 0x4 for invalidate-all; setViewModel and
 * onPledgeInfoChanged set them, and executeBindings snapshots and clears them before deciding what
 * to redo. The three texts share one mask, so any pledgeInfo change re-reads and re-formats all of
 * them.
 */
package com.telrezo.app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.product.R;

import binding.BR;
import app.view.StringUtils;

public class PdFragPledge2BindingImpl extends PdFragPledge2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are absent; they are the root and the four views whose tags the constructor
        // clears, which mapBindings reaches through their binding tags, and the 16 slots cover
        // indices 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_wbc, 6);
        sViewsWithIds.put(R.id.content_bg, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_apy_label, 9);
        sViewsWithIds.put(R.id.tv_pledge_wbc_label, 10);
        sViewsWithIds.put(R.id.tv_nts_label, 11);
        sViewsWithIds.put(R.id.btn_active_lay, 12);
        sViewsWithIds.put(R.id.btn_active, 13);
        sViewsWithIds.put(R.id.tv_readme, 14);
        sViewsWithIds.put(R.id.tv_notice, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // variables
    @Nullable
    private PledgeClickListener mCom2TelrezoAppProductHomePledgeClickListener;

    public PdFragPledge2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PdFragPledge2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by pledgeInfo as registration id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvApy.setTag(null);
        this.tvNts.setTag(null);
        this.tvPledgeWbc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used later (0x7 and 0x6), so the first pass sets all
                // three texts and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pledgeHomeVm == variableId) {
            setViewModel((com.telrezo.app.product.data.viewmodel.PledgeHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrezo.app.product.data.viewmodel.PledgeHomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the text block and the listener block, because a new view
            // model can bring a different pledgeInfo field as well as a different click target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pledgeHomeVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other id falls through to false.
                return onPledgeInfoChanged((androidx.databinding.ObservableField<com.telrezo.app.bean.user.PledgeMiningInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onPledgeInfoChanged(androidx.databinding.ObservableField<com.telrezo.app.bean.user.PledgeMiningInfo> object, int fieldId) {
        // Only the whole-object notification, BR._all, marks the field dirty; set() on the
        // ObservableField sends that id.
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
        // These start null, so an absent view model, field, info object or formatter yields null
        // text.
        java.lang.String groupedSixDecimalFormatFormatPledgeInfoGetWbc = null;
        com.telrezo.app.product.data.viewmodel.PledgeHomeVM viewModel = mViewModel;
        com.telrezo.app.bean.user.PledgeMiningInfo pledgeInfoGet = null;
        java.math.BigDecimal pledgeInfoGetWbc = null;
        androidx.databinding.ObservableField<com.telrezo.app.bean.user.PledgeMiningInfo> pledgeInfo = null;
        PledgeClickListener viewModelOnPledgeClickCom2TelrezoAppProductHomePledgeClickListener = null;
        java.lang.String groupedOptionalDecimalFormatFormatPledgeInfoGetNtsNum = null;
        java.math.BigDecimal pledgeInfoGetNtsNum = null;
        java.lang.String pledgeInfoGetApy = null;

        // 0x7 covers every bit, so any change re-reads the whole chain viewModel.pledgeInfo.get()
        // and its three getters; for example, pledgeInfo.set(info) gives 0x1, which runs this
        // block but not the 0x6 listener block.
        if ((dirtyFlags & 0x7L) != 0) {

                // Both formatters are read from StringUtils statics on every pass; a null
                // formatter leaves its text null.
                java.text.Format groupedSixDecimalFormat = StringUtils.groupedSixDecimalFormat;
                java.text.Format groupedOptionalDecimalFormat = StringUtils.groupedOptionalDecimalFormat;

                if (viewModel != null) {
                    // read viewModel.pledgeInfo
                    pledgeInfo = viewModel.pledgeInfo;
                }
                // Registering on every pass moves the observer to the current view model's field,
                // or detaches it when that field is null.
                updateRegistration(0, pledgeInfo);


                if (pledgeInfo != null) {
                    // read viewModel.pledgeInfo.get()
                    pledgeInfoGet = pledgeInfo.get();
                }


                // A null info object leaves all three values null; apy is already a String and is
                // shown without formatting.
                if (pledgeInfoGet != null) {
                    // read viewModel.pledgeInfo.get().wbc
                    pledgeInfoGetWbc = pledgeInfoGet.getWbc();
                    // read viewModel.pledgeInfo.get().apy
                    pledgeInfoGetApy = pledgeInfoGet.getApy();
                    // read viewModel.pledgeInfo.get().ntsNum
                    pledgeInfoGetNtsNum = pledgeInfoGet.getNtsNum();
                }

                if (groupedSixDecimalFormat != null) {
                    // read StringUtils.groupedSixDecimalFormat.format(viewModel.pledgeInfo.get().wbc)
                    groupedSixDecimalFormatFormatPledgeInfoGetWbc = groupedSixDecimalFormat.format(pledgeInfoGetWbc);
                }
                if (groupedOptionalDecimalFormat != null) {
                    // read StringUtils.groupedOptionalDecimalFormat.format(viewModel.pledgeInfo.get().ntsNum)
                    groupedOptionalDecimalFormatFormatPledgeInfoGetNtsNum = groupedOptionalDecimalFormat.format(pledgeInfoGetNtsNum);
                }
        }
        // A pledgeInfo change alone (0x1) skips this block; only a new view model or
        // invalidate-all rebuilds the listener, which stays null when the view model is null and
        // so clears the handler.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onPledgeClick
                    viewModelOnPledgeClickCom2TelrezoAppProductHomePledgeClickListener = (((mCom2TelrezoAppProductHomePledgeClickListener == null) ? (mCom2TelrezoAppProductHomePledgeClickListener = new PledgeClickListener()) : mCom2TelrezoAppProductHomePledgeClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setOnClickListener(viewModelOnPledgeClickCom2TelrezoAppProductHomePledgeClickListener);
        }
        // Views are written after every value is ready, under the same mask used to compute them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApy, pledgeInfoGetApy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNts, groupedOptionalDecimalFormatFormatPledgeInfoGetNtsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPledgeWbc, groupedSixDecimalFormatFormatPledgeInfoGetWbc);
        }
    }
    // Listener Stub Implementations
    public static class PledgeClickListener implements android.view.View.OnClickListener {
        private com.telrezo.app.product.data.viewmodel.PledgeHomeVM value;
        public PledgeClickListener setValue(com.telrezo.app.product.data.viewmodel.PledgeHomeVM value) {
            this.value = value;
            // Null in, null out, so a missing view model removes the click handler instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to PledgeHomeVM.onPledgeClick.
            this.value.onPledgeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pledgeInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
