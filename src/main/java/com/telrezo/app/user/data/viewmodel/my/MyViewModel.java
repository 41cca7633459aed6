/*
 * Offers two static network tasks that need no view model instance: reading the current user's
 * info and checking for an app update. Each returns its Disposable to the caller, runs the call on
 * an IO thread and delivers results on the main thread. After notifying the listener, each sends
 * errors to RequestErrorHandler.handleServerError. Only the update check shows and dismisses a
 * loading dialog.
 */
package com.telrezo.app.user.data.viewmodel.my;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;
import com.telrezo.app.update.UpdateBean;

import java.util.HashMap;

import api.ApiProvider;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc   : ViewModel : My
 * </pre>
 */
public class MyViewModel extends BaseViewModel {

    public SingleLiveEvent<User> user = new SingleLiveEvent<>();

    public MyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs with no loading dialog; onComplete still fires from doFinally after success, failure or
     * disposal.
     */
    public static Disposable getUserInfoTask(BaseActivity activity, NetworkCallback<User> listener) {
        HashMap<String, Object> params = BasicRequest.getQueryObjectMap();
        return ApiProvider.getApi().getUserInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    public void deliver(User user) {
                        if (listener != null) {
                            listener.onSuccess(user);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        deliver((User) o);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    RequestErrorHandler.handleServerError(throwable, activity);
                });
    }

    public static Disposable versionTask(BaseActivity activity, NetworkCallback<UpdateBean> listener) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        // Both arguments are fixed string literals, so every call sends the same pair.
        return ApiProvider.getApi().getUpdateInfo("2", "2.2.1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The cast makes Java pick the onNext(UpdateBean) overload below instead
                        // of calling this method again, so there is no recursion; a payload of
                        // another type fails at the cast.
                        onNext((UpdateBean) o);
                    }

                    public void onNext(UpdateBean updateBean) {
                        if (listener != null) {
                            listener.onSuccess(updateBean);
                        }
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    // Errors go to handleServerError, unlike the handleError used by the other
                    // view models in this package.
                    RequestErrorHandler.handleServerError(throwable, activity);
                });
    }

}
