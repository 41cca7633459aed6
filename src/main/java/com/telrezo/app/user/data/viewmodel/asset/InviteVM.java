/*
 * Loads the user's invite information from the API and publishes it through the inviteInfo event.
 * getInviteInfo runs the request on an IO thread, returns to the main thread, stores the cast
 * result and then calls the optional callback, which also gets onComplete when the stream ends.
 */
package com.telrezo.app.user.data.viewmodel.asset;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.bean.user.InviteInfo;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;
import network.ResponseConsumer;

import java.util.Map;

import api.ApiProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InviteVM extends BaseViewModel {

    public SingleLiveEvent<InviteInfo> inviteInfo = new SingleLiveEvent<>();

    public InviteVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Opens no loading dialog, unlike the other asset requests; the callback may be null and each
     * use of it is guarded.
     */
    public void getInviteInfo(BaseActivity activity, NetworkCallback<InviteInfo> callback) {
        Map<String, Object> params = BasicRequest.getQueryObjectMap();
        // Only the shared base query parameters are sent. On error inviteInfo keeps its old
        // value, the error is reported and the callback gets onError.
        addDisposable(ApiProvider.getApi().getInviteInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {if (callback != null) callback.onComplete();})
                .subscribe(new ResponseConsumer<Object>(){
                    // Sets the event before notifying the callback, so code in onSuccess already
                    // sees the new value in inviteInfo.
                    public void dispatchInviteInfo(InviteInfo info) {
                        inviteInfo.setValue(info);
                        if (callback != null) callback.onSuccess(info);
                    }

                    @Override
                    public void onNext(Object o) {
                        // A response that is not an InviteInfo throws ClassCastException here
                        // before inviteInfo changes.
                        dispatchInviteInfo((InviteInfo) o);
                    }
                }, error -> {RequestErrorHandler.handleError(error, activity); if (callback != null) callback.onError(error);}));
    }
}
