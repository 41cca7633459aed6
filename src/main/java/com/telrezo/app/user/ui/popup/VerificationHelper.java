/*
 * Starts a verification request against the server and, when a User comes back, opens a
 * MultipleVerificationPopup for it. Both public request methods show a loading dialog, build query
 * parameters and pass their Observable to subscribe. subscribe runs the call on the io scheduler,
 * delivers results on the main thread and closes the loading dialog when the stream ends. It sends
 * errors to RequestErrorHandler and registers the subscription with the calling BaseActivity.
 */
package com.telrezo.app.user.ui.popup;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicResponse;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;

import network.ResponseConsumer;

import java.util.HashMap;

import api.ApiProvider;

import io.reactivex.Observable;

import app.view.StringUtils;

import dialog.LoadingDialog;

import dialog.DialogFactory;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerificationHelper {

    /**
     * Created on the first getInstance call and reused after that. The helper holds no per-call
     * state, so a single instance serves every caller.
     */
    private static VerificationHelper instance = null;

    public static VerificationHelper getInstance() {
        if (instance == null) {
            instance = new VerificationHelper();
        }
        return instance;
    }

    private static void handleError(BaseActivity activity, Throwable throwable) {
        RequestErrorHandler.handleError(throwable, activity);
    }

    public void requestUserVerification(BaseActivity activity, int type, NetworkCallback callback) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        // Base query map from BasicRequest. Only the contact variant adds fields to it.
        HashMap<String, Object> params = BasicRequest.getQueryObjectMap();
        subscribe(activity, ApiProvider.getApi().getUserVerification(params), type, callback);
    }

    public void requestContactVerification(BaseActivity activity, String account, int type, NetworkCallback callback) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        HashMap<String, Object> params = BasicRequest.getQueryObjectMap();
        // The account goes under "email" when StringUtils.isEmail accepts it and under "phone"
        // otherwise. Here type is also sent to the server, while the user variant only passes it
        // on to the popup.
        if (StringUtils.isEmail(account)) {
            params.put("email", account);
        } else {
            params.put("phone", account);
        }
        params.put("type", type);
        subscribe(activity, ApiProvider.getApi().getContactVerification(params), type, callback);
    }

    private void subscribe(BaseActivity activity, Observable<BasicResponse<User>> observable,
                           int type,
                           NetworkCallback callback) {
        activity.addDisposable(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadingDialog::dismiss)
                        .subscribe(new ResponseConsumer<Object>() {
                               // The popup cannot be closed with the back button and is not
                               // destroyed on dismiss. type and callback pass straight through to
                               // MultipleVerificationPopup.
                               public void showVerification(User user) {
                                   new DialogFactory.DialogBuilder(activity)
                                           .dismissOnBackPressed(false)
                                           .dismissOnBackPressed(false)
                                           .destroyOnDismiss(false)
                                           .asCustom(new MultipleVerificationPopup(activity, user, type, callback))
                                           .show();
                               }

                               @Override
                               public void onNext(Object o) {
                                   // Each emitted value is cast to User and opens its own
                                   // verification popup.
                                   showVerification((User) o);
                               }
                           }, error -> {
                                   handleError(activity, error);
                               }
                        )
        );
    }

}
