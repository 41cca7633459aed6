/*
 * Loads two-factor setup data from the backend: the authenticator details and a QR code for a
 * given key. Each method shows a loading dialog and builds a query map from BasicRequest. It then
 * runs the API call on an IO thread and moves back to the main thread, so the dialog and the
 * callbacks touch the UI on the main thread. The subscription goes to addDisposable, so the caller
 * keeps no handle to it. The listener gets onSuccess or onError first and onComplete last.
 */
package com.telrezo.app.user.data.viewmodel.my;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.user.session.UserManager;
import com.telrezo.app.bean.user.GoogleAuthenticator;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;

import java.util.HashMap;

import api.ApiProvider;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc   : ViewModel : GoogleVerify
 * </pre>
 */
public class GoogleVerifyVM extends BaseViewModel {

    public SingleLiveEvent<GoogleAuthenticator> googleAuthBean = new SingleLiveEvent<>();
    /**
     * Bound text holder whose value is null until a binding or a caller sets it.
     */
    public ObservableField<String> googleCode = new ObservableField<>();

    public GoogleVerifyVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The listener may be null; the request still runs, and only the dialog and the error handler
     * react.
     */
    public void getGoogleAuthenticator(BaseActivity activity, NetworkCallback<GoogleAuthenticator> listener) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        HashMap<String, Object> params = BasicRequest.getQueryObjectMap();
        addDisposable(ApiProvider.getApi().fetchGoogleAuthenticator(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    public void deliver(GoogleAuthenticator googleAuthenticator) {
                        if (listener != null) {
                            listener.onSuccess(googleAuthenticator);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The payload is cast to the expected type before delivery; a payload of
                        // another type throws a ClassCastException at this cast.
                        deliver((GoogleAuthenticator) o);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    // The listener hears about the error before the shared handler reacts to it
                    // against the activity.
                    RequestErrorHandler.handleError(throwable, activity);
                }));
    }

    public void getQRCode(BaseActivity activity, String key, NetworkCallback<String> listener) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        HashMap<String, Object> params = BasicRequest.getQueryObjectMap();
        // The key and the signed-in user's account are added on top of the base query map.
        // UserManager must hold a user here, since its account is read before the request is
        // built.
        params.put("key", key);
        params.put("user", UserManager.getInstance().getUser().getAccount());
        addDisposable(ApiProvider.getApi().fetchQRCode(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    public void deliver(String qrCode) {
                        if (listener != null) {
                            listener.onSuccess(qrCode);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        deliver((String) o);
                    }
                }, throwable -> {
                    // Failures reach the caller only through listener.onError in this method.
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                }));
    }
}
