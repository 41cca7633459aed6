/*
 * Lets the user change the nickname held in the view model's name LiveData. A character counter
 * follows every change of name. Save refuses a blank name with a hint; otherwise it shows a
 * loading dialog and sends the name through ProfileVM.updateServerUserInfo. Only on success is the
 * locally stored user given the new nickname and saved, after which the screen closes.
 */
package com.telrezo.app.user.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.NicknameVM;
import com.telrezo.app.user.data.viewmodel.my.ProfileVM;
import com.telrezo.app.user.databinding.UserActEditNameBinding;

import binding.BR;

import listener.ClickListener;

import app.view.StringUtils;

import app.user.session.UserManager;

import dialog.LoadingDialog;

/**
 * 修改昵称
 */
public class EditNameActivity extends BaseDataBindingActivity<UserActEditNameBinding, NicknameVM> {
    public static void launchEditName(Context context) {
        Intent intent = new Intent(BaseApplication.instance, EditNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.nicknameVM;
    }


    private void onBackClicked(View v) {
        finish();
    }


    @Override
    public void bindViews() {
        binding.btnFinish.setOnClickListener(v -> onBackClicked(v));

        // Shown until the name observer first delivers a value.
        binding.tvCharCount.setText("0");

        // 监听输入变化
        viewModel.name.observe(this, this::updateNameCount);

        binding.btnSave.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A blank name, empty or whitespace only, shows the hint and sends nothing.
                if (StringUtils.isBlank(viewModel.name.getValue())) {
                    ToastUtil.show(R.string.user_edit_nickname_hint);
                    return;
                }
                // The dialog is closed in onComplete of the callback below.
                LoadingDialog.show(getActivity(), getString(com.telrezo.app.commonlib.R.string.dialog_submit));
                ProfileVM.updateServerUserInfo(getActivity(), null, viewModel.name.getValue(), new NetworkCallback<Boolean>() {
                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        ToastUtil.show(R.string.user_change_nickname_success);
                        // The stored user changes only after the server accepted the name, so the
                        // local nickname follows the server's.
                        User user = UserManager.getInstance().getUser();
                        user.setNickName(viewModel.name.getValue());
                        UserManager.getInstance().saveUser(user);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public UserActEditNameBinding inflate() {
        return UserActEditNameBinding.inflate(getLayoutInflater());
    }

    private void updateNameCount(String name) {
        // The length comes from name.getValue(), not the parameter; concatenating with an empty
        // string turns the int into text, so setText shows it as characters rather than treating
        // it as a string resource id, e.g. "abc" shows 3.
        binding.tvCharCount.setText("" + viewModel.name.getValue().length());
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }
}
