/*
 * Declares the data-binding class for the activity_add_nts layout: one final reference per view in
 * the layout and a slot for an AssetVM variable. It is abstract. The generated subclass fills the
 * view fields through the protected constructor and turns the view model's state into text. The
 * static inflate methods create the layout through ViewDataBinding.inflateInternal, which returns
 * that subclass instance cast to this type.
 */
package com.telrezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.R;
import com.telrezo.app.user.data.viewmodel.asset.AssetVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public abstract class ActivityAddNtsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNtsLabel;

  @NonNull
  public final TextView addNtsValue;

  @NonNull
  public final LinearLayout assetsSmallCardRow;

  @NonNull
  public final TextView blanceLabel;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final View box;

  @NonNull
  public final ShadowLayout btnActiveLay;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final RelativeLayout btnSure;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llConversion;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView pointValue;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView seekBarMax;

  @NonNull
  public final TextView seekNtsValue;

  @NonNull
  public final TextView wbcValue;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The bound view model. The subclass sets it through setAssetVM and reads it on each binding
   * pass, so writing this field directly does not mark anything dirty or schedule a rebind.
   */
  protected AssetVM mAssetVM;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the subclass passes 1,
   * for the user asset LiveData.
   */
  protected ActivityAddNtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNtsLabel, TextView addNtsValue, LinearLayout assetsSmallCardRow,
      TextView blanceLabel, TextView coinValue, View box, ShadowLayout btnActiveLay,
      ImageView btnFinish, RelativeLayout btnSure, ConstraintLayout cl, View line1,
      LinearLayout llConversion, TextView noteLabel, TextView pointValue, AppCompatSeekBar seekBar,
      TextView seekBarMax, TextView seekNtsValue, TextView wbcValue, WebView webView,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNtsLabel = addNtsLabel;
    this.addNtsValue = addNtsValue;
    this.assetsSmallCardRow = assetsSmallCardRow;
    this.blanceLabel = blanceLabel;
    this.coinValue = coinValue;
    this.box = box;
    this.btnActiveLay = btnActiveLay;
    this.btnFinish = btnFinish;
    this.btnSure = btnSure;
    this.cl = cl;
    this.line1 = line1;
    this.llConversion = llConversion;
    this.noteLabel = noteLabel;
    this.pointValue = pointValue;
    this.seekBar = seekBar;
    this.seekBarMax = seekBarMax;
    this.seekNtsValue = seekNtsValue;
    this.wbcValue = wbcValue;
    this.webView = webView;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityAddNtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // hierarchy, for example as an activity's content view.
    return ViewDataBinding.<ActivityAddNtsBinding>inflateInternal(inflater, R.layout.activity_add_nts, null, false, component);
  }
}
