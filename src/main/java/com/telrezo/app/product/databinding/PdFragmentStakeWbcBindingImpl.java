/*
 * Binds a pledge view model to the stake screen: it fills three text views from the model's
 * pledgeInfo and sends clicks on the stakeRoot layout to the model. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then rewrites only the views whose inputs changed. The
 * pledgeInfo field is watched through observable slot 0, so a new value in it refreshes the texts
 * without touching the click listener.
 */
package com.telrezo.app.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.PledgeHomeVM;

import binding.BR;
import app.view.StringUtils;

public class PdFragmentStakeWbcBindingImpl extends PdFragmentStakeWbcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 5 to 28 of the bindings array; slots 0 to 4 are the root and
     * views located by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.earn_wbc_bg, 6);
        sViewsWithIds.put(R.id.earn_title, 7);
        sViewsWithIds.put(R.id.earn_daily, 8);
        sViewsWithIds.put(R.id.earn_wbc_stake, 9);
        sViewsWithIds.put(R.id.earn_my_nfs, 10);
        sViewsWithIds.put(R.id.btn_active_lay, 11);
        sViewsWithIds.put(R.id.btn_active, 12);
        sViewsWithIds.put(R.id.tv_manage_money, 13);
        sViewsWithIds.put(R.id.manage_money_bg, 14);
        sViewsWithIds.put(R.id.date_select, 15);
        sViewsWithIds.put(R.id.mm_item1, 16);
        sViewsWithIds.put(R.id.mm_item2, 17);
        sViewsWithIds.put(R.id.mm_item3, 18);
        sViewsWithIds.put(R.id.mm_item4, 19);
        sViewsWithIds.put(R.id.mm_value1, 20);
        sViewsWithIds.put(R.id.mm_value2, 21);
        sViewsWithIds.put(R.id.mm_value3, 22);
        sViewsWithIds.put(R.id.mm_value4, 23);
        sViewsWithIds.put(R.id.shadow_lay1, 24);
        sViewsWithIds.put(R.id.btn_join, 25);
        sViewsWithIds.put(R.id.financial_group, 26);
        sViewsWithIds.put(R.id.chat_bg, 27);
        sViewsWithIds.put(R.id.cha_icon, 28);
    }
    /**
     * Taken from slot 4 and held only in this class, not in the base class; executeBindings sets
     * its click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout stakeRoot;
    /**
     * Created the first time it is needed and then reused, so each rebind with a non-null vm just
     * points it at the new model.
     */
    @Nullable
    private PledgeClickListener clickListener;

    /**
     * Bit 0x1 means pledgeInfo content changed, 0x2 means vm was replaced and 0x4 means full
     * refresh; -1 sets every bit until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PdFragmentStakeWbcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 29 slots, one more than the highest slot index
        // 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PdFragmentStakeWbcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0 (vm.pledgeInfo) is used; the
        // casts must follow the base constructor's parameter order, so adding a view means editing
        // both places.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.earnDailyValue.setTag(null);
        this.stakeRoot =  (android.widget.RelativeLayout) bindings[4];
        this.stakeRoot.setTag(null);
        this.myNtsValue.setTag(null);
        this.myWbcValue.setTag(null);
        this.earnDaily.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are bound once even before setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x4 bit alone already makes every
                // block in executeBindings run.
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
        // Only the vm variable is known; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((PledgeHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2 so both the texts and the click listener are rebuilt, and
     * notifies observers of BR.vm.
     */
    public void setVm(@Nullable PledgeHomeVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPledgeInfoChanged((androidx.databinding.ObservableField<com.telrezo.app.bean.user.PledgeMiningInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onPledgeInfoChanged(androidx.databinding.ObservableField<com.telrezo.app.bean.user.PledgeMiningInfo> Vm_pledgeInfo, int fieldId) {
        // Only a whole-object notification, which ObservableField sends when set() is called,
        // marks bit 0x1; any other field id returns false and requests no rebind.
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
        // Snapshots and clears the flags in one locked step, so changes that arrive while views
        // update set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPledgeInfoApy = null;
        com.telrezo.app.product.data.viewmodel.PledgeHomeVM vm = this.vm;
        java.lang.String stringFormatSixDecimalFormatVmPledgeInfoWbc = null;
        java.lang.String stringFormatOptionalDecimalFormatVmPledgeInfoNtsNum = null;
        java.math.BigDecimal vmPledgeInfoWbc = null;
        com.telrezo.app.product.databinding.PdFragmentStakeWbcBindingImpl.PledgeClickListener vmJavaLangObjectNullVmJavaLangObjectNullVmValueVm = null;
        androidx.databinding.ObservableField<com.telrezo.app.bean.user.PledgeMiningInfo> vmPledgeInfo = null;
        java.math.BigDecimal vmPledgeInfoNtsNum = null;
        java.text.Format stringUtilsGroupedSixDecimalFormat = StringUtils.groupedSixDecimalFormat;
        com.telrezo.app.bean.user.PledgeMiningInfo vmPledgeInfoJavaLangObjectNull = null;
        java.text.Format stringUtilsGroupedOptionalDecimalFormat = StringUtils.groupedOptionalDecimalFormat;

        // Mask 0x7 matches any of the three bits: after only a pledgeInfo change, dirtyFlags is
        // 0x1, so this block runs and the texts refresh, but 0x1 & 0x6 is 0 and the listener is
        // left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.pledgeInfo
                    vmPledgeInfo = vm.pledgeInfo;
                }
                // Registers the current pledgeInfo field in slot 0 before reading it, so later
                // set() calls on that field reach onFieldChange as localFieldId 0.
                updateRegistration(0, vmPledgeInfo);


                if (vmPledgeInfo != null) {
                    // read vm.pledgeInfo.get()
                    vmPledgeInfoJavaLangObjectNull = vmPledgeInfo.get();
                }


                // With no pledge info, the three values stay null.
                if (vmPledgeInfoJavaLangObjectNull != null) {
                    // read vm.pledgeInfo.wbc
                    vmPledgeInfoWbc = vmPledgeInfoJavaLangObjectNull.getWbc();
                    // read vm.pledgeInfo.apy
                    vmPledgeInfoApy = vmPledgeInfoJavaLangObjectNull.getApy();
                    // read vm.pledgeInfo.ntsNum
                    vmPledgeInfoNtsNum = vmPledgeInfoJavaLangObjectNull.getNtsNum();
                }
            // The listener depends only on vm, so it is rebuilt only when bit 0x2 or 0x4 is set.
            if((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // bind vm to the reused click listener
                        vmJavaLangObjectNullVmJavaLangObjectNullVmValueVm = (((clickListener == null) ? (clickListener = new com.telrezo.app.product.databinding.PdFragmentStakeWbcBindingImpl.PledgeClickListener()) : clickListener).setValue(vm));
                    }
            }


                if (stringUtilsGroupedSixDecimalFormat != null) {
                    // read StringUtils.groupedSixDecimalFormat.format(vm.pledgeInfo.wbc)
                    stringFormatSixDecimalFormatVmPledgeInfoWbc = stringUtilsGroupedSixDecimalFormat.format(vmPledgeInfoWbc);
                }
                if (stringUtilsGroupedOptionalDecimalFormat != null) {
                    // read StringUtils.groupedOptionalDecimalFormat.format(vm.pledgeInfo.ntsNum)
                    stringFormatOptionalDecimalFormatVmPledgeInfoNtsNum = stringUtilsGroupedOptionalDecimalFormat.format(vmPledgeInfoNtsNum);
                }
        }
        // apy is shown as the string it arrives as, while wbc and ntsNum pass through their
        // StringUtils formats.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnDailyValue, vmPledgeInfoApy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myNtsValue, stringFormatOptionalDecimalFormatVmPledgeInfoNtsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myWbcValue, stringFormatSixDecimalFormatVmPledgeInfoWbc);
        }
        // When vm is null here, a null listener is set, which removes any earlier click handling
        // from stakeRoot.
        if ((dirtyFlags & 0x6L) != 0) {

            this.stakeRoot.setOnClickListener(vmJavaLangObjectNullVmJavaLangObjectNullVmValueVm);
        }
    }
    /**
     * Forwards a click on the bound view to the held model's onPledgeClick, passing the clicked
     * view.
     */
    public static class PledgeClickListener implements android.view.View.OnClickListener{
        private com.telrezo.app.product.data.viewmodel.PledgeHomeVM value;
        public PledgeClickListener setValue(com.telrezo.app.product.data.viewmodel.PledgeHomeVM value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPledgeClick(arg0); 
        }
    }
}
