/*
 * Abstract data binding base for the user_activity_country_phone layout, holding three views and
 * no bound variables: an IndexBar from the indexlib library, a RecyclerView and a TextView.
 * Instances come from the inflate overloads, which build the tree, or from bind, which wraps an
 * existing root. Both routes go through ViewDataBinding, which constructs the generated subclass
 * for the layout id.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mcxtzhang.indexlib.indexBar.widget.IndexBar;
import com.telrezo.app.user.R;

/**
 * Country code list with a side index bar.
 */
public abstract class UserActivityCountryPhoneBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * There is no view model field, so the subclass passes only the three resolved views after the
   * base arguments.
   */
  protected UserActivityCountryPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexBar,
      RecyclerView recyclerView,
      TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.tvSideBarHint = tvSideBarHint;
  }

  @NonNull
  public static UserActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the global default component; if none has been set, null reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCountryPhoneBinding>inflateInternal(inflater, R.layout.user_activity_country_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCountryPhoneBinding>inflateInternal(inflater, R.layout.user_activity_country_phone, null, false, component);
  }

  public static UserActivityCountryPhoneBinding bind(@NonNull View view) {
    // For a root already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_activity_country_phone layout, tagged layout/user_activity_country_phone_0.
   */
  @Deprecated
  public static UserActivityCountryPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to construct for the view, and the
    // result is cast to this type.
    return (UserActivityCountryPhoneBinding)bind(component, view, R.layout.user_activity_country_phone);
  }
}
