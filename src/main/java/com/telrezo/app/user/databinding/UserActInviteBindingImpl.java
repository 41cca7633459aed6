/*
 * Connects the invite screen layout to Java. The public constructor walks the inflated view tree
 * once, collects 31 views into an array (the root at index 0, the rest by id) and passes them in a
 * fixed order to the superclass fields. A single variable, keyed by BR.inviteVm, can be set
 * through setVariable or setVm. Dirty flags guarded by the instance lock record whether a rebind
 * is pending. executeBindings pushes no values into views; it only clears the flags, so after it
 * runs hasPendingBindings reports false until invalidateAll is called again.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;

import binding.BR;

public class UserActInviteBindingImpl extends UserActInviteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take 1 through 30, and the private constructor reads them back by those same numbers. Adding
     * a view means adding an entry here, raising the count passed to mapBindings and casting the
     * new slot in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.invite_lay, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
        sViewsWithIds.put(R.id.btn_copy, 8);
        sViewsWithIds.put(R.id.tv_steps, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.iv_register, 11);
        sViewsWithIds.put(R.id.iv_active, 12);
        sViewsWithIds.put(R.id.iv_rewards, 13);
        sViewsWithIds.put(R.id.tv_share, 14);
        sViewsWithIds.put(R.id.tv_register, 15);
        sViewsWithIds.put(R.id.tv_active, 16);
        sViewsWithIds.put(R.id.tv_rewards, 17);
        sViewsWithIds.put(R.id.referral_lay, 18);
        sViewsWithIds.put(R.id.tv_referral_title, 19);
        sViewsWithIds.put(R.id.tv_referral_tip, 20);
        sViewsWithIds.put(R.id.referral_divider, 21);
        sViewsWithIds.put(R.id.tv_all_rewards_label, 22);
        sViewsWithIds.put(R.id.tv_all_rewards, 23);
        sViewsWithIds.put(R.id.tv_referral_label, 24);
        sViewsWithIds.put(R.id.tv_referral, 25);
        sViewsWithIds.put(R.id.tv_under_label, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.btn_back, 28);
        sViewsWithIds.put(R.id.tab_layout, 29);
        sViewsWithIds.put(R.id.viewPager, 30);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public UserActInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the array size: one root slot plus the 30 id entries. A smaller count would leave
        // the higher slots out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private UserActInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange ignoring every change. Each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so 0x2 replaces any bits already set;
                // executeBindings treats all flags alike, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a flag set
            // from another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false so the caller can tell the variable
        // was not taken.
        if (BR.inviteVm == variableId) {
            setVm((com.telrezo.app.user.data.viewmodel.asset.InviteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.telrezo.app.user.data.viewmodel.asset.InviteVM Vm) {
        // Stores the view model without touching mDirtyFlags or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; this is the only place they return to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
