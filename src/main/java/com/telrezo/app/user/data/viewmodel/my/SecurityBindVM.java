/*
 * View model for a screen that binds or unbinds an email, a phone number or a Google Authenticator
 * credential on the signed-in user's account. The static bindTask and unbindTask methods show a
 * loading dialog and call the API. On success they update the cached User from UserManager, save
 * it and post an event. The instance flow is checkAccount, which calls getCaptchaTask only when
 * the server answers true; a successful send then fires startCaptchaTimer. Observable fields hold
 * the form input fed by the text-change callbacks, and the click handlers raise one-shot events
 * that the hosting screen observes.
 */
package com.telrezo.app.user.data.viewmodel.my;

import android.app.Activity;
import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.user.R;

import java.util.Map;

import api.ApiProvider;
import dialog.LoadingDialog;
import event.EventBusHelper;
import network.ResponseConsumer;
import io.reactivex.Observable;
import app.user.session.UserManager;
import app.view.ViewUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SecurityBindVM extends BaseViewModel {

    /**
     * Holds the selected area code; it may stay unset, in which case getCaptchaTask sends no
     * phoneArea.
     */
    public ObservableField<AreaCode> countryCode = new ObservableField<>();
    /**
     * Latest text from onAccountChange; checkAccount and getCaptchaTask send it as the email
     * address or phone number.
     */
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> captcha = new ObservableField<>();
    /**
     * Label for the captcha button; the constructor sets it to the get-captcha string.
     */
    public ObservableField<String> captchaBtnText = new ObservableField<>();

    /**
     * One-shot events for the hosting screen; this class only ever posts true, so the value
     * carries no information beyond the signal.
     */
    public com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent<Boolean> onCaptchaClick = new com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent<>();
    /**
     * Posted only after a captcha send succeeds; failed requests leave it untouched.
     */
    public com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent<Boolean> startCaptchaTimer = new com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent<>();
    public com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent<Boolean> onConfirmClick = new com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent<>();

    public SecurityBindVM(@NonNull Application application) {
        super(application);
        captchaBtnText.set(application.getString(R.string.user_register_get_captcha));
    }

    /**
     * Static, so the returned Disposable is not registered with addDisposable; the caller must
     * keep and dispose it. "sms" and "phone" both clear the phone number.
     */
    public static Disposable unbindTask(Activity activity, String type, String token) {
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("token", token);
        // Normalises "sms" to "phone" so the request path and the switch below use the same name;
        // for example "sms" calls unbindAccount("phone", …) and clears the phone.
        if (type.equals("sms")) {
            type = "phone";
        }
        Observable observable;
        // Google Authenticator has its own endpoint; every other type, such as "email", goes to
        // unbindAccount with the type as its first argument.
        if (type.equals("google-authenticator")) {
            observable = ApiProvider.getApi().unbindGoogleAuthenticator(queryObjectMap);
        } else {
            observable = ApiProvider.getApi().unbindAccount(type, queryObjectMap);
        }
        // Copy needed because type is reassigned above, so it is not effectively final and cannot
        // be captured by the inner class.
        String finalType = type;
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                })
                .subscribe(new ResponseConsumer<Object>() {
                    public void onResult(Boolean result) {
                        ToastUtil.show(activity.getString(R.string.user_unbind_success));
                        User user = UserManager.getInstance().getUser();
                        // A type matching no case leaves the user unchanged, but the user is still
                        // saved and the event still posted.
                        switch (finalType) {
                            case "email":
                                user.setEmail("");
                                break;
                            case "phone":
                                user.setPhone("");
                                break;
                            case "google-authenticator":
                                user.setAuthenticatorKey("");
                                user.setAuthenticator(false);
                                break;
                        }
                        UserManager.getInstance().saveUser(user);
                        // Posted only after saveUser, so the stored user already reflects the
                        // change when the event goes out.
                        EventBusHelper.post("krsc", Boolean.TRUE);
                    }

                    @Override
                    public void onNext(Object value) {
                        // The payload is cast to Boolean, so the response body must be a Boolean;
                        // onResult ignores its value, so any delivered result counts as success.
                        onResult((Boolean) value);
                    }
                }, throwable -> {
                    // The raw Observable leaves the error parameter untyped, which is why it is
                    // cast here.
                    RequestErrorHandler.handleError(((Throwable) throwable), activity);
                });
    }

    /**
     * value is the new email, phone number or authenticator key; captcha is sent under "code",
     * while the code parameter becomes phoneArea for "sms". For example, ("sms", "5551234", t,
     * "8421", "+1") sends num, code and token, plus phoneArea "+1".
     */
    public static Disposable bindTask(Activity activity, String type, String value, String token, String captcha, String code) {
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("num", value);
        queryObjectMap.put("code", captcha);
        queryObjectMap.put("token", token);
        // phoneArea is added only for "sms"; other types never send the code argument.
        if (type.equals("sms")) {
            type = "phone";
            queryObjectMap.put("phoneArea", code);
        }
        String finalType = type;
        // Unlike unbindTask, every type, google-authenticator included, goes through bindAccount.
        return ApiProvider.getApi().bindAccount(type, queryObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                })
                .subscribe(new ResponseConsumer<Object>() {
                    public void onResult(Boolean result) {
                        ToastUtil.show(activity.getString(R.string.user_bind_success));
                        User user = UserManager.getInstance().getUser();
                        switch (finalType) {
                            case "email":
                                user.setEmail(value);
                                break;
                            case "phone":
                                user.setPhone(value);
                                break;
                            // The bound value itself is stored as the authenticator key, and the
                            // enabled flag is set.
                            case "google-authenticator":
                                user.setAuthenticatorKey(value);
                                user.setAuthenticator(true);
                                break;
                        }
                        UserManager.getInstance().saveUser(user);
                        EventBusHelper.post("krsc", Boolean.TRUE);
                    }

                    @Override
                    public void onNext(Object response) {
                        onResult((Boolean) response);
                    }
                }, throwable -> {
                    RequestErrorHandler.handleError(throwable, activity);
                });
    }

    /**
     * Sends a captcha to the address in the account field; the request is registered through
     * addDisposable rather than returned. captchaType is passed through unchanged as "type".
     */
    public void getCaptchaTask(Activity activity, int captchaType, String accountType) {
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("type", captchaType);
        // Email requests send the address under "email"; any other accountType sends "phone", with
        // phoneArea added only when an area code is selected.
        if (accountType.equals("email")) {
            queryObjectMap.put("email", account.get());
        } else {
            queryObjectMap.put("phone", account.get());
            if (countryCode.get() != null) {
                queryObjectMap.put("phoneArea", countryCode.get().getPhone());
            }
        }
        addDisposable(ApiProvider.getApi().sendCaptcha(accountType, queryObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                })
                .subscribe(new ResponseConsumer<Object>() {
                    public void onResult(Boolean result) {
                        ToastUtil.show(activity.getString(R.string.user_captcha_have_send));
                        startCaptchaTimer.setValue(true);
                    }

                    @Override
                    public void onNext(Object value) {
                        onResult((Boolean) value);
                    }
                }, throwable -> {
                    RequestErrorHandler.handleError(throwable, activity);
                }));

    }

    /**
     * Checks the typed account before asking for a captcha: type 1 marks an email, and any other
     * accountType sends 2. captchaType is only forwarded to getCaptchaTask.
     */
    public void checkAccount(Activity activity, int captchaType, String accountType) {
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("num", account.get());
        if (accountType.equals("email")) {
            queryObjectMap.put("type", 1);
        } else {
            queryObjectMap.put("type", 2);
        }
        addDisposable(ApiProvider.getApi().checkAccountExists(queryObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                })
                .subscribe(new ResponseConsumer<Object>() {
                    public void onResult(Boolean result) {
                        // On true the flow continues into getCaptchaTask, which opens its own
                        // loading dialog and request.
                        if (result) {
                            getCaptchaTask(activity, captchaType, accountType);
                        } else {
                            // On false no captcha is requested; the toast text depends on whether
                            // an email or a phone was checked.
                            if (accountType.equals("email")) {
                                ToastUtil.show(com.telrezo.app.commonlib.R.string.net_error_1017);
                            } else {
                                ToastUtil.show(com.telrezo.app.commonlib.R.string.net_error_1019);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        onResult((Boolean) value);
                    }
                }, throwable -> {
                    RequestErrorHandler.handleError(throwable, activity);
                }));

    }

    /**
     * Text-change callbacks keep the observable fields in step with the inputs, since the request
     * methods read only the fields.
     */
    public void onAccountChange(Editable s) {
        account.set(s.toString());
    }

    public void onCaptchaChange(Editable s) {
        captcha.set(s.toString());
    }

    /**
     * Passes 500 as the duration to ViewUtils before posting the event; the hosting screen's
     * observer decides what the click does.
     */
    public void onCaptchaClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onCaptchaClick.setValue(true);
    }

    public void onConfirmClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onConfirmClick.setValue(true);
    }
}
