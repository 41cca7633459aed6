/*
 * Loads withdrawal settings and submits a withdrawal. Callers fill the address and amount events,
 * which withdrawTask reads at submit time together with a code argument and optional point values.
 * getWithdrawInfoTask only publishes the fetched WithdrawInfoBean and notifies the callback.
 */
package com.telrezo.app.user.data.viewmodel.asset;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.WithdrawInfoBean;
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

public class WithdrawVM extends BaseViewModel {

    public SingleLiveEvent<WithdrawInfoBean> withdrawInfo = new SingleLiveEvent<>();

    /**
     * Input values read by withdrawTask as the address and num request parameters.
     */
    public SingleLiveEvent<String> address = new SingleLiveEvent<>();
    public SingleLiveEvent<String> amount = new SingleLiveEvent<>();

    public WithdrawVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches withdrawal settings, stores them in withdrawInfo and then calls the optional
     * callback; it opens no dialog itself but closes any loading dialog when the stream ends.
     */
    public void getWithdrawInfoTask(BaseActivity activity, NetworkCallback<WithdrawInfoBean> callback){
        Map<String, Object> params = BasicRequest.getQueryObjectMap();
        addDisposable(ApiProvider.getApi().getWithdrawInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingDialog.dismiss())
                .subscribe(new ResponseConsumer<Object>(){
                    public void dispatchWithdrawInfo(WithdrawInfoBean result) {
                        withdrawInfo.setValue(result);
                        if (callback != null) callback.onSuccess(result);
                    }

                    @Override
                    public void onNext(Object o) {
                        dispatchWithdrawInfo((WithdrawInfoBean) o);
                    }
                }, error -> {
                    if (callback != null) callback.onError(error);
                    RequestErrorHandler.handleError(error, activity);
                }));
    }

    /**
     * Sends whatever values amount and address hold at call time, so set them first; the map is
     * optional and only its point and convnum keys are used.
     */
    public void withdrawTask(BaseActivity activity, String code, Map<String, Object> map){
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));
        Map<String, Object> params = BasicRequest.getQueryObjectMap();
        params.put("num", amount.getValue());
        params.put("address", address.getValue());
        params.put("code", code);
        // A missing map or key sends 0, e.g. a map holding only point 5 gives point 5 and convnum
        // 0.
        if (map != null) {
            params.put("point", map.get("point") != null ? map.get("point") : 0);
            params.put("convnum", map.get("convnum") != null ? map.get("convnum") : 0);
        } else {
            params.put("point", 0);
            params.put("convnum", 0);
        }
        addDisposable(ApiProvider.getApi().withdraw(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingDialog.dismiss())
                .subscribe(new ResponseConsumer<Object>(){
                    // The Boolean payload is not inspected; any successful response shows the
                    // success toast and calls finish().
                    public void dispatchWithdrawResult(Boolean success) {
                        ToastUtil.show(com.telrezo.app.user.R.string.user_msg_withdraw_success);
                        finish();
                    }

                    @Override
                    public void onNext(Object o) {
                        dispatchWithdrawResult((Boolean) o);
                    }
                }, error -> RequestErrorHandler.handleError(error, activity)));
    }


}
