/*
 * Checks a one-time code entered by the user against the server, using the email or SMS endpoint
 * according to the login type. onDoNext only raises onDoNextClick, while verifyOTP builds the
 * request and passes the server's Boolean to the caller's listener.
 */
package com.telrezo.app.user.data.viewmodel.login;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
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

public class VerifyOTPViewModel extends BaseViewModel {

    public ObservableField<String> account = new ObservableField<>();

    public SingleLiveEvent<Boolean> isLoginTypeEmail = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onDoNextClick = new SingleLiveEvent<>();

    public VerifyOTPViewModel(@NonNull Application application) {
        super(application);
    }

    public void onDoNext(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onDoNextClick.setValue(true);
    }

    public void verifyOTP(BaseActivity activity, String otp, String sendNum, NetworkCallback<Boolean> listener) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));

        final Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("code", otp);
        // type is fixed at 4 here, unlike VerificationViewModel, which sends a captchaType set by
        // the caller. code and sendNum come straight from the caller.
        queryObjectMap.put("type", 4);
        queryObjectMap.put("sendNum", sendNum);

        // Only Boolean.TRUE selects "email"; false or an unset value falls back to "sms".
        // isLoginTypeEmail therefore has to be set before verifyOTP runs.
        addDisposable((Boolean.TRUE.equals(isLoginTypeEmail.getValue())
                ? ApiProvider.getApi().verifyCode("email", queryObjectMap)
                : ApiProvider.getApi().verifyCode("sms", queryObjectMap))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::hide)
                .subscribe(new ResponseConsumer<Boolean>() {
                    @Override
                    public void onResponse(Boolean bool) {
                        // listener has no null check, so callers must pass one. The Boolean is
                        // forwarded as received, and errors go only to RequestErrorHandler, never
                        // to the listener.
                        listener.onSuccess(bool);
                    }
                }, e -> RequestErrorHandler.handleError(e, activity)));
    }

}
