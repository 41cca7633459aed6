/*
 * Base binding for the user_act_bind_google_verify layout: it exposes the confirm button, the
 * download button, the QR image and the key text as final view fields, and holds a bindable
 * GoogleVerifyVM. Its static inflate methods build a concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.GoogleVerifyVM;

public abstract class UserActBindGoogleVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvKey;

  /**
   * Bindable view model slot; the subclass's setViewModel writes it.
   */
  @Bindable
  protected GoogleVerifyVM viewModel;

  /**
   * Receives views already resolved by the subclass, in the order of the parameters.
   */
  protected UserActBindGoogleVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnDownload, ImageView ivQr, TextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDownload = btnDownload;
    this.ivQr = ivQr;
    this.tvKey = tvKey;
  }

  @NonNull
  public static UserActBindGoogleVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActBindGoogleVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root view to a hierarchy.
    return (UserActBindGoogleVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_bind_google_verify, null, false, component);
  }
}
