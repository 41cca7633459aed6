package unread;

import android.content.Context;

import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;

import api.ApiProvider;
import event.EventBusHelper;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import network.ResponseConsumer;
import schedulers.IoScheduler;

/**
 * The number of unread messages. fetchUnreadCount (also spelled observe) asks the server
 * (GET message-notification/un-read/num), keeps the number in count and posts it on the bus as
 * "kumc", which the badges observe. clear sets it to 0 and posts that.
 */
public final class UnreadCount {

    public static int count;

    private UnreadCount() {
    }

    public static Disposable fetchUnreadCount(Context context, NetworkCallback<Integer> callback) {
        return ApiProvider.getApi().getUnreadCount()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseConsumer<Object>() {
                    @Override
                    public void onNext(Object content) {
                        count = content == null ? 0 : (Integer) content;
                        EventBusHelper.post("kumc", count);
                        if (callback != null) callback.onSuccess(count);
                    }
                }, error -> {
                    if (callback != null) callback.onError(error);
                    RequestErrorHandler.handleServerError(error, context);
                });
    }

    public static Disposable observe(Context context, NetworkCallback<Integer> callback) {
        return fetchUnreadCount(context, callback);
    }

    public static void clear() {
        count = 0;
        EventBusHelper.post("kumc", 0);
    }
}
