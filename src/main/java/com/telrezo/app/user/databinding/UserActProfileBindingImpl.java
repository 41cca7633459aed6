/*
 * Binds the profile screen to ProfileVM, showing the current user's id and nickname in two text
 * views. setVm stores the model and sets bit 0x2, invalidateAll sets 0x4, and a change reported by
 * the observed user field sets 0x1; any of the three makes executeBindings reread vm.user. Each
 * pass re-registers the ObservableField in observer slot 0, so replacing the model moves the
 * observer to the new field, and onFieldChange routes its notifications back here.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.ProfileVM;

import binding.BR;

public class UserActProfileBindingImpl extends UserActProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_finish, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.iv_edit_avatar, 5);
    sViewsWithIds.put(R.id.cl1, 6);
    sViewsWithIds.put(R.id.tv_uid_label, 7);
    sViewsWithIds.put(R.id.copy_uid, 8);
    sViewsWithIds.put(R.id.tv_name_label, 9);
    sViewsWithIds.put(R.id.edit_nickname, 10);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserActProfileBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UserActProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for vm.user, the slot used by
    // updateRegistration and matched in onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These two views carry binding expressions and were found by tag, so their tags are cleared;
    // the rest come from sViewsWithIds.
    this.tvUid.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-invalidation bit; executeBindings checks it together with 0x1 and
        // 0x2 through the mask 0x7.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.profileVm == variableId) {
      setVm((com.telrezo.app.user.data.viewmodel.my.ProfileVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(ProfileVM vm) {
    this.mVm = vm;
    synchronized(this) {
      // The OR keeps any pending user-change or invalidation bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.profileVm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so notifications from any other slot are ignored.
    switch (localFieldId) {
      case 0 :
        return onUserFieldChange((ObservableField<com.telrezo.app.commonlib.login.bean.User>) object, fieldId);
    }
    return false;
  }

  private boolean onUserFieldChange(ObservableField<com.telrezo.app.commonlib.login.bean.User> UserRef, int fieldId) {
    // Only a notification with id BR.all counts. Returning true tells the runtime a rebind is
    // needed, and the 0x1 bit makes executeBindings do its work.
    if (fieldId == BR.all) {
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
    com.telrezo.app.user.data.viewmodel.my.ProfileVM vm = this.mVm;
    // These defaults apply when the model, its field or the user is null: tvUid then shows "0" and
    // tvNickname gets null text.
    long vmUserId = 0;
    java.lang.String vmUserNickName = null;
    com.telrezo.app.commonlib.login.bean.User vmUserGet = null;
    androidx.databinding.ObservableField<com.telrezo.app.commonlib.login.bean.User> vmUser = null;
    java.lang.String vmUserIdString = null;

    if ((dirtyFlags & 0x7L) != 0) {


			if (vm != null) {
				// read vm.user
				vmUser = vm.user;
			}
        // Called even when vmUser is null, so a cleared model also drops the observer on the
        // previous field.
        updateRegistration(0, vmUser);


			if (vmUser != null) {
				// read vm.user.get()
				vmUserGet = vmUser.get();
			}


			if (vmUserGet != null) {
				// read vm.user.get().nickName
				vmUserNickName = vmUserGet.getNickName();
				// read vm.user.get().id
				vmUserId = vmUserGet.getId();
			}


			// read String.valueOf(vm.user.get().id)
			vmUserIdString = java.lang.String.valueOf(vmUserId);
    }
    // Both texts are written together whenever any dirty bit is set.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, vmUserIdString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmUserNickName);
    }
  }
}
