/*
 * Fetches a page of pledge records and submits the redemption of one pledge, both through the
 * shared API on an IO thread, with results posted to the main thread. The list call is registered
 * with addDisposable, while the redeem call returns its Disposable so the caller decides when to
 * cancel it. Both close the loading dialog in doFinally and call onComplete after onSuccess or
 * onError. Both also pass failures to RequestErrorHandler after telling the listener.
 */
package com.telrezo.app.user.data.viewmodel.my;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.bean.user.PledgeListInfo;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc   : ViewModel : MyPledge
 * </pre>
 */
public class MyPledgeVM extends BaseViewModel {

    public MyPledgeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * skip is passed unchanged as the "current" query parameter, with no range check here.
     */
    public void getPledgeInfo(BaseActivity activity, int skip, NetworkCallback<PledgeListInfo> listener) {
        HashMap<String, Object> params = BasicRequest.getQueryObjectMap();
        params.put("current", skip);
        addDisposable(ApiProvider.getApi().fetchPledgeList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    public void deliver(PledgeListInfo pledgeListInfo) {
                        if (listener != null) {
                            listener.onSuccess(pledgeListInfo);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        deliver((PledgeListInfo) o);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    RequestErrorHandler.handleError(throwable, activity);
                }));
    }


    /**
     * pledgeId goes to the API directly rather than through the query map. The returned Disposable
     * is not registered with the view model, so the caller must keep or dispose it.
     */
    public Disposable redeemTask(BaseActivity activity, long pledgeId, NetworkCallback<Boolean> listener) {
        // The dialog shows the submit text rather than the loading text used elsewhere.
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));
        return ApiProvider.getApi().redeemTask(pledgeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    public void deliver(Boolean result) {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The server's answer is cast to Boolean and passed on as is, so a false
                        // result still arrives through onSuccess rather than onError.
                        deliver((Boolean) o);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    RequestErrorHandler.handleError(throwable, activity);
                });
    }

}
