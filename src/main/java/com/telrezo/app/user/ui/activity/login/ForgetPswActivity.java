/*
 * Checks the account typed on the reset screen and, if it is all digits or an email address, asks
 * VerificationHelper to send a reset code with type 1. On success it opens ResetPswActivity with
 * the returned string and the account. Clicks reach this activity through the view model's
 * onResetClick live data, and the close icon just finishes the screen.
 */
package com.telrezo.app.user.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.ForgetPassViewModel;
import com.telrezo.app.user.databinding.UserActivityForgetPswBinding;
import com.telrezo.app.user.ui.popup.VerificationHelper;

import binding.BR;

import app.view.StringUtils;

public class ForgetPswActivity extends BaseDataBindingActivity<UserActivityForgetPswBinding, ForgetPassViewModel> {
    public static void start(Context context) {
        // The Intent is built on the application instance; the caller's context is only used to
        // launch it.
        Intent intent = new Intent(BaseApplication.instance, ForgetPswActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.forgetPassViewModel;
    }

    @Override
    public void bindViews() {
        // Each event from onResetClick runs the account checks and, if they pass, the code
        // request.
        viewModel.onResetClick.observe(getActivity(), this::sendResetCode);
        binding.closeIcon.setOnClickListener(this::goBack);
    }

    @Override
    public UserActivityForgetPswBinding inflateBinding() {
        return UserActivityForgetPswBinding.inflate(getLayoutInflater());
    }

    private void sendResetCode(Boolean click) {
        //这里进行发送重置密码验证码
        if (TextUtils.isEmpty(viewModel.account.get())) {
            ToastUtil.show(getString(R.string.user_login_forget_psw_input_hint));
            return;
        }

        // The request is reached only if at least one of the two checks passes; an account failing
        // both shows the hint and stops.
        if (!StringUtils.isNumeric(viewModel.account.get())
            && !StringUtils.isEmail(viewModel.account.get())) {
            ToastUtil.show(getString(R.string.user_input_right_account_hint));
            return;
        }

        //请求发送重置密码验证码
        VerificationHelper.getInstance().requestContactVerification(getActivity(), viewModel.account.get(), 1, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The string from the verification request is forwarded together with the account,
                // which is read again from the view model when the callback runs.
                ResetPswActivity.start(getActivity(), data, viewModel.account.get());
            }
        });
    }

    private void goBack(View view) {
        finish();
    }
}
