/*
 * Lets the user set a new password after an earlier verification step. The result of that step
 * arrives as the launch extra code and is passed unchanged to the view model's reset task. Data
 * binding ties the three inputs and the visibility toggles to ModifyPswVM, and bindViews observes
 * the two visibility flags and the confirm event. Each confirm runs submit, which validates
 * locally and calls resetPswTask only when every check passes; the first failed check shows its
 * toast and stops.
 */
package com.telrezo.app.user.ui.activity.security;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.ModifyPswVM;
import com.telrezo.app.user.databinding.UserActModifyPswBinding;

import app.view.StringUtils;

import binding.BR;

/**
 * 修改密码
 */
public class ModifyPswActivity extends BaseDataBindingActivity<UserActModifyPswBinding, ModifyPswVM> {
    /**
     * Set in bindViews from the launch intent and passed as is to resetPswTask; it is null if the
     * activity was launched without the extra.
     */
    private String code;

    /**
     * The toggle's selected state follows visibility. HideReturnsTransformationMethod shows the
     * text plainly, and PasswordTransformationMethod masks it.
     */
    private void setPswVisible(Boolean visible) {
        if (visible) {
            binding.showPswButton.setSelected(true);
            binding.newPswInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.showPswButton.setSelected(false);
            binding.newPswInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void setPsw2Visible(Boolean visible) {
        if (visible) {
            binding.showPsw2Button.setSelected(true);
            binding.newPsw2Input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.showPsw2Button.setSelected(false);
            binding.newPsw2Input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * The emitted value is ignored, so every confirm event triggers a submit.
     */
    private void onConfirmClick(Boolean submit) {
        submit();
    }

    public static void launch(Context context, String code) {
        Intent intent = new Intent(BaseApplication.instance, ModifyPswActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    private void submit() {
        // Emptiness is checked for the three fields first, in order, so the toast names the first
        // blank one. For example, with the old password filled and both new fields blank, the new
        // password hint is shown.
        if (TextUtils.isEmpty(viewModel.psw.get())) {
            ToastUtil.showText(getString(R.string.user_input_old_psw_hint));
        } else if (TextUtils.isEmpty(viewModel.newPsw.get())) {
            ToastUtil.showText(getString(R.string.user_input_new_psw_hint));
        } else if (TextUtils.isEmpty(viewModel.newPsw2.get())) {
            ToastUtil.showText(getString(R.string.user_input_psw_again_hint));
        } else {
            // Format checks run only once all fields are filled. A failure in any of the three
            // shows the same setup hint, so the message doesn't say which field failed.
            if (StringUtils.isPassword(viewModel.psw.get())) {
                if (StringUtils.isPassword(viewModel.newPsw.get())) {
                    if (StringUtils.isPassword(viewModel.newPsw2.get())) {
                        // Equality is checked last, so two entries that both pass the format check
                        // but differ get their own message.
                        if (viewModel.newPsw.get().equals(viewModel.newPsw2.get())) {
                            viewModel.resetPswTask(getActivity(), code);
                        } else {
                            ToastUtil.showText(getString(R.string.user_psw_not_same));
                        }
                    } else {
                        ToastUtil.showText(getString(R.string.user_setup_psw_hint));
                    }
                } else {
                    ToastUtil.showText(getString(R.string.user_setup_psw_hint));
                }
            } else {
                ToastUtil.showText(getString(R.string.user_setup_psw_hint));
            }
        }
    }

    @Override
    public int getVariableId() {
        return BR.modifyPswVm;
    }

    @Override
    public void bindViews() {
        code = getIntent().getStringExtra("code");
        viewModel.isShowPsw.observe(getActivity(), this::setPswVisible);
        viewModel.isShowPsw2.observe(getActivity(), this::setPsw2Visible);
        viewModel.onConfirmClick.observe(getActivity(), this::onConfirmClick);
    }

    @Override
    public UserActModifyPswBinding createBinding() {
        return UserActModifyPswBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }
}
