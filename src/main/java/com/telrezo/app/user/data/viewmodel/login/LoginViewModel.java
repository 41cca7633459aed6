/*
 * Drives the login screen for both email and phone accounts: input handlers copy typed text into
 * observable fields, click handlers flip toggles or post one-shot events, and the network methods
 * read those fields to build requests. isLoginTypeEmail decides, in every request builder, whether
 * mail or phone is the account and which endpoint variant is called. loginCheck hands a token to
 * its callback, and loginTask sends a token back with the same credentials to finish login, save
 * the user and close the screen. getCaptchaTask and verifyOTP send and check a one-time code for
 * the current account. Each request shows a loading dialog that is dismissed when its stream ends.
 */
package com.telrezo.app.user.data.viewmodel.login;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicResponse;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;
import com.telrezo.app.user.R;

import java.util.Map;
import java.util.Objects;

import api.ApiProvider;
import event.EventBusHelper;
import dialog.LoadingDialog;
import encrypt.EncryptUtil;
import network.ResponseConsumer;
import io.reactivex.Observable;
import app.user.session.UserManager;
import app.view.ViewUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 登录VM
 */
public class LoginViewModel extends BaseViewModel {

    public ObservableField<AreaCode> countryCode = new ObservableField<>();   //区号
    public ObservableField<String> phone = new ObservableField<>();  //手机号
    public ObservableField<String> mail = new ObservableField<>();   //邮箱
    public ObservableField<String> psw = new ObservableField<>();    //密码
    public ObservableField<String> invitationCode = new ObservableField<>("");    //邀请码
    public ObservableField<String> captcha = new ObservableField<>(); //验证码
    public ObservableField<String> captchaBtnText = new ObservableField<>(); //验证码按钮文字

    public SingleLiveEvent<Boolean> isShowPsw = new SingleLiveEvent<>();       //是否是显示密码 True显示 false 隐藏
    public SingleLiveEvent<Boolean> isLoginTypeEmail = new SingleLiveEvent<>();   //是否邮箱登录 True 邮箱登录 false 手机登录
    public SingleLiveEvent<Boolean> onCaptchaClick = new SingleLiveEvent<>();   //倒计时点击事件
    public SingleLiveEvent<Boolean> onDoNextClick = new SingleLiveEvent<>();   //下一步点击事件
    public SingleLiveEvent<Boolean> onShowCountryClick = new SingleLiveEvent<>();   //显示国家对话框点击事件
    public SingleLiveEvent<Boolean> startCaptchaTimer = new SingleLiveEvent<>();   //开始倒计时

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Both toggles start false, so the screen opens in phone mode with the password hidden;
        // the toggle methods and getAccount also treat a null value as false.
        isLoginTypeEmail.setValue(false);
        isShowPsw.setValue(false);
        // Gives countryCode a non-null default built from string resources, so the phone branch of
        // getCaptchaTask can call getPhone() without a null check.
        countryCode.set(new AreaCode(application.getResources().getString(R.string.user_login_default_area_name),
                application.getString(R.string.user_login_default_area_code),
                "CA"));
        captchaBtnText.set(application.getString(R.string.user_register_get_captcha));
    }


    public String getAccount() {
        // Boolean.TRUE.equals keeps a null toggle from throwing and treats it as phone mode; after
        // one onLoginTypeClick the value is true and mail is returned instead.
        if (Boolean.TRUE.equals(isLoginTypeEmail.getValue())) {
            return mail.get();
        } else {
            return phone.get();
        }
    }

    /**
     * 登录校验，成功后回调返回的结果
     */
    public void loginCheck(BaseActivity activity, NetworkCallback<String> callback) {
        // The dialog goes up before the request; doFinally takes it down whether the call
        // succeeds, fails or is disposed.
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_loading));
        // Starts from the shared base query map, then adds accountType 1 with mail in email mode,
        // or accountType 2 with phone otherwise.
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        if (Boolean.TRUE.equals(isLoginTypeEmail.getValue())) {
            //邮箱登录
            map.put("accountType", 1);
            map.put("account", mail.get());
        } else {
            //手机登录
            map.put("accountType", 2);
            map.put("account", phone.get());
        }

        // The password is sent only after passing through EncryptUtil.encrypt.
        map.put("password", EncryptUtil.encrypt(psw.get()));

        // The call runs on the io scheduler and results are observed on the main thread, so the
        // dialog and callback run on the UI thread; the subscription is registered through
        // addDisposable.
        addDisposable(ApiProvider.getApi().login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<String>() {
                    @Override
                    public void onNext(String token) {
                        // The callback is optional here: when it is null the token is dropped, and
                        // errors go to RequestErrorHandler with the activity rather than to the
                        // callback.
                        if (Objects.nonNull(callback)) {
                            callback.onSuccess(token);
                        }
                    }
                }, throwable -> RequestErrorHandler.handleError(throwable, activity)));
    }

    /**
     * 请求接口 获取验证码
     */
    public void getCaptchaTask(BaseActivity activity, NetworkCallback<Boolean> callback) {
        // Uses the same dialog and thread pattern as loginCheck; the code type sent is 4 on both
        // channels.
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        String account = getAccount();
        map.put("type", 4);
        Observable<BasicResponse<Boolean>> observable;
        // Email mode puts the address under email and calls the "email" variant; phone mode adds
        // phoneArea from countryCode plus the number under phone and calls "sms". In phone mode,
        // for example, the map carries type 4, phoneArea and phone.
        if (Boolean.TRUE.equals(isLoginTypeEmail.getValue())) {
            //邮箱登录
            map.put("email", account);
            observable = ApiProvider.getApi().sendCaptcha("email", map);
        } else {
            //手机登录
            map.put("phoneArea", countryCode.get().getPhone());
            map.put("phone", account);
            observable = ApiProvider.getApi().sendCaptcha("sms", map);
        }
        addDisposable(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadingDialog::dismiss)
                        .subscribe(new ResponseConsumer<Boolean>() {
                            @Override
                            public void onNext(Boolean res) {
                                // On success a "code sent" toast appears before the server's
                                // Boolean reaches the callback, which must not be null here.
                                ToastUtil.show(activity.getString(R.string.user_captcha_have_send));
                                callback.onSuccess(res);
                            }
                        }, throwable -> RequestErrorHandler.handleError(throwable, activity))
        );
    }


    /**
     * 校验验证码
     */
    public void verifyOTP(BaseActivity activity, String otp, NetworkCallback<Boolean> callback) {
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        // Sends type 4, the entered code and the account under sendNum; the server's Boolean is
        // passed straight to the callback with no toast, and failures go only to
        // RequestErrorHandler, so the callback sees successful responses only.
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        String account = getAccount();
        map.put("type", 4);
        Observable<BasicResponse<Boolean>> observable;
        map.put("code", otp);
        map.put("type", 4);
        if (Boolean.TRUE.equals(isLoginTypeEmail.getValue())) {
            //邮箱登录
            map.put("sendNum", account);
            observable = ApiProvider.getApi().verifyCode("email", map);
        } else {
            //手机登录
            map.put("sendNum", phone.get());
            observable = ApiProvider.getApi().verifyCode("sms", map);
        }
        addDisposable(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadingDialog::dismiss)
                        .subscribe(new ResponseConsumer<Boolean>() {
                            @Override
                            public void onNext(Boolean res) {
                                callback.onSuccess(res);
                            }
                        }, throwable -> RequestErrorHandler.handleError(throwable, activity))
        );
    }


    /**
     * 使用token登录
     */
    public void loginTask(BaseActivity activity, String token) {
        // Takes a token, such as the one loginCheck delivers, and resends the account fields and
        // the encrypted password alongside it, in the same shape loginCheck uses.
        LoadingDialog.show(activity, activity.getString(R.string.user_login_now));
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        map.put("token", token);
        if (Boolean.TRUE.equals(isLoginTypeEmail.getValue())) {
            //邮箱登录
            map.put("accountType", 1);
            map.put("account", mail.get());
        } else {
            //手机登录
            map.put("accountType", 2);
            map.put("account", phone.get());

        }
        map.put("password", EncryptUtil.encrypt(psw.get()));
        addDisposable(
                ApiProvider.getApi().loginByToken(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadingDialog::dismiss)
                        .subscribe(new ResponseConsumer<String>() {
                            @Override
                            public void onNext(String token) {
                                // The token returned by loginByToken, not the argument, is saved
                                // on a fresh User; a key_login_success event is then posted, a
                                // toast shown, and finish() inherited from BaseViewModel is
                                // called.
                                User user = new User();
                                user.setToken(token);
                                UserManager.getInstance()
                                        .saveUser(user);
                                EventBusHelper.post("key_login_success", "");
                                ToastUtil.show(R.string.user_login_success);
                                finish();
                            }
                        }, throwable -> RequestErrorHandler.handleError(throwable, activity))
        );
    }


    /**
     * Data-binding text handlers: each copies the Editable's current text into its field on every
     * change, so the request builders always read the latest input.
     */
    public void onMailChange(Editable s) {
        mail.set(s.toString());
    }


    public void onPhoneChange(Editable s) {
        phone.set(s.toString());
    }


    /**
     * 点击事件 点击显示/隐藏密码
     */
    public void onShowPswClick(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // A null value counts as hidden, so the first tap shows the password and each later tap
        // flips it.
        if (Boolean.TRUE.equals(isShowPsw.getValue())) {
            isShowPsw.setValue(false);
        } else {
            isShowPsw.setValue(true);
        }
    }

    public void onPswChange(Editable s) {
        psw.set(s.toString());
    }

    public void onInvitationCodeChange(Editable s) {
        invitationCode.set(s.toString());
    }

    /**
     * 切换登录方式 邮箱/手机
     */
    public void onLoginTypeClick(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // Flipping this changes which field getAccount returns and which branch every request
        // builder takes; mail and phone each keep their own text across switches.
        if (Boolean.TRUE.equals(isLoginTypeEmail.getValue())) {
            isLoginTypeEmail.setValue(false);
        } else {
            isLoginTypeEmail.setValue(true);
        }
    }


    public void onCaptchaChanger(Editable s) {
        captcha.set(s.toString());
    }

    public void onGCaptchaClick(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // Only posts true on onCaptchaClick; this class itself neither calls getCaptchaTask nor
        // sets startCaptchaTimer.
        onCaptchaClick.setValue(true);
    }

    public void onDoNext(View view) {
        // Like onGCaptchaClick, this and onShowCountry only post true to their events after
        // briefly disabling the view.
        ViewUtils.disableClickableTemporarily(view, 500);
        onDoNextClick.setValue(true);
    }

    public void onShowCountry(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        onShowCountryClick.setValue(true);
    }
}
