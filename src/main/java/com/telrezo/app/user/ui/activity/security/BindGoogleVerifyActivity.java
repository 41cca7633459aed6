/*
 * Lets the user bind an authenticator app. It fetches the secret key and QR code through the view
 * model and shows them, and it lets the user copy the key, open the authenticator's store page, or
 * confirm. The fetched data is held in the view model's googleAuthBean. An observer on it fills
 * the key and QR views, and it also gates the copy and confirm taps, which do nothing until a
 * result has arrived. Confirming opens GoogleAuthPopup with the key and the launch token, and a
 * failed fetch shows the error state, from which onRetry repeats the request.
 */
package com.telrezo.app.user.ui.activity.security;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.user.session.UserManager;
import app.view.ClipboardUtils;
import app.view.ImageLoader;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.GoogleAuthenticator;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.GoogleVerifyVM;
import com.telrezo.app.user.databinding.UserActBindGoogleVerifyBinding;
import com.telrezo.app.user.ui.popup.GoogleAuthPopup;

import config.ApiConfig;

import binding.BR;

import dialog.DialogFactory;

import listener.ClickListener;

/**
 * 绑定谷歌验证器
 */
public class BindGoogleVerifyActivity extends BaseDataBindingActivity<UserActBindGoogleVerifyBinding, GoogleVerifyVM> {
    /**
     * Read from the launch extra in bindViews and only forwarded to the confirm popup; it is null
     * if the extra was not supplied.
     */
    private String token;

    public static void launch(Context context, String token) {
        Intent intent = new Intent(BaseApplication.instance, BindGoogleVerifyActivity.class);
        // This key name must match the one read in bindViews.
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    public int getVariableId() {
        return BR.googleVerifyVM;
    }

    @Override
    public void bindViews() {
        token = getIntent().getStringExtra("token");
        // Each new value sets the key text and loads the bean's QR image, so the views follow
        // whatever onSuccess stores.
        viewModel.googleAuthBean.observe(getActivity(), this::showAuthenticator);
        binding.tvKey.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The value stays null until the first fetch succeeds, so an early tap copies
                // nothing and shows no toast.
                if (viewModel.googleAuthBean.getValue() != null) {
                    ClipboardUtils.copyToClipboard(viewModel.googleAuthBean.getValue().getGoogleAuthenticatorKey());
                    ToastUtil.show(R.string.user_copy_success);
                }
            }
        });
        binding.btnDownload.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                Intent download = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2&pcampaignid=web_share"));
                // NEW_TASK lets the store page open in its own task, separate from this one.
                download.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(download);
            }
        });
        binding.btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Same guard as the copy tap: until a key exists, the popup has nothing to confirm
                // against.
                if (viewModel.googleAuthBean.getValue() != null) {
                    new DialogFactory.DialogBuilder(getActivity())
                            .destroyOnDismiss(true)
                            .asCustom(new GoogleAuthPopup(getActivity(), viewModel.googleAuthBean.getValue().getGoogleAuthenticatorKey(), token))
                            .show();
                }
            }
        });

        loadGoogleAuthenticator();

    }

    private void showAuthenticator(GoogleAuthenticator googleAuthenticator) {
        binding.tvKey.setText(googleAuthenticator.getGoogleAuthenticatorKey());
        ImageLoader.loadImage(binding.ivQr, googleAuthenticator.getGoogleAuthenticatorQrCodeUrl());
    }

    @Override
    public void onRetry() {
        loadGoogleAuthenticator();
    }

    private void loadGoogleAuthenticator() {
        viewModel.getGoogleAuthenticator(getActivity(), new NetworkCallback<GoogleAuthenticator>() {

            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onSuccess(GoogleAuthenticator authenticator) {
                // Switches from any error state back to the content before the views are filled.
                showContent();
                viewModel.googleAuthBean.setValue(authenticator);
                String code = "key=" + authenticator.getGoogleAuthenticatorKey();
                String account = UserManager.getInstance().getUser().getAccount();

                // This server-built QR address loads into the same image view that the observer
                // also fills from the bean's own QR URL.
                ImageLoader.loadImage(binding.ivQr, ApiConfig.getBaseUrl()
                        + "apis/wbc-api/captcha/google-key/qrcode" + "?" + code + "&user=" + Uri.encode(account));
            }
        });
    }

    @Override
    public UserActBindGoogleVerifyBinding createBinding() {
        return UserActBindGoogleVerifyBinding.inflate(getLayoutInflater());
    }

}
