/*
 * Drives a login screen that uses two tabs to switch between phone and email entry, toggles
 * password visibility, picks a dialing country from a popup and links to registration. Live data
 * in LoginViewModel carries the clicks and mode flags into this activity's handlers. A login
 * attempt runs in a fixed order: local checks on the account and password, then
 * viewModel.loginCheck, then a type 5 verification request for the account, and last
 * viewModel.loginTask with the string that request returned.
 */
package com.telrezo.app.user.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.telrezo.app.user.databinding.UserActivityLoginBinding;
import com.telrezo.app.user.ui.popup.CountryPhonePopup;
import com.telrezo.app.user.ui.popup.VerificationHelper;

import flag.FlagHelper;

import dialog.DialogFactory;

import binding.BR;

import listener.ClickListener;

import app.view.StringUtils;
import app.view.ViewUtils;

public class LoginActivity extends BaseDataBindingActivity<UserActivityLoginBinding, LoginViewModel> {

    private CountryPhonePopup countryPhonePopup;

    private BasePopupView popupView;

    public static void start(Context context) {
        Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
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
        binding.loginTypeTabs.setTabRippleColor(null);

        // The toggle's selected state and the field's transformation are both set from isShowPsw,
        // so they stay in step.
        viewModel.isShowPsw.observe(getActivity(), this::applyPasswordVisibility);

        //监听输入登录方式改变
        viewModel.isLoginTypeEmail.observe(getActivity(), this::updateLoginFields);

        //国家区域选择
        viewModel.onShowCountryClick.observe(getActivity(), this::showCountryPopup);
        // The flag starts as "CA" before any choice is made; onCountrySelected replaces it later.
        FlagHelper.loadFlag(binding.nationalFlag, "CA");

        //关闭页面
        binding.closeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        //忘记密码
        binding.forgetPswButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The login screen closes after opening the reset screen, so it is not kept
                // beneath it.
                ForgetPswActivity.start(getActivity());
                finish();
            }
        });

        //登录
        viewModel.onDoNextClick.observe(getActivity(), this::onLoginClick);

        String registerLinkLabel = getString(R.string.user_switch_to_register);
        this.registerLinkText = new SpannableString(registerLinkLabel);

        //添加颜色
        int registerSpanStart = registerLinkLabel.indexOf("?") + 1;
        this.registerLinkText.setSpan(new ForegroundColorSpan(getResources().getColor(com.telrezo.app.commonlib.R.color.blue_63)), registerSpanStart, this.registerLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //注册超链接
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The tapped view is briefly disabled before RegisterActivity opens, and this
                // screen then finishes so that registration replaces it.
                ViewUtils.disableClickableTemporarily(widget, 500);
                RegisterActivity.start(getActivity());
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the underline is turned off; the color comes from the ForegroundColorSpan
                // set above.
                ds.setUnderlineText(false);
            }
        };
        this.registerLinkText.setSpan(clickableSpan, registerSpanStart, this.registerLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what makes the ClickableSpan receive taps; without it the text
        // would only be colored.
        binding.registerText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.registerText.setText(this.registerLinkText);

        // 添加Tab切换事件
        TabLayout.Tab tab = binding.loginTypeTabs.newTab();
        tab.setText(getString(R.string.user_mobile));
        binding.loginTypeTabs.addTab(tab);

        tab = binding.loginTypeTabs.newTab();
        tab.setText(getString(R.string.user_email));
        binding.loginTypeTabs.addTab(tab);
        binding.loginTypeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The mode is set when a tab loses selection. With two tabs, losing tab 0 (mobile)
                // means tab 1 (email) is now chosen, so the flag becomes true; losing tab 1 sets
                // it to false. The password field is cleared on every switch.
                binding.getViewModel().isLoginTypeEmail.setValue(tab.getPosition() == 0);
                binding.pswEdit.setText("");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    SpannableString registerLinkText;

    @Override
    public UserActivityLoginBinding inflateBinding() {
        return UserActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on the same SpannableString whose ClickableSpan refers to
        // this activity.
        StringUtils.clearSpans(this.registerLinkText);
    }

    private void onLoginClick(Boolean click) {
        this.doLogin();
    }

    private void applyPasswordVisibility(Boolean visible) {
        if (visible) {
            binding.pswToggle.setSelected(true);
            binding.pswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.pswToggle.setSelected(false);
            binding.pswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void updateLoginFields(Boolean isEmailLogin) {
        if (isEmailLogin) {
            binding.phoneEdit.setVisibility(View.GONE);
            binding.mailEdit.setVisibility(View.VISIBLE);
        } else {
            binding.phoneEdit.setVisibility(View.VISIBLE);
            binding.mailEdit.setVisibility(View.GONE);
        }
    }

    private void onCountrySelected(AreaCode areaCode) {
        viewModel.countryCode.set(areaCode.copy(areaCode));
        FlagHelper.loadFlag(binding.nationalFlag, areaCode.getCountryCode());
    }

    /**
     * The popup and its BasePopupView are built once and then reused. destroyOnDismiss(false)
     * keeps the view for later shows, and neither a touch outside nor the back key closes it.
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

    private void doLogin() {
        // Boolean.TRUE.equals treats a null mode as phone login. Email mode needs a non-empty,
        // well-formed address; phone mode only needs a non-empty number.
        if (Boolean.TRUE.equals(viewModel.isLoginTypeEmail.getValue())) {
            if (viewModel.mail == null || TextUtils.isEmpty(viewModel.mail.get()) || !StringUtils.isEmail(viewModel.mail.get())) {
                ToastUtil.show(getString(R.string.user_input_mail_hint));
                return;
            }
        } else {
            if (viewModel.phone == null || TextUtils.isEmpty(viewModel.phone.get())) {
                ToastUtil.show(getString(R.string.user_input_phone_hint));
                return;
            }
        }

        // The checks run in order and stop at the first failure, so only one hint shows: account
        // first, then empty password, then password rules.
        if (viewModel.psw == null || TextUtils.isEmpty(viewModel.psw.get())) {
            ToastUtil.show(getString(R.string.user_login_pwd_hint));
            return;
        }

        if (!StringUtils.isPassword(viewModel.psw.get())) {
            ToastUtil.show(getString(R.string.user_setup_psw_hint));
            return;
        }

        viewModel.loginCheck(getActivity(), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A type 5 verification is requested for viewModel.getAccount() only after
                // loginCheck succeeds; the string it returns becomes the argument of loginTask.
                VerificationHelper.getInstance().requestContactVerification(getActivity(), viewModel.getAccount(), 5, new NetworkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        viewModel.loginTask(getActivity(), data);
                    }
                });
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
