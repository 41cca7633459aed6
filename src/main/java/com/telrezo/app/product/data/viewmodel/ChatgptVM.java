/*
 * Fetches an NTs info flag from the API behind a loading dialog and hands the Boolean result to
 * the caller's callback. getNTsInfoTask shows the dialog, builds the base query map, and runs the
 * request with subscribeOn IoScheduler and observeOn MainScheduler, registering the subscription
 * through addDisposable. doFinally dismisses the dialog on success, error or disposal, and errors
 * go to RequestErrorHandler together with the activity.
 */
package com.telrezo.app.product.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

import java.util.HashMap;

import api.ApiProvider;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

public class ChatgptVM extends BaseViewModel {

    public ChatgptVM(@NonNull Application application) {
        super(application);
    }

    public void getNTsInfoTask(BaseActivity activity, final NetworkCallback<Boolean> callback) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        HashMap<String, Object> param = BasicRequest.getQueryObjectMap();
        addDisposable(ApiProvider.getApi().getNTsInfo(param)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(Boolean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response arrives untyped and is cast to Boolean here, so a body of
                        // any other type fails at this cast and never reaches the callback.
                        onSuccess((Boolean) o);
                    }

                }, e -> RequestErrorHandler.handleError(e, activity)));
    }
}
