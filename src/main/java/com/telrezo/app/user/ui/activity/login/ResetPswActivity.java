/*
 * Lets a user set a new password once a reset code is in hand, reusing the registration layout and
 * view model with the title switched to the new-password text. bindViews fills the rule-label and
 * strength-bar arrays, registers the level observer, copies the account and the code from the
 * Intent into the view model, and then observes the eye toggles and the confirm tap. A confirm tap
 * runs attemptReset, which checks the first password field before it calls resetPswTask.
 */
package com.telrezo.app.user.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.SetupPswViewModel;
import com.telrezo.app.user.databinding.UserActivitySetupPswBinding;

import binding.BR;

import app.view.StringUtils;

public class ResetPswActivity extends BaseDataBindingActivity<UserActivitySetupPswBinding, SetupPswViewModel> {

    /**
     * Indexed by bit of the check level, and filled in bindViews before pwdCheckLevel is observed.
     */
    private final TextView[] levelTexts = new TextView[4];
    /**
     * Bars are lit from the left, one per satisfied rule.
     */
    private final View[] levelBars = new View[4];

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public boolean isShowBackButton() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.setupPswViewModel;
    }

    // Each set bit of the level marks one satisfied password rule
    private void updateStrengthLevel(Integer level) {
        int count = 0;
        for(int i = 0; i < levelTexts.length; i++) {
            // Example: level 6 (binary 0110) selects labels 1 and 2, giving count 2, so two bars
            // light and the label reads medium.
            if((level & (1 << i)) == (1 << i)) {
                count++;
                levelTexts[i].setSelected(true);
            } else {
                levelTexts[i].setSelected(false);
            }
        }
        // The bars follow the count alone, not the positions of the set bits.
        for(int i = 0; i < count; i++) {
            levelBars[i].setSelected(true);
        }
        for(int i = count; i < levelBars.length; i++) {
            levelBars[i].setSelected(false);
        }
        // Below 2 reads low, only 4 reads high, and 2 or 3 read medium.
        if(count < 2) {
            binding.tvLevel.setText(R.string.user_level_low);
        } else if(count > 3) {
            binding.tvLevel.setText(R.string.user_level_high);
        } else {
            binding.tvLevel.setText(R.string.user_level_medium);
        }
    }


    /**
     * The eye icon's selected state and the masking of etPsw change together.
     */
    private void setPswVisible(Boolean visible) {
        if (visible) {
            binding.ivPswEye.setSelected(true);
            binding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPswEye.setSelected(false);
            binding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void setPsw2Visible(Boolean visible) {
        if (visible) {
            binding.ivPsw2Eye.setSelected(true);
            binding.etPsw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPsw2Eye.setSelected(false);
            binding.etPsw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void onConfirmClick(Boolean click) {
        attemptReset();
    }

    @Override
    public void bindViews() {
        levelTexts[0] = binding.tvRule1;
        levelTexts[1] = binding.tvRule2;
        levelTexts[2] = binding.tvRule3;
        levelTexts[3] = binding.tvRule4;

        levelBars[0] = binding.vLevel1;
        levelBars[1] = binding.vLevel2;
        levelBars[2] = binding.vLevel3;
        levelBars[3] = binding.vLevel4;
        // The level observer is added after both arrays are assigned, so no slot is null when it
        // runs.
        viewModel.pwdCheckLevel.observe(this, this::updateStrengthLevel);
        // The shared layout's title is replaced so that this screen reads as setting a new
        // password.
        binding.tvTitle.setText(getString(R.string.user_setup_new_psw));
        viewModel.account.set(getIntent().getStringExtra("account"));
        // The code goes into LiveData via setValue, while account is an observable field set with
        // set.
        viewModel.verifyCode.setValue(getIntent().getStringExtra("code"));
        viewModel.isShowPsw.observe(getActivity(), this::setPswVisible);
        viewModel.isShowPsw2.observe(getActivity(), this::setPsw2Visible);
        viewModel.onConfirmClick.observe(getActivity(), this::onConfirmClick);
    }

    public static void start(Context context, String code, String account) {
        // These keys must match the ones bindViews reads.
        Intent starter = new Intent(BaseApplication.instance, ResetPswActivity.class);
        starter.putExtra("code", code);
        starter.putExtra("account", account);
        context.startActivity(starter);
    }

    private void attemptReset() {
        // Only psw is checked here for emptiness and format; this path never reads the second
        // field.
        if (TextUtils.isEmpty(viewModel.psw.get())) {
            ToastUtil.showText(getString(R.string.user_login_pwd_hint));
            return;
        }

        if (!StringUtils.isPassword(viewModel.psw.get())) {
            ToastUtil.showText(getString(R.string.user_setup_psw_hint));
            return;
        }

        // This is reached only with a non-empty psw that passes StringUtils.isPassword.
        viewModel.resetPswTask(getActivity());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }


    @Override
    public UserActivitySetupPswBinding inflateBinding() {
        return UserActivitySetupPswBinding.inflate(getLayoutInflater());
    }
}
