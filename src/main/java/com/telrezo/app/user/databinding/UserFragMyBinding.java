/*
 * Holds every view of the My tab that code needs, plus the MyViewModel it is bound to. A subclass
 * collects the views, passes them through the protected constructor and implements setViewModel.
 * Callers get an instance from inflate or bind, which hand the layout id to ViewDataBinding so
 * that it builds the matching subclass. The view fields are final and set once in the constructor,
 * so they point at the same views for the life of the binding.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.MyViewModel;

/**
 * My tab: pull-to-refresh around the user card (avatar, name, email, id, level), the message
 * button with its unread badge, the balance / financials card and the menu rows.
 */
public abstract class UserFragMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout cardLay;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout financialsLay;

  @NonNull
  public final TextView financialsText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LinearLayout inviteItem;

  @NonNull
  public final LinearLayout languageItem;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout logoutItem;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout nftItem;

  @NonNull
  public final LinearLayout pledgeItem;

  @NonNull
  public final LinearLayout privacyItem;

  @NonNull
  public final LinearLayout privatePlacementItem;

  @NonNull
  public final LinearLayout profileButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout securityItem;

  @NonNull
  public final LinearLayout socialsItem;

  @NonNull
  public final LinearLayout termsItem;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final LinearLayout versionLay;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected MyViewModel mViewModel;

  /**
   * Views are matched to fields by position alone. Many neighbours share a type (LinearLayout or
   * TextView), so swapping two arguments still compiles but binds the wrong view. _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  protected UserFragMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetText,
      ImageView avatarImage,
      LinearLayout cardLay,
      TextView emailText,
      LinearLayout financialsLay,
      TextView financialsText,
      TextView idText,
      LinearLayout inviteItem,
      LinearLayout languageItem,
      TextView levelText,
      LinearLayout logoutItem,
      ImageView messageButton,
      TextView nameText,
      LinearLayout nftItem,
      LinearLayout pledgeItem,
      LinearLayout privacyItem,
      LinearLayout privatePlacementItem,
      LinearLayout profileButton,
      SwipeRefreshLayout refreshLayout,
      LinearLayout securityItem,
      LinearLayout socialsItem,
      LinearLayout termsItem,
      TextView unreadCountText,
      LinearLayout versionLay,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetText = assetText;
    this.avatarImage = avatarImage;
    this.cardLay = cardLay;
    this.emailText = emailText;
    this.financialsLay = financialsLay;
    this.financialsText = financialsText;
    this.idText = idText;
    this.inviteItem = inviteItem;
    this.languageItem = languageItem;
    this.levelText = levelText;
    this.logoutItem = logoutItem;
    this.messageButton = messageButton;
    this.nameText = nameText;
    this.nftItem = nftItem;
    this.pledgeItem = pledgeItem;
    this.privacyItem = privacyItem;
    this.privatePlacementItem = privatePlacementItem;
    this.profileButton = profileButton;
    this.refreshLayout = refreshLayout;
    this.securityItem = securityItem;
    this.socialsItem = socialsItem;
    this.termsItem = termsItem;
    this.unreadCountText = unreadCountText;
    this.versionLay = versionLay;
    this.versionText = versionText;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Null is accepted and
   * replaces any earlier model.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static UserFragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; the four-argument form is only needed for a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserFragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_frag_my and creates the binding for it. With
    // attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<UserFragMyBinding>inflateInternal(inflater, R.layout.user_frag_my, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and is not attached, so
    // the caller must place it.
    return ViewDataBinding.<UserFragMyBinding>inflateInternal(inflater, R.layout.user_frag_my, null, false, component);
  }

  public static UserFragMyBinding bind(@NonNull View view) {
    // Wraps a view that was inflated some other way, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_frag_my layout, tagged layout/user_frag_my_0.
   */
  @Deprecated
  public static UserFragMyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the user_frag_my layout id, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (UserFragMyBinding)bind(component, view, R.layout.user_frag_my);
  }
}
