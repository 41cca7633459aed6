/*
 * Backs a screen that sends captcha codes to a phone number or email address and then verifies the
 * entered codes, optionally together with a Google code. Click handlers only raise events, and
 * text-change handlers copy input into the observable fields that the two network tasks later
 * read. Both tasks send the stored captchaType as "type", so setCaptchaType is expected to run
 * first; otherwise the int default 0 is sent. Each task shows the loading dialog before building
 * its request and hides it in doFinally, so the dialog closes on success and on error alike.
 */
package com.telrezo.app.user.data.viewmodel.login;

import android.app.Activity;
import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lxj.xpopup.core.BasePopupView;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;

import java.util.Map;

import api.ApiProvider;
import dialog.LoadingDialog;
import mainthread.MainScheduler;
import network.ResponseConsumer;
import app.view.ViewUtils;
import schedulers.IoScheduler;

/**
 * 输入验证码
 */
public class VerificationViewModel extends BaseViewModel {

    // 验证码业务类型
    public int captchaType;
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> showPhone = new ObservableField<>();
    public ObservableField<String> mail = new ObservableField<>();
    public ObservableField<String> showEmail = new ObservableField<>();
    public ObservableField<String> googleCode = new ObservableField<>();

    public ObservableField<String> mailCaptcha = new ObservableField<>();
    public ObservableField<String> phoneCaptcha = new ObservableField<>();
    public ObservableField<String> mailCaptchaBtnText = new ObservableField<>();
    public ObservableField<String> phoneCaptchaBtnText = new ObservableField<>();

    public SingleLiveEvent<User> user = new SingleLiveEvent<>();
    /**
     * These three flags decide which values verificationTask sends. Only Boolean.TRUE counts, so a
     * null or false flag leaves that field out of the request.
     */
    public SingleLiveEvent<Boolean> isPhoneAvailable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isEmailAvailable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isGoogleAvailable = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> onPhoneCaptchaClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onMailCaptchaClick = new SingleLiveEvent<>();
    /**
     * The timer events are raised only after sendCaptcha succeeds, so a failed request never
     * starts a countdown.
     */
    public SingleLiveEvent<Boolean> startPhoneCaptchaTimer = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> startMailCaptchaTimer = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onConfirmClick = new SingleLiveEvent<>();

    public VerificationViewModel(@NonNull Application application) {
        super(application);
        // Both captcha buttons start with the same label, and nothing in this class changes it
        // afterwards.
        mailCaptchaBtnText.set("Get Code");
        phoneCaptchaBtnText.set("Get Code");
    }

    public void onPhoneCaptchaClick(View v) {
        // Each click handler passes its view and 500 to ViewUtils before raising its event.
        ViewUtils.disableClickableTemporarily(v, 500);
        onPhoneCaptchaClick.setValue(true);
    }

    public void onMailCaptchaClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onMailCaptchaClick.setValue(true);
    }

    public void onConfirmClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onConfirmClick.setValue(true);
    }

    /**
     * The latest text is kept in mailCaptcha, phoneCaptcha or googleCode, and verificationTask
     * reads these fields when it builds its request.
     */
    public void onMailCaptchaChange(Editable s) {
        mailCaptcha.set(s.toString());
    }

    public void onPhoneCaptchaChange(Editable s) {
        phoneCaptcha.set(s.toString());
    }

    public void onGoogleChange(Editable s) {
        googleCode.set(s.toString());
    }

    /**
     * 获取验证码
     *
     * @param activity context
     * @param type     邮箱/手机
     */
    public void getCaptchaTask(Activity activity, String type) {
        // The dialog is shown before the request is built, and doFinally below hides it however
        // the request ends.
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));
        final Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("type", captchaType);
        // type must not be null, because equals is called on it. Any value other than "email"
        // counts as phone: for example, "sms" puts phone.get() under "phone". The same type string
        // is also passed to sendCaptcha.
        if (type.equals("email")) {
            queryObjectMap.put("email", mail.get());
        } else {
            queryObjectMap.put("phone", phone.get());
        }
        addDisposable(ApiProvider.getApi()
                .sendCaptcha(type, queryObjectMap)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::hide)
                .subscribe(new ResponseConsumer<Boolean>() {
                    @Override
                    public void onResponse(Boolean b) {
                        // The Boolean result is not inspected. Whenever onResponse runs, the sent
                        // toast is shown and the matching timer starts; for example, "email"
                        // raises startMailCaptchaTimer.
                        ToastUtil.show(activity.getString(com.telrezo.app.user.R.string.user_captcha_have_send));
                        if (type.equals("email")) {
                            startMailCaptchaTimer.setValue(true);
                        } else {
                            startPhoneCaptchaTimer.setValue(true);
                        }
                    }
                }, e -> RequestErrorHandler.handleError(e, activity)));
    }

    /**
     * 验证邮箱或手机
     *
     * @param listener 回调
     */
    public void verificationTask(BaseActivity activity, BasePopupView popup, NetworkCallback<String> listener) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));
        final Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("type", captchaType);

        // Example: if the phone and Google flags are TRUE and the email flag is unset, the map
        // holds type, phone, phoneCode and googleCode, with no email keys.
        if (Boolean.TRUE.equals(isPhoneAvailable.getValue())) {
            queryObjectMap.put("phone", phone.get());
            queryObjectMap.put("phoneCode", phoneCaptcha.get());
        }

        if (Boolean.TRUE.equals(isEmailAvailable.getValue())) {
            queryObjectMap.put("email", mail.get());
            queryObjectMap.put("emailCode", mailCaptcha.get());
        }

        if (Boolean.TRUE.equals(isGoogleAvailable.getValue())) {
            queryObjectMap.put("googleCode", googleCode.get());
        }

        addDisposable(ApiProvider.getApi().verifyAccount(queryObjectMap)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::hide)
                .subscribe(new ResponseConsumer<String>() {
                    @Override
                    public void onResponse(String s) {
                        // The popup is dismissed only on success. On failure it stays open and
                        // RequestErrorHandler reports the error.
                        popup.dismiss();
                        // listener is optional, and a null listener still lets the popup close.
                        if (listener != null) {
                            listener.onSuccess(s);
                        }
                    }
                }, e -> RequestErrorHandler.handleError(e, activity)));
    }

    /**
     * This must be called before getCaptchaTask or verificationTask for the chosen business type
     * to be sent instead of 0.
     */
    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
    }

}
