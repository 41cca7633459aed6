/*
 * Checks that the authenticator code box is filled, showing a hint toast if it is not, and
 * otherwise starts SecurityBindVM.bindTask with the type "google-authenticator", the key and token
 * given to the constructor, and the typed code.
 */
package com.telrezo.app.user.ui.popup;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.SecurityBindVM;
import com.telrezo.app.user.databinding.UserPopupGoogleAuthBinding;

import listener.ClickListener;

/**
 * Bottom sheet where the user enters a Google Authenticator code to finish binding the given
 * authenticator key and token.
 */
public class GoogleAuthPopup extends BottomPopupView {

    UserPopupGoogleAuthBinding binding;

    /**
     * Key and token are fixed per popup instance and passed unchanged to every bind attempt.
     */
    private final String authenticatorKey;
    private final String token;

    private BaseActivity activity;

    public GoogleAuthPopup(BaseActivity context, String authenticatorKey, String token) {
        super(context);
        this.token = token;
        this.activity = context;
        this.authenticatorKey = authenticatorKey;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_google_auth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = UserPopupGoogleAuthBinding.bind(getPopupImplView());
        binding.btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                String authCode = binding.etAccount.getText().toString();
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtil.show(R.string.user_login_google_hint);
                    return;
                }
                // The returned subscription is registered through the activity's addDisposable;
                // the popup itself stays open after submitting.
                activity.addDisposable(SecurityBindVM.bindTask(activity, "google-authenticator", authenticatorKey, token, authCode, null));
            }
        });
    }
}
