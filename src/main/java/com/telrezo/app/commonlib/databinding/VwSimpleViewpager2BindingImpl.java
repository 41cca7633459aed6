/*
 * Concrete binding for the ViewPager2 layout. A static table assigns the pager and three
 * FrameLayouts to slots 1 to 4, and mapBindings fills a five-slot array from the inflated tree.
 * The private constructor casts the slots into the parent's fields. No variables exist, so binding
 * only clears the dirty flag set at construction.
 */
package com.telrezo.app.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrezo.app.commonlib.R;

public class VwSimpleViewpager2BindingImpl extends VwSimpleViewpager2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.vp_top_lay, 2);
        sViewsWithIds.put(R.id.vp_bottom_lay, 3);
        sViewsWithIds.put(R.id.float_frame_lay, 4);
    }

    public VwSimpleViewpager2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VwSimpleViewpager2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map out of parameter order: floatFrameLay is slot 4, root is slot 0, the pager is
        // slot 1, the bottom container is slot 3 and the top container is slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ViewPager2) bindings[1]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // After the flag is set, requestRebind asks the library for a pass that ends in
        // executeBindings clearing it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
