package com.telrezo.app.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.commonlib.R;

/**
 * Holds the views of popup_update that have an id. The layout has no variables.
 */
public abstract class PopupUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  protected PopupUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerLayout, ImageView ivClose, ImageView ivTop, TextView tvContent,
      TextView tvIgnore, TextView tvTitle, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUpdateBinding>inflateInternal(inflater, R.layout.popup_update, null, false, component);
  }

  public static PopupUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mappers, which check the root's layout/popup_update_0 tag.
    return (PopupUpdateBinding) bind(component, view, R.layout.popup_update);
  }
}
