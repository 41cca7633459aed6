/*
 * Binds the views of a popup layout to fields of its base binding class, and accepts a
 * VerificationViewModel as its one variable. The static id table tells mapBindings which slot of
 * the bindings array each view with an id goes into, and slot 0 holds the root LinearLayout. The
 * constructor casts each slot to the view type the parent expects, tags the root, then marks the
 * binding dirty so a rebind is scheduled. executeBindings only clears the dirty flags, because no
 * view here reads the view model.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.VerificationViewModel;
import com.telrezo.libs.shadowlayout.ShadowLayout;

import binding.BR;

public class UserPopupWbcToXbrainBindingImpl extends UserPopupWbcToXbrainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values 1 to 8 are slot positions in the bindings array, so the constructor asks
        // mapBindings for 9 slots: the root at 0 plus eight views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_xbrain_value, 2);
        sViewsWithIds.put(R.id.tv_wbc_value, 3);
        sViewsWithIds.put(R.id.tv_points_value, 4);
        sViewsWithIds.put(R.id.ll_conversion, 5);
        sViewsWithIds.put(R.id.box, 6);
        sViewsWithIds.put(R.id.login_bt_layout, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }

    private final LinearLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public UserPopupWbcToXbrainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserPopupWbcToXbrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters. For example,
        // bindings[6] (the box view) is passed first as a plain View, and bindings[1] (the close
        // button) is passed as an ImageView.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (ShadowLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag, so the root view can carry this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0. Every read and write of dirtyFlags happens under the same lock.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((VerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is the whole bind step, since none of the views takes a
            // bound value.
            this.dirtyFlags = 0;
        }
    }
}
