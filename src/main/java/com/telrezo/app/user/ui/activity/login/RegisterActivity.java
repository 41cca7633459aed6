/*
 * Drives the first registration step on LoginViewModel: the user picks phone or email through two
 * tabs, can choose a dialing country, asks for a code and then submits it. sendCaptcha checks the
 * account, calls getCaptchaTask and on success opens VerifyOTPActivity. doVerifyOtp checks the
 * account and code, calls verifyOTP and on a true result opens RegisterSetupPswActivity. Both
 * screens get the same arguments: mode 1 for email or 2 for phone, the account, the country code
 * and the invitation code.
 */
package com.telrezo.app.user.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.LoginViewModel;
import com.telrezo.app.user.databinding.UserActivityRegisterBinding;
import com.telrezo.app.user.ui.popup.CountryPhonePopup;

import flag.FlagHelper;

import dialog.DialogFactory;

import binding.BR;

import listener.ClickListener;

import app.view.StringUtils;
import app.view.ViewUtils;

public class RegisterActivity extends BaseDataBindingActivity<UserActivityRegisterBinding, LoginViewModel> {

    private CountryPhonePopup countryPhonePopup;

    private BasePopupView popupView;

    public static void start(Context context) {
        Intent intent = new Intent(BaseApplication.instance, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.loginViewModel;
    }

    @Override
    public void bindViews() {

        //监听输入登录方式改变
        viewModel.isLoginTypeEmail.observe(getActivity(), this::updateRegisterFields);

        //国家区域选择
        viewModel.onShowCountryClick.observe(getActivity(), this::showCountryPopup);
        // The flag starts as "CA" until a country is picked in the popup.
        FlagHelper.loadFlag(binding.nationalFlag, "CA");

        //点击获取验证码
        viewModel.onCaptchaClick.observe(getActivity(), this::onCaptchaClick);

        //点击注册
        viewModel.onDoNextClick.observe(getActivity(), this::onNextClick);

        //跳转登录
        String loginLinkLabel = getString(R.string.user_switch_to_login);
        this.loginLinkText = new SpannableString(loginLinkLabel);

        //添加颜色
        int loginSpanStart = loginLinkLabel.indexOf("?") + 1;
        this.loginLinkText.setSpan(new ForegroundColorSpan(getResources().getColor(com.telrezo.app.commonlib.R.color.blue_63)), loginSpanStart, this.loginLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //登录超链接
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ViewUtils.disableClickableTemporarily(widget, 500);
                // finish only schedules the close, so getActivity() can still serve as the context
                // for starting LoginActivity on the next line.
                finish();
                LoginActivity.start(getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        this.loginLinkText.setSpan(clickableSpan, loginSpanStart, this.loginLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive taps.
        binding.loginLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.loginLinkView.setText(this.loginLinkText);

        //关闭按钮
        binding.closeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        // 添加Tab切换事件
        TabLayout.Tab tab = binding.loginTypeTabs.newTab();
        tab.setText(getString(R.string.user_mobile));
        binding.loginTypeTabs.addTab(tab);

        tab = binding.loginTypeTabs.newTab();
        tab.setText(getString(R.string.user_email));
        binding.loginTypeTabs.setTabRippleColor(null);
        binding.loginTypeTabs.addTab(tab);
        binding.loginTypeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // With two tabs, losing tab 0 (mobile) means email is now selected, so the flag
                // becomes true; losing tab 1 sets it to false. Unlike the login screen, typed
                // fields are left as they are.
                binding.getViewModel().isLoginTypeEmail.setValue(tab.getPosition() == 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public UserActivityRegisterBinding inflateBinding() {
        return UserActivityRegisterBinding.inflate(getLayoutInflater());
    }

    private SpannableString loginLinkText;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on the same text that carries the ClickableSpan, which
        // refers to this activity.
        StringUtils.clearSpans(this.loginLinkText);
    }

    private void onCaptchaClick(Boolean click) {
        this.sendCaptcha();
    }

    private void onNextClick(Boolean click) {
        this.doVerifyOtp();
    }

    /**
     * Shows the mail group in email mode and the phone group otherwise, so exactly one of the two
     * groups is visible.
     */
    private void updateRegisterFields(Boolean isEmailLogin) {
        if (isEmailLogin) {
            binding.phoneGroup.setVisibility(View.GONE);
            binding.mailGroup.setVisibility(View.VISIBLE);
        } else {
            binding.phoneGroup.setVisibility(View.VISIBLE);
            binding.mailGroup.setVisibility(View.GONE);
        }
    }

    private void onCountrySelected(AreaCode areaCode) {
        viewModel.countryCode.set(areaCode.copy(areaCode));
        FlagHelper.loadFlag(binding.nationalFlag, areaCode.getCountryCode());
    }

    /**
     * Built once and reused: destroyOnDismiss(false) keeps the popup view between shows, and
     * neither a touch outside nor the back key closes it.
     */
    private void showCountryPopup(Boolean click) {
        if (countryPhonePopup == null) {
            countryPhonePopup = new CountryPhonePopup(getActivity(), this::onCountrySelected);
        }

        if (popupView == null) {
            DialogFactory.DialogBuilder builder = new DialogFactory.DialogBuilder(getActivity());
            popupView = builder.cancelOnTouchOutside(false).cancelOnBackPressed(false).destroyOnDismiss(false).build(countryPhonePopup);
        }

        popupView.show();
    }

    /**
     * Public entry for requesting a code. On success, the mode, account, country and invitation
     * code are read again from the view model when VerifyOTPActivity is opened.
     */
    public void sendCaptcha() {
        // Boolean.TRUE.equals makes a null mode count as phone. Only emptiness of the mail or
        // phone is checked here, with no format check.
        if (Boolean.TRUE.equals(viewModel.isLoginTypeEmail.getValue())) {
            if (TextUtils.isEmpty(viewModel.mail.get())) {
                ToastUtil.show(getString(R.string.user_input_mail_hint));
                return;
            }
        } else {
            if (TextUtils.isEmpty(viewModel.phone.get())) {
                ToastUtil.show(getString(R.string.user_input_phone_hint));
                return;
            }
        }

        viewModel.getCaptchaTask(getActivity(), new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Mode 1 is passed for email and 2 for phone; a null mode also maps to 2.
                VerifyOTPActivity.start(getActivity(), Boolean.TRUE.equals(viewModel.isLoginTypeEmail.getValue()) ? 1 : 2, viewModel.getAccount(), viewModel.countryCode.get(), viewModel.invitationCode.get());
            }
        });
    }

    private void doVerifyOtp() {
        if (Boolean.TRUE.equals(viewModel.isLoginTypeEmail.getValue())) {
            if (TextUtils.isEmpty(viewModel.mail.get())) {
                ToastUtil.show(getString(R.string.user_input_mail_hint));
                return;
            }
        } else {
            if (TextUtils.isEmpty(viewModel.phone.get())) {
                ToastUtil.show(getString(R.string.user_input_phone_hint));
                return;
            }
        }

        // The code is checked only after the account, so an empty account shows its own hint
        // first.
        if (TextUtils.isEmpty(viewModel.captcha.get())) {
            ToastUtil.show(getString(R.string.user_login_captcha_hint));
            return;
        }

        viewModel.verifyOTP(this, viewModel.captcha.get(), new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // verifyOTP can succeed as a call yet report a rejected code as false; that case
                // shows the failure toast instead of moving on.
                if (data) {
                    RegisterSetupPswActivity.start(getActivity(), Boolean.TRUE.equals(viewModel.isLoginTypeEmail.getValue()) ? 1 : 2, viewModel.getAccount(), viewModel.countryCode.get(), viewModel.invitationCode.get());
                } else {
                    ToastUtil.showRes(R.string.user_captcha_failed);
                }
            }
        });
    }
}
