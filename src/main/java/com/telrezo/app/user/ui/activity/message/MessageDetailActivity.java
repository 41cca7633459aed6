/*
 * Shows one message handed over in the intent and reports it as read to the server. bindViews
 * reads the record, read flag and type from the extras, fills title, time and HTML content, then
 * calls markAsRead. When the server answers, the shared UnreadCount.count drops by one for a
 * message that was unread, and the count is posted on the event bus under "kumc".
 */
package com.telrezo.app.user.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.bean.user.MessageListInfo;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.message.MessageCenterVM;
import com.telrezo.app.user.databinding.UserActMessageDetailBinding;

import network.ResponseConsumer;

import api.ApiProvider;

import app.view.DateFormats;

import schedulers.IoScheduler;

import unread.UnreadCount;

import event.EventBusHelper;

import mainthread.MainScheduler;

import java.util.Date;
import java.util.Map;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseDataBindingActivity<UserActMessageDetailBinding, MessageCenterVM> {
    /**
     * From the "read" extra, defaulting to true so an intent without it never lowers the unread
     * count.
     */
    private boolean isRead;
    private int messageType;


    /**
     * The extra keys message, read and type must match the ones read in bindViews.
     */
    public static void launchMessageDetail(Context ctx,
                                           MessageListInfo.Records msg,
                                           boolean isRead,
                                           int messageType) {
        Intent intent = new Intent(BaseApplication.instance, MessageDetailActivity.class);
        intent.putExtra("message", msg);
        intent.putExtra("read", isRead);
        intent.putExtra("type", messageType);
        ctx.startActivity(intent);
    }


    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void bindViews() {
        isRead = getIntent().getBooleanExtra("read", true);
        messageType = getIntent().getIntExtra("type", 1);
        MessageListInfo.Records msg = getIntent().getParcelableExtra("message");

        if (msg != null) {
            if (!TextUtils.isEmpty(msg.getTitle())) {
                binding.tvTitle.setText(msg.getTitle());
            } else {
                // With an empty title the operation code picks a fixed one: 1 and 2 are recharge
                // success and failure, 3 and 4 withdrawal success and failure, anything else
                // system announcement; operation 3 with no title shows the withdrawal success
                // text.
                switch (msg.getOperation()) {
                    case 1:
                        binding.tvTitle.setText(R.string.user_msg_recharge_success);
                        break;
                    case 2:
                        binding.tvTitle.setText(R.string.user_msg_recharge_fail);
                        break;
                    case 3:
                        binding.tvTitle.setText(R.string.user_msg_withdraw_success);
                        break;
                    case 4:
                        binding.tvTitle.setText(R.string.user_msg_withdraw_fail);
                        break;
                    default:
                        binding.tvTitle.setText(R.string.user_msg_system_announce);
                        break;
                }
            }
        }

        // Without a record nothing else is filled in and no read request is sent.
        if (msg == null) {
            return;
        }
        // createTime is taken as epoch milliseconds by the Date constructor.
        binding.tvTime.setText(DateFormats.dateTimeMinuteFormat.format(new Date(msg.getCreateTime())));
        binding.tvContent.setText(Html.fromHtml(msg.getContent()));

        // The request is sent on every open, read or not; only the unread case changes the count.
        markAsRead(msg);
    }

    @Override
    public UserActMessageDetailBinding inflate() {
        return UserActMessageDetailBinding.inflate(getLayoutInflater());
    }


    private void markAsRead(MessageListInfo.Records msg) {
        Map<String, Object> body = BasicRequest.getQueryObjectMap();
        body.put("id", msg.getId());
        body.put("type", messageType);
        // The request runs on the IO scheduler and its result is handled on the main scheduler,
        // where the shared count is changed.
        addDisposable(ApiProvider.getApi()
                .readMessage(body)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(() -> {
                })
                .subscribe(new ResponseConsumer<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {
                        // an unread message just opened lowers the unread count
                        if (!isRead) {
                            // Keeps the count from going negative: at 0 it stays 0.
                            if (UnreadCount.count > 0) {
                                UnreadCount.count--;
                            }
                        }
                        // Posted even for an already read message, so listeners still get the
                        // current count; the failure handler below does nothing, so on error
                        // neither the count nor the event changes.
                        EventBusHelper.post("kumc", UnreadCount.count);
                    }
                }, throwable -> {
                }));
    }
}
