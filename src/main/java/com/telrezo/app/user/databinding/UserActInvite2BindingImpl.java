/*
 * Concrete binding for the invite screen layout. It resolves 33 id'd views plus the root
 * NestedScrollView by index and hands them to the base constructor. An InviteVM can be set, but
 * executeBindings reads nothing from it and only clears the dirty flags.
 */
package com.telrezo.app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.app.user.R;

import binding.BR;

public class UserActInvite2BindingImpl extends UserActInvite2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 33 in the bindings array; slot 0 holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish, 1);
        sViewsWithIds.put(R.id.invite_lay, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_invite_code_tip, 5);
        sViewsWithIds.put(R.id.tv_invite_code, 6);
        sViewsWithIds.put(R.id.confirm_bt, 7);
        sViewsWithIds.put(R.id.btn_copy, 8);
        sViewsWithIds.put(R.id.cancel_bt, 9);
        sViewsWithIds.put(R.id.btn_share, 10);
        sViewsWithIds.put(R.id.tv_steps, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.iv_register, 13);
        sViewsWithIds.put(R.id.iv_active, 14);
        sViewsWithIds.put(R.id.iv_rewards, 15);
        sViewsWithIds.put(R.id.tv_share, 16);
        sViewsWithIds.put(R.id.tv_register, 17);
        sViewsWithIds.put(R.id.tv_active, 18);
        sViewsWithIds.put(R.id.tv_rewards, 19);
        sViewsWithIds.put(R.id.referral_lay, 20);
        sViewsWithIds.put(R.id.tv_referral_title, 21);
        sViewsWithIds.put(R.id.tv_label_1, 22);
        sViewsWithIds.put(R.id.tv_under, 23);
        sViewsWithIds.put(R.id.tv_label_2, 24);
        sViewsWithIds.put(R.id.tv_referral, 25);
        sViewsWithIds.put(R.id.tv_label_3, 26);
        sViewsWithIds.put(R.id.tv_all_rewards, 27);
        sViewsWithIds.put(R.id.tv_label_4, 28);
        sViewsWithIds.put(R.id.tv_under_2, 29);
        sViewsWithIds.put(R.id.tv_label_5, 30);
        sViewsWithIds.put(R.id.tv_under_3, 31);
        sViewsWithIds.put(R.id.tab_layout, 32);
        sViewsWithIds.put(R.id.viewPager, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public UserActInvite2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root plus the 33 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private UserActInvite2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order: the first
        // argument is slot 8 (btn_copy) and the second is slot 1 (btn_finish). Reordering either
        // list breaks the mapping.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[9]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            );
        // The root is kept privately so that its binding tag can be cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first binding pass.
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
        // Only inviteVM is accepted; any other id returns false.
        if (BR.inviteVM == variableId) {
            setViewModel((com.telrezo.app.user.data.viewmodel.asset.InviteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.asset.InviteVM ViewModel) {
        // Stores the reference without setting flags or requesting a rebind, since no expression
        // depends on it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
