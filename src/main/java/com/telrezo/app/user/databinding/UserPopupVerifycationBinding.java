/*
 * Declares the data-binding holder for the verification popup: views for the mail, phone and
 * Google checks, their inputs and get-code labels, a confirm area and a title bar, plus a slot for
 * a VerificationViewModel. It is abstract, and a subclass passes the views to its constructor;
 * that subclass also reads mViewModel to fill texts and attach listeners. The bind methods wrap an
 * already inflated view by resolving the layout id through the data-binding library and casting
 * the result to this type.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.VerificationViewModel;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public abstract class UserPopupVerifycationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final EditText googleInput;

    @NonNull
    public final EditText mailCaptchaInput;

    @NonNull
    public final EditText phoneCaptchaInput;

    @NonNull
    public final TextView googleTitle;

    @NonNull
    public final ConstraintLayout groupGoogleVerify;

    @NonNull
    public final ConstraintLayout groupMail;

    @NonNull
    public final ConstraintLayout groupPhone;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ShadowLayout loginBtLayout;

    @NonNull
    public final TextView phoneTitle;

    @NonNull
    public final RelativeLayout topTitle;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvMailCaptcha;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneCaptcha;

    /** The two get-code buttons under the names MultipleVerificationPopup reads. */
    public final TextView tvMailCaptchaBtn, tvPhoneCaptchaBtn;

    /**
     * Null until a subclass sets it; it is protected so the subclass can read it each time it
     * rebinds.
     */
    protected VerificationViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can register. The remaining arguments
     * are stored unchanged as the public view fields.
     */
    protected UserPopupVerifycationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout confirmLayout, TextView emailTitle, EditText googleInput, EditText mailCaptchaInput,
            EditText phoneCaptchaInput, TextView googleTitle, ConstraintLayout groupGoogleVerify,
            ConstraintLayout groupMail, ConstraintLayout groupPhone, ImageView iv1, ImageView iv2, ImageView iv3,
            ShadowLayout loginBtLayout, TextView phoneTitle, RelativeLayout topTitle, TextView tvDone, TextView tvEmail,
            TextView tvMailCaptcha, TextView tvPhone, TextView tvPhoneCaptcha) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmLayout = confirmLayout;
        this.emailTitle = emailTitle;
        this.googleInput = googleInput;
        this.mailCaptchaInput = mailCaptchaInput;
        this.phoneCaptchaInput = phoneCaptchaInput;
        this.googleTitle = googleTitle;
        this.groupGoogleVerify = groupGoogleVerify;
        this.groupMail = groupMail;
        this.groupPhone = groupPhone;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.loginBtLayout = loginBtLayout;
        this.phoneTitle = phoneTitle;
        this.topTitle = topTitle;
        this.tvDone = tvDone;
        this.tvEmail = tvEmail;
        this.tvMailCaptcha = tvMailCaptcha;
        this.tvPhone = tvPhone;
        this.tvPhoneCaptcha = tvPhoneCaptcha;
        // These two fields reference the very same view objects as tvMailCaptcha and
        // tvPhoneCaptcha, so text or listeners set through either name act on one view.
        this.tvMailCaptchaBtn = tvMailCaptcha;
        this.tvPhoneCaptchaBtn = tvPhoneCaptcha;
    }

    /**
     * Uses the library's default binding component, which is null unless the app has set one.
     */
    public static UserPopupVerifycationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given binding component, passed as Object.
     */
    public static UserPopupVerifycationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind maps the layout id to a concrete binding class, so this cast holds
        // only if user_popup_verifycation maps to a subclass of this type.
        return (UserPopupVerifycationBinding) bind(component, view, R.layout.user_popup_verifycation);
    }
}
