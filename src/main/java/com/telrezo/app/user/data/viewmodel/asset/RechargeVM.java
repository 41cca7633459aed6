/*
 * Fetches recharge details behind a loading dialog and publishes them through rechargeInfo. The
 * response is cast to RechargeInfoBean on the main thread, passed to the optional callback and
 * then stored; on failure the callback's onError runs first and then the shared error handler.
 */
package com.telrezo.app.user.data.viewmodel.asset;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.bean.user.RechargeInfoBean;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import dialog.LoadingDialog;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;
import network.ResponseConsumer;

import java.util.Map;

import api.ApiProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RechargeVM extends BaseViewModel {

    public SingleLiveEvent<RechargeInfoBean> rechargeInfo = new SingleLiveEvent<>();

    public RechargeVM(@NonNull Application application) {
        super(application);
    }

    public void getRechargeInfoTask(BaseActivity activity, NetworkCallback<RechargeInfoBean> callback){
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        Map<String, Object> params = BasicRequest.getQueryObjectMap();
        // doFinally only closes the dialog; this callback gets no onComplete, so onSuccess or
        // onError is the last thing it hears about the request.
        addDisposable(ApiProvider.getApi().getRechargeInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingDialog.dismiss())
                .subscribe(new ResponseConsumer<Object>(){
                    // Calls the callback before setting rechargeInfo, so code in onSuccess that
                    // reads rechargeInfo still sees the previous value.
                    public void dispatchRechargeInfo(RechargeInfoBean result) {
                        if (callback != null) callback.onSuccess(result);
                        rechargeInfo.setValue(result);
                    }

                    @Override
                    public void onNext(Object o) {
                        dispatchRechargeInfo((RechargeInfoBean) o);
                    }
                }, error -> {
                    if (callback != null) callback.onError(error);
                    RequestErrorHandler.handleError(error, activity);}));
    }


}
