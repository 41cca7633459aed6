/*
 * Declares the data-binding holder for a popup with two LinearLayout rows, an icon, a title, two
 * labels, a view called line and a confirm button in a ShadowLayout, plus a VerificationViewModel
 * slot. It is abstract, and a subclass supplies the views through the constructor. The bind
 * methods wrap an already inflated view by resolving the layout id through the data-binding
 * library.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.VerificationViewModel;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public abstract class UserPopupWbcToXbrainBinding extends ViewDataBinding {
    @NonNull
    public final View line;

    /** The same check box (id box) under the name the popup and ConvertObserver read. */
    public final View root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout wbcLayout;

    @NonNull
    public final LinearLayout xbrainLayout;

    @NonNull
    public final ShadowLayout confirmBtnLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvWbc;

    @NonNull
    public final TextView tvXbrain;

    /**
     * Null until a subclass sets it.
     */
    protected VerificationViewModel mViewModel;

    protected UserPopupWbcToXbrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View line, ImageView ivIcon, LinearLayout wbcLayout, LinearLayout xbrainLayout,
            ShadowLayout confirmBtnLayout, TextView titleText, TextView tvWbc, TextView tvXbrain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        // root is the same object that is passed as line, not the layout root that getRoot
        // returns.
        this.root = line;
        this.ivIcon = ivIcon;
        this.wbcLayout = wbcLayout;
        this.xbrainLayout = xbrainLayout;
        this.confirmBtnLayout = confirmBtnLayout;
        this.titleText = titleText;
        this.tvWbc = tvWbc;
        this.tvXbrain = tvXbrain;
    }

    /**
     * Uses the library's default binding component, which is null unless the app has set one.
     */
    public static UserPopupWbcToXbrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component, passed as Object.
     */
    public static UserPopupWbcToXbrainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps user_popup_wbc_to_xbrain to a subclass of this
        // type.
        return (UserPopupWbcToXbrainBinding) bind(component, view, R.layout.user_popup_wbc_to_xbrain);
    }
}
