/*
 * Shows the account security page. It lists which of phone, email and authenticator are bound,
 * derives a three-step security level from them, and offers entries to bind or change each one or
 * to change the password. Every onResume fetches the user from the server and stores it in
 * viewModel.user, and the observer registered in bindViews redraws the page from each new value.
 * Because of this, returning from a bind or change screen shows the fresh state. The phone, email
 * and authenticator rows read the same user to choose between the bind and modify screens. The
 * password row first runs a verification and passes its result to ModifyPswActivity.
 */
package com.telrezo.app.user.ui.activity.security;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.MyViewModel;
import com.telrezo.app.user.databinding.UserActSecurityBinding;
import com.telrezo.app.user.ui.popup.VerificationHelper;

import api.ApiProvider;

import binding.BR;

import event.EventBusHelper;

import format.MaskUtils;

import listener.ClickListener;

import mainthread.MainScheduler;

import network.ResponseConsumer;

import schedulers.IoScheduler;

import java.util.HashMap;

/**
 * 安全设置
 */
public class SecurityActivity extends BaseDataBindingActivity<UserActSecurityBinding, MyViewModel> {
    /**
     * Parsed once per instance and used for every unfilled level bar.
     */
    private final int grayColor = Color.parseColor("#D4CAD1E3");

    private void onBackClick(View view) {
        finish();
    }

    // 已绑定的手机、邮箱、谷歌验证器数量决定安全等级
    private void updateSecurityLevel(User user) {
        // Adds one for each bound item, so the level ranges from 0 to 3. Bound phone and email
        // values are shown masked.
        int level = 0;
        if (TextUtils.isEmpty(user.getPhone())) {
            binding.tvPhone.setText(R.string.user_unbound);
        } else {
            level++;
            binding.tvPhone.setText(MaskUtils.mask(user.getPhone()));
        }
        if (TextUtils.isEmpty(user.getEmail())) {
            binding.tvEmail.setText(R.string.user_unbound);
        } else {
            level++;
            binding.tvEmail.setText(MaskUtils.mask(user.getEmail()));
        }
        // The row text and the level use the isAuthenticator flag, while this row's click handler
        // decides between bind and modify by the stored key.
        if (!user.isAuthenticator()) {
            binding.tvGoogle.setText(R.string.user_unbound);
        } else {
            level++;
            binding.tvGoogle.setText(R.string.user_bound);
        }

        // Level 0 shows the low level text and colour with all three bars gray.
        switch (level) {
            // All three items are bound, so every bar and the level text take the green colour.
            case 3: {
                String levelStr = getString(R.string.user_level_high);
                binding.tvLevel.setText(levelStr);
                binding.tvLevel.setTextColor(getResources().getColor(com.telrezo.app.commonlib.R.color.green_17));
                binding.tvLevelDesc.setText(getString(R.string.user_security_level_desc, levelStr));
                binding.levelBar1.setBackgroundResource(com.telrezo.app.commonlib.R.color.green_17);
                binding.levelBar2.setBackgroundResource(com.telrezo.app.commonlib.R.color.green_17);
                binding.levelBar3.setBackgroundResource(com.telrezo.app.commonlib.R.color.green_17);
            }
            break;
            // Example: phone and email bound without an authenticator gives 2, so the medium text
            // and orange colour are used. Bars 1 and 2 turn orange and bar 3 stays gray.
            case 2: {
                String levelStr = getString(R.string.user_level_medium);
                binding.tvLevel.setText(levelStr);
                binding.tvLevel.setTextColor(getResources().getColor(com.telrezo.app.commonlib.R.color.orange_d0));
                binding.tvLevelDesc.setText(getString(R.string.user_security_level_desc, levelStr));
                binding.levelBar1.setBackgroundResource(com.telrezo.app.commonlib.R.color.orange_d0);
                binding.levelBar2.setBackgroundResource(com.telrezo.app.commonlib.R.color.orange_d0);
                binding.levelBar3.setBackgroundColor(grayColor);
            }
            break;
            case 0:
            case 1: {
                String levelStr = getString(R.string.user_level_low);
                binding.tvLevel.setText(levelStr);
                binding.tvLevel.setTextColor(getResources().getColor(com.telrezo.app.commonlib.R.color.red_ff));
                binding.tvLevelDesc.setText(getString(R.string.user_security_level_desc, levelStr));
                binding.levelBar1.setBackgroundResource(com.telrezo.app.commonlib.R.color.red_ff);
                // At level 0 the first bar, just set red, is overwritten with gray; at level 1 it
                // stays red.
                if (level == 0) {
                    binding.levelBar1.setBackgroundColor(grayColor);
                }
                binding.levelBar2.setBackgroundColor(grayColor);
                binding.levelBar3.setBackgroundColor(grayColor);
            }
        }
    }

    private static void relaunch(Boolean aBoolean) {
        // The event value is not used; every event passes this class to finishActivitiesUntil.
        BaseApplication.finishActivitiesUntil(SecurityActivity.class);
    }

    private void handleError(Throwable throwable) {
        // Failures of the user refresh in onResume go to the server error handler, with this page
        // as context.
        RequestErrorHandler.handleServerError(throwable, getActivity());
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(BaseApplication.instance, SecurityActivity.class));
    }

    @Override
    public boolean isFitSystemWindow() {
        return false;
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.securityVm;
    }

    @Override
    public void bindViews() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // LiveData delivers only while this activity is at least started, and each delivery
        // recomputes the bound rows and the level.
        viewModel.user.observe(this, this::updateSecurityLevel);

        binding.layPhone.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A null user, seen before the first refresh arrives, falls through to the modify
                // screen, and only a loaded user with no phone opens the bind screen. The email
                // and authenticator rows follow the same rule.
                if (viewModel.user.getValue() != null && TextUtils.isEmpty(viewModel.user.getValue().getPhone())) {
                    SecurityBindActivity.launch(getActivity(), "sms");
                } else {
                    SecurityModifyActivity.launch(getActivity(), "sms");
                }
            }
        });
        binding.layEmail.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (viewModel.user.getValue() != null && TextUtils.isEmpty(viewModel.user.getValue().getEmail())) {
                    SecurityBindActivity.launch(getActivity(), "email");
                } else {
                    SecurityModifyActivity.launch(getActivity(), "email");
                }
            }
        });
        binding.layGoogle.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (viewModel.user.getValue() != null && TextUtils.isEmpty(viewModel.user.getValue().getAuthenticatorKey())) {
                    SecurityBindActivity.launch(getActivity(), "google-authenticator");
                } else {
                    SecurityModifyActivity.launch(getActivity(), "google-authenticator");
                }
            }
        });
        binding.layPassword.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // On success the verification result string becomes the code that
                // ModifyPswActivity hands to its reset task.
                VerificationHelper.getInstance().requestUserVerification(getActivity(), 3, new NetworkCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ModifyPswActivity.launch(getActivity(), s);
                    }
                });
            }
        });

        // Registered with this activity as owner, so an event posted under this key runs relaunch.
        EventBusHelper.with(this, "krsc", Boolean.class).observe(SecurityActivity::relaunch);
    }

    @Override
    public UserActSecurityBinding createBinding() {
        return UserActSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, Object> request = BasicRequest.getQueryObjectMap();
        // Runs on every resume, including the first, so the page is redrawn after returning from
        // the bind, modify or password screens. The request runs on the IO scheduler and the reply
        // arrives on the main thread, where LiveData setValue must be called.
        addDisposable(ApiProvider.getApi().getUserInfo(request)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseConsumer<User>() {
                    @Override
                    public void onNext(User user) {
                        viewModel.user.setValue(user);
                    }
                }, throwable -> handleError(throwable)));
    }
}
