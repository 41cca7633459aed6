/*
 * Lets a new user choose and confirm a password as the last step of registration, on a layout and
 * view model shared with the reset screen. bindViews puts the four rule labels and four strength
 * bars into arrays, observes the view model's LiveData for the two eye toggles, the confirm tap
 * and the password check level, and copies account type, account, invite code and area code from
 * the launching Intent into the view model. A confirm tap runs attemptRegister, which checks the
 * input locally before it calls registerTask. start must write extras under the same keys that
 * bindViews reads.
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
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.SetupPswViewModel;
import com.telrezo.app.user.databinding.UserActivitySetupPswBinding;

import binding.BR;

import app.view.StringUtils;

public class RegisterSetupPswActivity extends BaseDataBindingActivity<UserActivitySetupPswBinding, SetupPswViewModel> {

    /**
     * Rule labels indexed by bit position of the check level; bindViews fills this array before it
     * observes pwdCheckLevel.
     */
    private final TextView[] levelTexts = new TextView[4];
    /**
     * Strength bars are lit from the left by how many rules hold, not by which rules hold.
     */
    private final View[] levelBars = new View[4];

    @Override
    public boolean isShowTitleBar() {
        return false;
    }


    @Override
    public int getVariableId() {
        return BR.setupPswViewModel;
    }

    /**
     * The eye icon's selected state and the field's masking change together:
     * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks it.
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
        attemptRegister();
    }

    // Each set bit of the level marks one satisfied password rule
    private void updateStrengthLevel(Integer level) {
        int count = 0;
        for(int i = 0; i < levelTexts.length; i++) {
            // Bit i set means rule i holds. Example: level 11 (binary 1011) selects labels 0, 1
            // and 3 and gives count 3.
            if((level & (1 << i)) == (1 << i)) {
                count++;
                levelTexts[i].setSelected(true);
            } else {
                levelTexts[i].setSelected(false);
            }
        }
        // With count 3, bars 0 to 2 are selected and bar 3 is cleared, whichever rules were met.
        for(int i = 0; i < count; i++) {
            levelBars[i].setSelected(true);
        }
        for(int i = count; i < levelBars.length; i++) {
            levelBars[i].setSelected(false);
        }
        // A count of 0 or 1 reads low, only all four rules read high, and 2 or 3 read medium.
        if(count < 2) {
            binding.tvLevel.setText(R.string.user_level_low);
        } else if(count > 3) {
            binding.tvLevel.setText(R.string.user_level_high);
        } else {
            binding.tvLevel.setText(R.string.user_level_medium);
        }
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
        // Observers are added only after both arrays are filled, so updateStrengthLevel never
        // meets an empty slot.
        viewModel.isShowPsw.observe(getActivity(), this::setPswVisible);
        viewModel.isShowPsw2.observe(getActivity(), this::setPsw2Visible);
        viewModel.onConfirmClick.observe(getActivity(), this::onConfirmClick);
        viewModel.pwdCheckLevel.observe(this, this::updateStrengthLevel);

        // A missing accountType falls back to 2, and areaCode is null when the caller put none.
        viewModel.accountType.setValue(getIntent().getIntExtra("accountType", 2));
        viewModel.account.set(getIntent().getStringExtra("account"));
        viewModel.inviteCode.set(getIntent().getStringExtra("inviteCode"));
        viewModel.areaCode = getIntent().getParcelableExtra("areaCode");

    }

    public static void start(Context context, int accountType, String account, AreaCode areaCode, String inviteCode) {
        // The Intent is built on the application instance while the given context launches it; the
        // keys must match those read in bindViews.
        Intent starter = new Intent(BaseApplication.instance, RegisterSetupPswActivity.class);
        starter.putExtra("accountType", accountType);
        starter.putExtra("account", account);
        starter.putExtra("areaCode", areaCode);
        starter.putExtra("inviteCode", inviteCode);
        context.startActivity(starter);
    }

    private void attemptRegister() {
        // TextUtils.isEmpty counts null as empty, so the get().equals call below cannot run on a
        // null value.
        if (TextUtils.isEmpty(viewModel.psw.get()) || TextUtils.isEmpty(viewModel.psw2.get())) {
            ToastUtil.showText(getString(R.string.user_login_pwd_hint));
            return;
        }

        // Only the first field goes through StringUtils.isPassword; the second field passes by
        // having to equal it.
        if (!StringUtils.isPassword(viewModel.psw.get())) {
            ToastUtil.showText(getString(R.string.user_setup_psw_hint));
            return;
        }

        if (!viewModel.psw.get().equals(viewModel.psw2.get())) {
            ToastUtil.showRes(R.string.user_psw_not_same);
            return;
        }

        // This is reached only when both fields are filled, the first passes the format check and
        // the two match.
        viewModel.registerTask(getActivity());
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
