/*
 * Loads a page of PE records from the backend and turns a record's numeric source type into a
 * localized label. The fetch runs on an IO thread, reports on the main thread through a
 * NetworkCallback and is registered with addDisposable. Failures go to the listener first and then
 * to RequestErrorHandler. Labels come from the application context, so getPERecordName needs no
 * activity.
 */
package com.telrezo.app.user.data.viewmodel.my;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.bean.user.PeListInfo;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.user.R;

import java.util.HashMap;

import api.ApiProvider;
import app.view.AppContext;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc   : ViewModel : PEList
 * </pre>
 */
public class PEListVM extends BaseViewModel {

    public PEListVM(@NonNull Application application) {
        super(application);
    }

    public void getPEListInfo(BaseActivity activity, int skip, NetworkCallback<PeListInfo> listener) {
        HashMap<String, Object> params = BasicRequest.getQueryObjectMap();
        // skip is passed unchanged as the "current" query parameter.
        params.put("current", skip);
        addDisposable(ApiProvider.getApi().fetchPeList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    public void deliver(PeListInfo peListInfo) {
                        if (listener != null) {
                            listener.onSuccess(peListInfo);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        deliver((PeListInfo) o);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    // The activity is handed to the shared handler only after the listener has
                    // seen the error.
                    RequestErrorHandler.handleError(throwable, activity);
                }));
    }

    public String getPERecordName(int sourceType) {
        // The "other" label is the starting value, so any type without a case, such as 0 or 7,
        // returns it.
        String source = AppContext.getApplication().getString(R.string.user_other);
        switch (sourceType) {
            case 2:
                source = AppContext.getApplication().getString(R.string.user_sign_in);
                break;
            case 1:
                source = AppContext.getApplication().getString(R.string.user_pledge);
                break;
            case 4:
                source = AppContext.getApplication().getString(R.string.user_invite);
                break;
            case 5:
                source = AppContext.getApplication().getString(R.string.user_invalid);
                break;
            case 6:
                source = AppContext.getApplication().getString(R.string.user_pe);
                break;
            case 3:
                // Types 1 and 3 both map to the pledge label, so 3 yields the same string as 1.
                source = AppContext.getApplication().getString(R.string.user_pledge);
                break;
        }
        return source;
    }

}
