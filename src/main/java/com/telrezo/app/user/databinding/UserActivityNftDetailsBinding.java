/*
 * Holds typed references to the views of the user_activity_nft_details layout and to the screen's
 * NTFDetailsVM, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.user_activity_nft_details. A subclass such as UserActivityNftDetailsBindingImpl fills
 * the view fields through the protected constructor and implements setViewModel. This class never
 * writes mViewModel itself, so callers set the model after obtaining the binding and read it back
 * with getViewModel.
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
import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.nft.NTFDetailsVM;

/**
 * NFT details: image, name, tips, contract and token rows, OpenSea link, activity list and the
 * transfer button.
 */
public abstract class UserActivityNftDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull and is assigned once in the constructor, so it names the
   * same view object for the binding's whole life and needs no null check.
   */
  @NonNull
  public final LinearLayout activitiesContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout cardLay;

  @NonNull
  public final TextView chain;

  @NonNull
  public final TextView chainLabel;

  @NonNull
  public final TextView contractAddressLabel;

  @NonNull
  public final TextView contractAddressText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView nftImage;

  @NonNull
  public final TextView openSeaLinkText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tokenIdLabel;

  @NonNull
  public final TextView tokenIdText;

  @NonNull
  public final TextView tokenStandard;

  @NonNull
  public final TextView tokenStandardLabel;

  @NonNull
  public final TextView transferButton;

  /**
   * Marked Bindable so that notifyPropertyChanged for this variable reaches registered listeners.
   * It stays null until setViewModel runs.
   */
  @Bindable
  protected NTFDetailsVM mViewModel;

  /**
   * Only subclasses can call this. Each view argument is stored unchanged in the field of the same
   * name, so two TextView arguments swapped by the caller would silently swap those fields.
   * _localFieldCount goes straight on to ViewDataBinding.
   */
  protected UserActivityNftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitiesContainer,
      ImageView backButton,
      LinearLayout cardLay,
      TextView chain,
      TextView chainLabel,
      TextView contractAddressLabel,
      TextView contractAddressText,
      TextView descriptionText,
      TextView nameText,
      ImageView nftImage,
      TextView openSeaLinkText,
      TextView tipsText,
      TextView tokenIdLabel,
      TextView tokenIdText,
      TextView tokenStandard,
      TextView tokenStandardLabel,
      TextView transferButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesContainer = activitiesContainer;
    this.backButton = backButton;
    this.cardLay = cardLay;
    this.chain = chain;
    this.chainLabel = chainLabel;
    this.contractAddressLabel = contractAddressLabel;
    this.contractAddressText = contractAddressText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.nftImage = nftImage;
    this.openSeaLinkText = openSeaLinkText;
    this.tipsText = tipsText;
    this.tokenIdLabel = tokenIdLabel;
    this.tokenIdText = tokenIdText;
    this.tokenStandard = tokenStandard;
    this.tokenStandardLabel = tokenStandardLabel;
    this.transferButton = transferButton;
  }

  /**
   * The subclass stores the model, sets its view-model dirty bit and requests a rebind. Null is
   * accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable NTFDetailsVM viewModel);

  @Nullable
  public NTFDetailsVM getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static UserActivityNftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
    // to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivityNftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityNftDetailsBinding>inflateInternal(inflater, R.layout.user_activity_nft_details, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityNftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so no parent layout params apply and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityNftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityNftDetailsBinding>inflateInternal(inflater, R.layout.user_activity_nft_details, null, false, component);
  }

  public static UserActivityNftDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_nft_details layout, tagged layout/user_activity_nft_details_0.
   */
  @Deprecated
  public static UserActivityNftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id R.layout.user_activity_nft_details leading bind to a
    // binding of this type.
    return (UserActivityNftDetailsBinding)bind(component, view, R.layout.user_activity_nft_details);
  }
}
