/*
 * Shows the screen for binding a phone, email or authenticator, chosen by the "type" extra. launch
 * puts that extra on the intent. onCreate reads it into bindType and sets the title, image and
 * description to match. The bind button first gets a code through VerificationHelper. The
 * authenticator case then continues in BindGoogleVerifyActivity, and the other cases open a
 * SecurityBindPopup built with strategy 1 and the same request type.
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
import com.telrezo.app.user.databinding.UserActSecurityBindBinding;
import com.telrezo.app.user.ui.popup.SecurityBindPopup;
import com.telrezo.app.user.ui.popup.VerificationHelper;

import listener.ClickListener;

import com.lxj.xpopup.XPopup;

public class SecurityBindActivity extends BaseActivity {
    UserActSecurityBindBinding binding;
    /**
     * Read once in onCreate and reused by the click handler and its callback, so both see the same
     * value.
     */
    private String bindType;

    public static void launch(Context context, String type) {
        // The intent is built from the application context, but the start goes through the
        // caller's context.
        Intent intent = new Intent(BaseApplication.instance, SecurityBindActivity.class);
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
        binding = UserActSecurityBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must be present, since a switch on a null String throws NullPointerException.
        // Any value outside the three cases leaves the layout's own title, image and text.
        bindType = getIntent().getStringExtra("type");
        switch (bindType) {
            case "sms":
                titleBar.setTitle(R.string.user_bind_phone);
                binding.ivImg.setImageResource(R.drawable.user_img_empty_phone);
                binding.tvDesc.setText(R.string.user_bind_phone_desc);
                break;
            case "email":
                titleBar.setTitle(R.string.user_bind_email);
                binding.ivImg.setImageResource(R.drawable.user_img_empty_email);
                binding.tvDesc.setText(R.string.user_bind_email_desc);
                break;
            case "google-authenticator":
                titleBar.setTitle(R.string.user_bind_google);
                binding.ivImg.setImageResource(R.drawable.user_img_empty_google);
                binding.tvDesc.setText(R.string.user_bind_google_desc);
                break;
        }

        binding.btnBind.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                int requestType;
                // Picks the request type for VerificationHelper: "email" gives 9,
                // "google-authenticator" gives 11, and "sms" or any unlisted value falls through
                // to 10.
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
                        // For "sms" or "email" the popup gets strategy 1 plus the same
                        // requestType, so binding an email opens a popup with request type 9 and
                        // the returned code.
                        if (bindType.equals("google-authenticator")) {
                            BindGoogleVerifyActivity.launch(getContext(), verifyCode);
                        } else {
                            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new SecurityBindPopup(getContext(), SecurityBindPopup.createStrategy(getContext(), 1, bindType), requestType, verifyCode)).show();
                        }
                    }
                });
            }
        });
    }
}
