/*
 * Holds the user's asset balances as an observable value and sends a burn request that returns
 * updated balances. The constructor seeds every balance with zero so observers see numbers, not an
 * empty asset, before the first response. addNts then replaces the whole UserAsset with the server
 * result on the main thread and notifies the optional callback.
 */
package com.telrezo.app.user.data.viewmodel.asset;

import android.app.Application;

import androidx.annotation.NonNull;

import app.user.session.UserManager;
import api.ApiProvider;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import dialog.LoadingDialog;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;
import network.ResponseConsumer;

import java.math.BigDecimal;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AssetVM extends BaseViewModel {

    public SingleLiveEvent<UserAsset> userAsset = new SingleLiveEvent<>();

    public AssetVM(@NonNull Application application) {
        super(application);
        UserAsset userAsset = new UserAsset();
        userAsset.wbc = new BigDecimal(0);
        userAsset.nts = new BigDecimal(0);
        userAsset.peNts = new BigDecimal(0);
        userAsset.usdt = new BigDecimal(0);
        userAsset.point = new BigDecimal(0);
        userAsset.coin = new BigDecimal(0);
        this.userAsset.setValue(userAsset);
    }


    /**
     * Shows a loading dialog, sends the current user's id and burnValue, and on success stores the
     * returned asset and calls callback.onSuccess; the id is read from UserManager before the
     * request starts.
     */
    public void addNts(BaseActivity activity, NetworkCallback<UserAsset> callback, int burnValue) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        Map<String, Object> params = BasicRequest.getQueryObjectMap();
        params.put("userId", UserManager.getInstance().getUser().getId());
        params.put("burnValue", burnValue);

        // doFinally runs on success, error or disposal, so the dialog closes and onComplete
        // reaches the callback even when only the error handler runs; errors go to
        // RequestErrorHandler and the callback gets no onError.
        addDisposable(ApiProvider.getApi()
                .addNts(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {LoadingDialog.dismiss(); if (callback != null) callback.onComplete();})
                .subscribe(new ResponseConsumer<Object>(){
                    public void dispatchAsset(UserAsset asset) {
                        userAsset.setValue(asset);
                        if (callback != null) callback.onSuccess(asset);
                    }

                    @Override
                    public void onNext(Object o) {
                        dispatchAsset((UserAsset) o);
                    }
                }, error -> RequestErrorHandler.handleError(error, activity)));
    }
}
