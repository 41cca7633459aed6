/*
 * Serves two flows that set a password for an account: registerTask creates the account, and
 * resetPswTask replaces its password using the value held in verifyCode. Both first compare psw
 * with psw2 and stop with a toast on mismatch, then send the encrypted password behind a loading
 * dialog. account, accountType, areaCode and verifyCode are set by no handler here, so the caller
 * fills them before either task runs. onPswChange also grades the first password into a bit-flag
 * level on pwdCheckLevel.
 */
package com.telrezo.app.user.data.viewmodel.login;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;
import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.login.LoginActivity;

import java.util.Map;

import api.ApiProvider;
import dialog.LoadingDialog;
import encrypt.EncryptUtil;
import network.ResponseConsumer;
import app.view.ViewUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 设置密码 VM
 */
public class SetupPswViewModel extends BaseViewModel {

    public ObservableField<String> account = new ObservableField<>();   //账号
    public ObservableField<String> psw = new ObservableField<>();         //密码
    public ObservableField<String> psw2 = new ObservableField<>();        //第二遍密码
    public ObservableField<String> inviteCode = new ObservableField<>("");    //邀请码
    public SingleLiveEvent<Boolean> isShowPsw = new SingleLiveEvent<>();   //第一个密码 是否显示
    public SingleLiveEvent<Boolean> isShowPsw2 = new SingleLiveEvent<>(); //第二个密码 是否显示
    public SingleLiveEvent<Boolean> onConfirmClick = new SingleLiveEvent<>();   //确定点击 事件
    public SingleLiveEvent<Integer> accountType = new SingleLiveEvent<>();            //账号类型 1 邮箱注册 2 手机注册
    public SingleLiveEvent<String> verifyCode = new SingleLiveEvent<>();
    public AreaCode areaCode;                               //区号
    public SingleLiveEvent<Integer> pwdCheckLevel=new SingleLiveEvent<>();  //第一个密码的检查等级 0 表示小于6位，否则为按位组合的标志

    public SetupPswViewModel(@NonNull Application application) {
        super(application);
        isShowPsw.setValue(false);  //第一个密码 默认隐藏
        isShowPsw2.setValue(false); //第二个密码 默认隐藏
    }

    /**
     * 注册
     */
    public void registerTask(BaseActivity activity) {
        // equals is called on psw, so the first password field must have been edited at least
        // once; a null psw2 just counts as a mismatch.
        if (!psw.get().equals(psw2.get())) {
            //两次密码不一致，请确认从新输入
            ToastUtil.show(R.string.user_psw_not_same);
            return;
        }
        LoadingDialog.show(activity, activity.getString(R.string.user_register_now));
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        map.put("accountType", accountType.getValue());
        map.put("account", account.get());
        map.put("password", EncryptUtil.encrypt(psw.get()));
        // inviteCode starts as an empty string, so trim() has a value to work on; a blank code
        // such as only spaces is left out of the request.
        if (!inviteCode.get().trim().isEmpty()) {
            map.put("inviteCode", inviteCode.get());   //邀请码
        }

        // phoneArea is added only when the caller has set areaCode; with null it is omitted.
        if (areaCode != null) {
            map.put("phoneArea", areaCode.getPhone());  //地区号
        }
        addDisposable(
                ApiProvider.getApi().register(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadingDialog::dismiss)
                        .subscribe(new ResponseConsumer<Object>() {
                            @Override
                            public void onNext(Object object) {
                                ToastUtil.show(R.string.user_register_success);
                                // After success every activity except the root is finished by
                                // BaseApplication, and then finish() from BaseViewModel runs as
                                // well.
                                BaseApplication.finishAllExceptRoot();
                                finish();
                            }
                        }, throwable -> RequestErrorHandler.handleError(throwable, activity))
        );
    }



    /**
     * 重置密码
     */
    public void resetPswTask(BaseActivity activity) {
        if (!psw.get().equals(psw2.get())) {
            //两次密码不一致，请确认从新输入
            ToastUtil.show(R.string.user_psw_not_same);
            return;
        }
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        map.put("account", account.get());
        map.put("password",  EncryptUtil.encrypt(psw.get()));
        // The token field is filled from verifyCode, which this class never sets itself.
        map.put("token", verifyCode.getValue());
        addDisposable(
                ApiProvider.getApi().resetPassword(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadingDialog::dismiss)
                        .subscribe(new ResponseConsumer<String>() {
                            @Override
                            public void onNext(String result) {
                                ToastUtil.show(R.string.user_reset_psw_success);
                                // On success the back stack is cleared down to the root and the
                                // login screen is started from the calling activity.
                                BaseApplication.finishAllExceptRoot();
                                LoginActivity.start(activity);
                            }
                        }, throwable -> RequestErrorHandler.handleError(throwable, activity))
        );
    }




    public void onPswChange(Editable s) {
        String pwd=s.toString();
        psw.set(pwd);
        int level;
        // Under 6 characters the level is 0 whatever the content; otherwise bit 1 is set, bit 2 is
        // added for an uppercase letter (3 together), bit 4 for any character outside a-z, A-Z and
        // 0-9, and bit 8 for a run of digits with a non-digit on each side.
        if (pwd.length()<6){
            level=0;
        }
        else {
            // String.matches must match the whole string, which is why each pattern is wrapped in
            // .*.
            if (s.toString().matches(".*[A-Z].*")){
               //存在大写字母
                level=3;
            }else {
                level=1;
            }

            if (pwd.matches(".*[^a-zA-Z0-9].*")) {
                //存在字母数字以外的字符
                level=level|4;
            }

            // Example: "Abc12d!" has 7 characters and an uppercase A, giving 3; the ! adds 4 for
            // 7; "c12d" matches this pattern, adding 8 for 15. "abcdef" gives 1, and "abc" gives
            // 0.
            if (pwd.matches(".*\\D\\d+\\D.*")) {
                //存在前后都是非数字字符的数字
                level=level|8;
            }
        }
        // The level is set on every change, so observers always see the grade for the current
        // text.
        pwdCheckLevel.setValue(level);
    }

    public void onPsw2Change(Editable s) {
        psw2.set(s.toString());
    }

    /**
     * 点击事件 点击显示/隐藏 第一组密码
     */
    public void onShowPswClick(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // A null flag counts as hidden, so each tap flips between the two states.
        if (Boolean.TRUE.equals(isShowPsw.getValue())) {
            isShowPsw.setValue(false);
        } else {
            isShowPsw.setValue(true);
        }
    }

    public void onConfirmClick(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // Only posts true; neither registerTask nor resetPswTask is called from here.
        onConfirmClick.setValue(true);
    }

    /**
     * 点击事件 点击显示/隐藏 第二组密码
     */
    public void onShowPsw2Click(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        if (Boolean.TRUE.equals(isShowPsw2.getValue())) {
            isShowPsw2.setValue(false);
        } else {
            isShowPsw2.setValue(true);
        }
    }
}
