/*
 * Connects the My tab layout to UserFragMyBinding. A static id table places 24 views in slots 1 to
 * 24 of the array mapBindings fills, and the constructor passes those slots, plus the root in slot
 * 0, to the superclass. A MyViewModel arrives through setViewModel or through setVariable under
 * BR.user; either path sets a dirty bit and requests a rebind, and executeBindings clears the
 * pending bits.
 */
package com.telrezo.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.BR;
import com.telrezo.app.user.R;

/**
 * Binds user_frag_my: my tab: pull-to-refresh around the user card (avatar, name, email, id, level), the message
 * button with its unread badge, the balance / financials card and the menu rows.
 */
public class UserFragMyBindingImpl extends UserFragMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Several fields take views whose ids read differently: profileButton is iv_edit_profile,
    // assetText is tv_amount, financialsText is tv_label, termsItem is agreement_lay, versionText
    // is tv_usdt, privatePlacementItem is iv_private_placement, messageButton is iv_message and
    // unreadCountText is tv_message_count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_message, 1);
    sViewsWithIds.put(R.id.tv_message_count, 2);
    sViewsWithIds.put(R.id.iv_edit_profile, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_email, 6);
    sViewsWithIds.put(R.id.tv_id, 7);
    sViewsWithIds.put(R.id.tv_level, 8);
    sViewsWithIds.put(R.id.financials_lay, 9);
    sViewsWithIds.put(R.id.tv_amount, 10);
    sViewsWithIds.put(R.id.tv_label, 11);
    sViewsWithIds.put(R.id.card_lay, 12);
    sViewsWithIds.put(R.id.nft_lay, 13);
    sViewsWithIds.put(R.id.pledge_lay, 14);
    sViewsWithIds.put(R.id.iv_private_placement, 15);
    sViewsWithIds.put(R.id.security_center_lay, 16);
    sViewsWithIds.put(R.id.language_lay, 17);
    sViewsWithIds.put(R.id.socials_lay, 18);
    sViewsWithIds.put(R.id.privacy_lay, 19);
    sViewsWithIds.put(R.id.agreement_lay, 20);
    sViewsWithIds.put(R.id.version_lay, 21);
    sViewsWithIds.put(R.id.tv_usdt, 22);
    sViewsWithIds.put(R.id.logout_lay, 23);
    sViewsWithIds.put(R.id.invite_lay, 24);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public UserFragMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the 24 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private UserFragMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The nineteenth argument is slot 0, the root itself, cast to SwipeRefreshLayout. That is why
    // this class keeps no separate root field: refreshLayout is the root view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    // Because refreshLayout is the root, clearing its tag removes the layout tag mapBindings read;
    // setRootTag then records this binding on it.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, while setViewModel uses 0x1. The assignment replaces any
      // pending bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout's variable is registered as user, not vm. Code that passes BR.vm gets false, and
    // the model is not set.
    if (BR.user == variableId) {
      setViewModel((com.telrezo.app.user.data.viewmodel.my.MyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telrezo.app.user.data.viewmodel.my.MyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The notification names BR.user, the same id setVariable accepts, so listeners on the binding
    // see the model change.
    notifyPropertyChanged(BR.user);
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
      dirtyFlags = mDirtyFlags;
      // Zeroing here is what makes hasPendingBindings false. A setViewModel that runs during this
      // pass sets 0x1 again and requests another pass.
      mDirtyFlags = 0;
    }
    com.telrezo.app.user.data.viewmodel.my.MyViewModel viewModel = this.mViewModel;
  }
}
