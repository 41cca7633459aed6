package network;

import android.content.Context;

import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;

import api.ApiProvider;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

/**
 * Loads the logged-in user's balances (GET user/asset). The callers name the call five ways
 * (request, getUserAsset, loadUserAsset, requestUserAsset, fetchUserAsset); all do the same.
 * The last balances loaded stay in userAsset. On success the callback gets onSuccess, on failure
 * onError after the usual error handling; onComplete comes last either way.
 */
public final class NetworkHelper {

    public static UserAsset userAsset;

    private NetworkHelper() {
    }

    public static Disposable request(Context context, NetworkCallback<UserAsset> callback) {
        return ApiProvider.getApi().getUserAsset(BasicRequest.getQueryObjectMap())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(() -> {
                    if (callback != null) callback.onComplete();
                })
                .subscribe(new ResponseConsumer<Object>() {
                    @Override
                    public void onNext(Object content) {
                        userAsset = (UserAsset) content;
                        if (callback != null) callback.onSuccess(userAsset);
                    }
                }, error -> {
                    if (callback != null) callback.onError(error);
                    RequestErrorHandler.handleError(error, context);
                });
    }

    public static Disposable getUserAsset(Context context, NetworkCallback<UserAsset> callback) {
        return request(context, callback);
    }

    public static Disposable loadUserAsset(Context context, NetworkCallback<UserAsset> callback) {
        return request(context, callback);
    }

    public static Disposable requestUserAsset(Context context, NetworkCallback<UserAsset> callback) {
        return request(context, callback);
    }

    public static Disposable fetchUserAsset(Context context, NetworkCallback<UserAsset> callback) {
        return request(context, callback);
    }
}
