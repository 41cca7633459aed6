/*
 * Abstract view-binding holder for the pd_act_chatgpt layout. It keeps final references to the
 * input bar, its three image buttons, the send view, the text field and the chat list, plus a
 * protected slot for a ChatgptVM. Callers get an instance through inflate, which passes the layout
 * id to ViewDataBinding.inflateInternal. The concrete subclass then supplies every view through
 * the protected constructor.
 */
package com.telrezo.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.ChatgptVM;

public abstract class PdActChatgptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLay;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnPhotoLibrary;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvChat;

  protected ChatgptVM mViewModel;

  /**
   * Arguments are matched by position, so a subclass must pass each view in exactly this order;
   * _localFieldCount tells the base class how many observable registrations it will track.
   */
  protected PdActChatgptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLay, ImageButton btnCamera, ImageButton btnPhotoLibrary,
      ImageView btnSend, ImageButton btnVoice, EditText etInput, RecyclerView rvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.btnCamera = btnCamera;
    this.btnPhotoLibrary = btnPhotoLibrary;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.etInput = etInput;
    this.rvChat = rvChat;
  }

  @NonNull
  public static PdActChatgptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default binding component held by DataBindingUtil, which stays null
    // unless one has been installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdActChatgptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a window or container itself.
    return ViewDataBinding.<PdActChatgptBinding>inflateInternal(inflater, R.layout.pd_act_chatgpt,
      null, false, component);
  }
}
