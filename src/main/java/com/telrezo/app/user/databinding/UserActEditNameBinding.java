/*
 * Base binding for the user_act_edit_name layout: it exposes the name EditText, the
 * character-count labels, the finish, save and active controls and a ShadowLayout wrapper as final
 * fields, and holds a bindable NicknameVM. Its static inflate methods create a concrete binding
 * through ViewDataBinding.inflateInternal.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.NicknameVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public abstract class UserActEditNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  /**
   * A view type from the project's shadow layout library, not a platform widget.
   */
  @NonNull
  public final ShadowLayout btnActiveLayout;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final RelativeLayout btnSave;

  /**
   * The one view that the subclass wires to the view model through a text watcher.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView tvChar1;

  @NonNull
  public final TextView tvCharCount;

  /**
   * Bindable view model; setting it through the subclass triggers a rebind.
   */
  @Bindable
  protected NicknameVM viewModel;

  /**
   * Views arrive already resolved and cast by the subclass, matched by parameter position.
   */
  protected UserActEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActive, ShadowLayout btnActiveLayout, ImageView btnFinish, RelativeLayout btnSave,
      EditText editName, TextView tvChar1, TextView tvCharCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnActiveLayout = btnActiveLayout;
    this.btnFinish = btnFinish;
    this.btnSave = btnSave;
    this.editName = editName;
    this.tvChar1 = tvChar1;
    this.tvCharCount = tvCharCount;
  }

  @NonNull
  public static UserActEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false; the caller places the root view.
    return (UserActEditNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_edit_name, null, false, component);
  }
}
