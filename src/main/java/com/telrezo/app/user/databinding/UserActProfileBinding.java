/*
 * Binding for the user_act_profile layout: final references to its ten views with ids, the
 * ProfileVM in mVm, and static inflate and bind factories that create it through ViewDataBinding
 * with this layout's id. Six extra fields give some of those views a second name; each is the same
 * object as its source, so code may use either name.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.ProfileVM;

/**
 * Profile page: avatar with its edit badge, user id with a copy button, nickname with an edit
 * button. ProfileActivity reads the views under the alias names below.
 */
public abstract class UserActProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView copyUid;

  @NonNull
  public final ImageView editNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUidLabel;

  /**
   * backButton is btnFinish and copyIdButton is copyUid.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView copyIdButton;

  /**
   * nameItem is the editNickname icon, not tvNickname; nicknameText below holds the name text.
   */
  @NonNull
  public final ImageView nameItem;

  /**
   * avatarItem is the edit badge ivEditAvatar, while avatarImage is ivAvatar itself, so loading a
   * picture into avatarItem would show it on the badge.
   */
  @NonNull
  public final ImageView avatarItem;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @Bindable
  protected ProfileVM mVm;

  /**
   * Ten views in fixed order; cl1, tvNameLabel, tvUid and tvUidLabel get no alias.
   */
  protected UserActProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFinish,
      ConstraintLayout cl1,
      ImageView copyUid,
      ImageView editNickname,
      ImageView ivAvatar,
      ImageView ivEditAvatar,
      TextView tvNickname,
      TextView tvNameLabel,
      TextView tvUid,
      TextView tvUidLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.cl1 = cl1;
    this.copyUid = copyUid;
    this.editNickname = editNickname;
    this.ivAvatar = ivAvatar;
    this.ivEditAvatar = ivEditAvatar;
    this.tvNickname = tvNickname;
    this.tvNameLabel = tvNameLabel;
    this.tvUid = tvUid;
    this.tvUidLabel = tvUidLabel;
    // Aliases copy the parameters, so they can never differ from their source fields.
    this.backButton = btnFinish;
    this.copyIdButton = copyUid;
    this.nameItem = editNickname;
    this.avatarItem = ivEditAvatar;
    this.avatarImage = ivAvatar;
    this.nicknameText = tvNickname;
  }

  /**
   * Abstract, so a concrete binding decides how the model is stored and pushed to the views.
   */
  public abstract void setVm(@Nullable ProfileVM viewModel);

  @Nullable
  public ProfileVM getViewModel() {
    // Returns mVm as stored; null before any model is set.
    return mVm;
  }

  @NonNull
  public static UserActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<UserActProfileBinding>inflateInternal(inflater, R.layout.user_act_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserActProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root and attachToRoot false, so the result is added to no container.
    return ViewDataBinding.<UserActProfileBinding>inflateInternal(inflater, R.layout.user_act_profile, null, false, component);
  }

  public static UserActProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_act_profile layout, tagged layout/user_act_profile_0.
   */
  @Deprecated
  public static UserActProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the layout id and casts the result to this type.
    return (UserActProfileBinding)bind(component, view, R.layout.user_act_profile);
  }
}
