/*
 * Clears messages of a given type in bulk, by deleting them or by marking them read, and both
 * methods follow the same request pattern. Each shows the loading dialog, sends the type, and on
 * success sets the shared UnreadCount.count to zero and posts 0 under "kumc" through
 * EventBusHelper. The optional listener gets onSuccess or onError, then onComplete once the stream
 * ends.
 */
package com.telrezo.app.user.data.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

import java.util.Map;

import api.ApiProvider;
import dialog.LoadingDialog;
import mainthread.MainScheduler;
import network.ResponseConsumer;
import event.EventBusHelper;
import unread.UnreadCount;
import schedulers.IoScheduler;

/**
 * 消息中心
 */
public class MessageCenterVM extends BaseViewModel {


    public MessageCenterVM(@NonNull Application application) {
        super(application);
    }


    /**
     * 一键删除消息
     *
     * @param listener 回调
     */
    public void oneKeyDelete(BaseActivity activity, int type, NetworkCallback<Boolean> listener) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));
        final Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("type", type);
        // The success and error handlers run before doFinally, so a listener sees onSuccess or
        // onError first and onComplete last. doFinally also runs if the subscription is disposed,
        // so onComplete can arrive without either result callback.
        addDisposable(ApiProvider.getApi().deleteMessages(queryObjectMap)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(() -> {
                    LoadingDialog.hide();
                    if (listener != null) {
                        listener.onComplete();
                    }
                })
                .subscribe(new ResponseConsumer<Boolean>() {
                    @Override
                    public void onResponse(Boolean result) {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                        // The counter is reset to 0 whatever the type or the returned Boolean, and
                        // only after the listener's onSuccess has run.
                        UnreadCount.count = 0;
                        EventBusHelper.put("kumc", 0);
                    }
                }, e -> {
                    // The listener learns of the failure before RequestErrorHandler handles it for
                    // the activity.
                    if (listener != null) {
                        listener.onError(e);
                    }
                    RequestErrorHandler.handleError(e, activity);
                }));
    }

    /**
     * 一键已读消息
     *
     * @param listener 回调
     */
    public void oneKeyRead(BaseActivity activity, int type, NetworkCallback<Boolean> listener) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));
        final Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        queryObjectMap.put("type", type);
        // This follows the same flow as oneKeyDelete but calls readMessages. Any change to the
        // callback order in one method should be made in the other as well.
        addDisposable(ApiProvider.getApi().readMessages(queryObjectMap)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(() -> {
                    LoadingDialog.hide();
                    if (listener != null) {
                        listener.onComplete();
                    }
                })
                .subscribe(new ResponseConsumer<Boolean>() {
                    @Override
                    public void onResponse(Boolean result) {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                        // As with deleting, marking messages read resets the unread count to 0 and
                        // broadcasts that value.
                        UnreadCount.count = 0;
                        EventBusHelper.put("kumc", 0);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                    RequestErrorHandler.handleError(e, activity);
                }));
    }
}
