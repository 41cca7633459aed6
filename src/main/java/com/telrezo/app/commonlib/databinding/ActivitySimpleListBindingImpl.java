/*
 * Concrete binding for the simple list layout. A static table maps each child view id to a slot,
 * and mapBindings fills a five-slot array from the inflated tree. The private constructor then
 * casts each slot into the parent's fields. The layout declares no variables, so the dirty flag
 * only records whether the first rebind is still pending.
 */
package com.telrezo.app.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrezo.app.commonlib.R;

public class ActivitySimpleListBindingImpl extends ActivitySimpleListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view itself, so these four ids take slots 1 to 4, and the array
        // passed to mapBindings is sized 5 to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_ptr, 1);
        sViewsWithIds.put(R.id.content_rv, 2);
        sViewsWithIds.put(R.id.top_lay, 3);
        sViewsWithIds.put(R.id.bottom_lay, 4);
    }

    public ActivitySimpleListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bottomLay comes from slot 4, contentPtr from
        // slot 1 and root from slot 0.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings sets the flag back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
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
