/*
 * Shows the manage screen for a phone, email or authenticator that is already bound, where the
 * user can unbind it or replace it. The "type" extra picks the title, icons and labels in onCreate
 * and also drives both click handlers. Each handler first gets a verification code from
 * VerificationHelper using a request type that depends on the type. Unbinding then passes that
 * code to SecurityBindVM.unbindTask through runTask. Changing follows the same path as the bind
 * screen, except that the popup's strategy is created with 3 instead of 1.
 */
package com.telrezo.app.user.ui.activity.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.SecurityBindVM;
import com.telrezo.app.user.databinding.UserActSecurityModifyBinding;
import com.telrezo.app.user.ui.popup.SecurityBindPopup;
import com.telrezo.app.user.ui.popup.VerificationHelper;

import listener.ClickListener;

import com.lxj.xpopup.XPopup;

public class SecurityModifyActivity extends BaseActivity {
    /**
     * Set once in onCreate and read later by both click listeners and their callbacks.
     */
    private String bindType;

    public static void launch(Context context, String type) {
        Intent intent = new Intent(BaseApplication.instance, SecurityModifyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean isDefaultEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActSecurityModifyBinding binding = UserActSecurityModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must be present, since switching on a null String throws NullPointerException.
        // Any other value keeps the layout's default images and labels.
        bindType = getIntent().getStringExtra("type");
        switch (bindType) {
            case "sms":
                titleBar.setTitle(R.string.user_modify_phone_title);
                binding.ivChange.setImageResource(R.drawable.user_img_security_phone);
                binding.ivUnbind.setImageResource(R.drawable.user_img_security_phone);
                binding.tvUnbind.setText(R.string.user_unbind_phone);
                binding.tvChange.setText(R.string.user_change_phone);
                break;
            case "email":
                titleBar.setTitle(R.string.user_modify_email_title);
                binding.ivChange.setImageResource(R.drawable.user_img_security_email_30);
                binding.ivUnbind.setImageResource(R.drawable.user_img_security_email_30);
                binding.tvUnbind.setText(R.string.user_unbind_email);
                binding.tvChange.setText(R.string.user_change_email);
                break;
            case "google-authenticator":
                titleBar.setTitle(R.string.user_modify_google_title);
                binding.ivChange.setImageResource(R.drawable.user_img_security_google_30);
                binding.ivUnbind.setImageResource(R.drawable.user_img_security_google_30);
                binding.tvUnbind.setText(R.string.user_unbind_google);
                binding.tvChange.setText(R.string.user_change_google);
                break;
        }

        binding.unbindLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                int requestType;
                // Unbind uses its own request types: "email" gives 6, "google-authenticator" gives
                // 8, and "sms" or any unlisted value gives 7.
                switch (bindType) {
                    case "sms":
                    default:
                        requestType = 7;
                        break;
                    case "email":
                        requestType = 6;
                        break;
                    case "google-authenticator":
                        requestType = 8;
                        break;
                }

                VerificationHelper.getInstance().requestUserVerification(getContext(), requestType, new NetworkCallback<String>() {
                    @Override
                    public void onSuccess(String verifyCode) {
                        // The verification code is handed to the unbind task together with
                        // bindType, and runTask runs it from this activity.
                        runTask(SecurityBindVM.unbindTask(getContext(), bindType, verifyCode));
                    }
                });
            }
        });

        binding.changeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                int requestType;
                // This is the same mapping as the bind screen's button: 9 for email, 11 for the
                // authenticator, and 10 for "sms" or anything else.
                switch (bindType) {
                    case "sms":
                    default:
                        requestType = 10;
                        break;
                    case "email":
                        requestType = 9;
                        break;
                    case "google-authenticator":
                        requestType = 11;
                        break;
                }
                VerificationHelper.getInstance().requestUserVerification(getContext(), requestType, new NetworkCallback<String>() {
                    @Override
                    public void onSuccess(String verifyCode) {
                        // The authenticator is bound again through BindGoogleVerifyActivity. Phone
                        // and email open a SecurityBindPopup whose strategy uses 3, so changing an
                        // email sends request type 9 with strategy 3.
                        if (bindType.equals("google-authenticator")) {
                            BindGoogleVerifyActivity.launch(getContext(), verifyCode);
                        } else {
                            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new SecurityBindPopup(getContext(), SecurityBindPopup.createStrategy(getContext(), 3, bindType), requestType, verifyCode)).show();
                        }
                    }
                });
            }
        });
    }
}
