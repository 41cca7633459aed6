/*
 * Declares the three text views of the message detail screen and inflates its layout through the
 * data binding runtime, which returns the concrete subclass. Both inflate overloads create a
 * detached view tree with no parent.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;

public abstract class UserActMessageDetailBinding extends ViewDataBinding {
  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  protected UserActMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static UserActMessageDetailBinding inflate(LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserActMessageDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<UserActMessageDetailBinding>inflateInternal(inflater, R.layout.user_act_message_detail, null, false, component);
  }
}
