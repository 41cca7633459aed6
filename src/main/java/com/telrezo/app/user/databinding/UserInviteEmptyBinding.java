/*
 * Exposes the image and text of the invite list's empty state, and the ways to create that
 * binding. Every inflate overload ends in inflateInternal with R.layout.user_invite_empty, while
 * bind wraps a view already inflated from that layout. Either way, ViewDataBinding builds the
 * subclass that fills ivEmpty and tvEmpty.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrezo.app.user.R;

/**
 * Empty view of the invite record list.
 */
public abstract class UserInviteEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The two views arrive in the order ivEmpty, then tvEmpty, and are stored once; the fields never
   * change afterwards.
   */
  protected UserInviteEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static UserInviteEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the four-argument form lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserInviteEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return ViewDataBinding.<UserInviteEmptyBinding>inflateInternal(inflater, R.layout.user_invite_empty, root, attachToRoot, component);
  }

  @NonNull
  public static UserInviteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInviteEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller places the returned root
    // itself.
    return ViewDataBinding.<UserInviteEmptyBinding>inflateInternal(inflater, R.layout.user_invite_empty, null, false, component);
  }

  public static UserInviteEmptyBinding bind(@NonNull View view) {
    // Wraps an already inflated empty view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_invite_empty layout, tagged layout/user_invite_empty_0.
   */
  @Deprecated
  public static UserInviteEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInviteEmptyBinding)bind(component, view, R.layout.user_invite_empty);
  }
}
