/*
 * Shows one category of user messages, picked by the "type" argument, in a paged pull-to-refresh
 * list. loadData fetches the page for pageIndex and type, appends it to the messages list
 * (clearing the list first on refresh) and passes the list to the adapter. finishLoading runs
 * after both success and error, and showError rolls pageIndex back on failure. Each row shows a
 * title, an icon, an unread dot, HTML content and a time. Tapping a row marks it read locally
 * before opening MessageDetailActivity.
 */
package com.telrezo.app.user.ui.fragment;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.user.MessageListInfo;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.fragment.BaseSmartRefreshListFragment;
import com.telrezo.app.user.R;
import com.telrezo.app.user.ui.activity.message.MessageDetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import api.ApiProvider;

import network.ResponseConsumer;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.view.DateFormats;
import app.view.ViewUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageListFragment extends BaseSmartRefreshListFragment {
    /**
     * The fragment owns this list. Every change is followed by setList or notifyItemChanged so the
     * adapter shows the current contents.
     */
    private final List<MessageListInfo.Records> messages = new ArrayList<>();
    private int type;
    private BaseQuickAdapter messageAdapter;

    /**
     * Runs through doFinally on success and on error. It stops the refresh indicator if one is
     * showing and sets hasMore back to true, which loadData cleared at the start.
     */
    private void finishLoading() {
        if (refreshHelper.isRefreshing()) {
            refreshHelper.setRefreshing(false);
        }

        hasMore = true;
    }

    private void showError(Throwable throwable) {
        // pageIndex goes back to lastPageIndex so the failed page number is not kept. An empty
        // view is added only if none is set yet.
        pageIndex = lastPageIndex;
        RequestErrorHandler.handleError(throwable, getActivity());
        if (!messageAdapter.hasEmptyView()) messageAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
    }

    /**
     * Operations 1 to 4 get fixed titles with the balance icon. Any other operation uses the
     * announcement title, with the system icon when type is 1 and the announce icon otherwise.
     */
    private void bindOperation(int operation, TextView tv, ImageView iv) {
        switch (operation) {
            case 1://充值成功
                tv.setText(R.string.user_msg_recharge_success);
                iv.setImageResource(R.drawable.user_img_message_balance);
                break;
            case 2://充值失败
                tv.setText(R.string.user_msg_recharge_fail);
                iv.setImageResource(R.drawable.user_img_message_balance);
                break;
            case 3://提现成功
                tv.setText(R.string.user_msg_withdraw_success);
                iv.setImageResource(R.drawable.user_img_message_balance);
                break;
            case 4://提现失败
                tv.setText(R.string.user_msg_withdraw_fail);
                iv.setImageResource(R.drawable.user_img_message_balance);
                break;
            default:
                tv.setText(R.string.user_msg_system_announce);
                if (type == 1) {
                    iv.setImageResource(R.drawable.user_img_message_system);
                } else {
                    iv.setImageResource(R.drawable.user_img_message_announce);
                }
        }
    }

    public void clearList() {
        messages.clear();
        messageAdapter.setList(messages);
    }

    /**
     * Only the flags in memory change; no request is sent here.
     */
    public void markAllRead() {
        for (MessageListInfo.Records message : messages) {
            message.setReadFlag(true);
        }
        messageAdapter.setList(messages);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        refreshHelper.setRefreshing(true);
    }

    @Override
    protected void loadData() {
        hasMore = false;
        Map<String, Object> params = BasicRequest.getQueryObjectMap();
        // "current" carries the page number, and "type" carries the category read in initParams.
        params.put("current", pageIndex);
        params.put("type", type);

        addDisposable(ApiProvider.getApi().getMessageList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::finishLoading).subscribe(new ResponseConsumer<MessageListInfo>() {
            @Override
            public void onNext(MessageListInfo result) {
                if (result.getRecords().size() == 0) {
                    isLoading = true;
                }
                // On refresh the old records are dropped before the new page is added. Otherwise
                // pages stack, so loading page 2 after page 1 keeps both sets of records.
                if (isRefresh) {
                    messages.clear();
                }
                messages.addAll(result.getRecords());

                // The empty view is attached only once a response arrives, so it does not show
                // while the first load is still running.
                if (!messageAdapter.hasEmptyView()) messageAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
                messageAdapter.setList(messages);
            }
        }, throwable -> showError(throwable)));
    }

    @Override
    protected void initAdapter() {
        messageAdapter = new BaseQuickAdapter<MessageListInfo.Records, BaseViewHolder>(R.layout.user_item_message) {
            @Override
            protected void convert(BaseViewHolder holder, MessageListInfo.Records item) {
                bindOperation(item.getOperation(), holder.getView(R.id.tv_title), holder.getView(R.id.iv_img));

                // A non-empty record title replaces the operation title that bindOperation set
                // just above.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    holder.setText(R.id.tv_title, item.getTitle());
                }

                if (item.isReadFlag()) {
                    holder.getView(R.id.new_flag).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.new_flag).setVisibility(View.VISIBLE);
                }

                // Content is parsed as HTML, and createTime is read as epoch milliseconds when
                // building the date.
                holder.setText(R.id.tv_content, Html.fromHtml(item.getContent()));
                holder.setText(R.id.tv_time, DateFormats.dateTimeMinuteFormat.format(new Date(item.getCreateTime())));
            }
        };
        adapter = messageAdapter;
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Blocks repeat taps on the row for 500 ms.
                ViewUtils.disableClickableTemporarily(view, 500);

                // The read state is saved before the flag is set, so the detail screen learns
                // whether the message was unread when it was opened.
                boolean wasRead = messages.get(position).isReadFlag();
                messages.get(position).setReadFlag(true);
                messageAdapter.notifyItemChanged(position);
                MessageDetailActivity.launchMessageDetail(getActivity(), messages.get(position), wasRead, type);
            }
        });

        rootView.findViewById(R.id.root).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void initParams() {
        // A missing "type" argument defaults to 1, which also selects the system icon in
        // bindOperation.
        type = getArguments().getInt("type", 1);
    }
}
