/*
 * Holds a pledge mining summary for a screen and refreshes it from the API. getPledgeInfoTask
 * stores the server's PledgeMiningInfo in pledgeInfo and passes it to an optional callback. Its
 * doFinally calls dismiss and then onComplete whatever the outcome. onPledgeClick posts a one-shot
 * event for the screen to act on.
 */
package com.telrezo.app.product.data.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.bean.user.PledgeMiningInfo;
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
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.view.ViewUtils;

public class PledgeHomeVM extends BaseViewModel {

    /**
     * Starts as an empty PledgeMiningInfo, so the bindings have an object to read before the first
     * response.
     */
    public ObservableField<PledgeMiningInfo> pledgeInfo = new ObservableField<>();
    public SingleLiveEvent<Boolean> onPledgeClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();

    public PledgeHomeVM(@NonNull Application application) {
        super(application);
        pledgeInfo.set(new PledgeMiningInfo());
    }

    /**
     * No dialog is shown here, yet dismiss still runs in doFinally. The callback gets onComplete
     * after success or error, and onSuccess only on success; errors go to RequestErrorHandler.
     */
    public void getPledgeInfoTask(BaseActivity activity, final NetworkCallback<PledgeMiningInfo> callback) {
        HashMap<String, Object> param = BasicRequest.getQueryObjectMap();
        addDisposable(ApiProvider.getApi().getPledgeInfo(param)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (callback != null) {
                        callback.onComplete();
                    }
                })
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(PledgeMiningInfo data) {
                        // The field is updated before the callback runs, so the callback and the
                        // bindings see the same new info.
                        pledgeInfo.set(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((PledgeMiningInfo) o);
                    }
                }, e -> RequestErrorHandler.handleError(e, activity)));
    }

    /**
     * Passes the view and 500 to ViewUtils to make it briefly unclickable, damping repeat taps,
     * then posts true for the screen to handle.
     */
    public void onPledgeClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onPledgeClick.setValue(true);
    }
}
