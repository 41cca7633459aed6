/*
 * Binds the country code layout, which declares no variables or observable fields. The public
 * constructor maps the root and three id'd views into a four-slot array. The private constructor
 * passes the index bar, list and hint text to the parent, tags the root, then calls invalidateAll
 * to mark the binding dirty. Because nothing is bound, setVariable rejects every id, onFieldChange
 * reports no change and executeBindings only clears the dirty flag.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;

/**
 * Binds user_activity_country_phone: country code list with a side index bar.
 */
public class UserActivityCountryPhoneBindingImpl extends UserActivityCountryPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's value is its slot in the bindings array; slot 0 is the root, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.indexBar, 2);
    sViewsWithIds.put(R.id.tvSideBarHint, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActivityCountryPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserActivityCountryPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mcxtzhang.indexlib.indexBar.widget.IndexBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag has served mapBindings and is cleared before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id falls through to false, so callers learn that no variable was accepted.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass; with no expressions in the layout there is no view
      // to update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
