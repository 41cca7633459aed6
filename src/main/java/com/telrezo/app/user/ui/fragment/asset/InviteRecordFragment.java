/*
 * Pages through the user's invite records and shows each invited user's avatar, nickname, time and
 * reward. loadData sends the page number, and also a status filter when the fragment's "type"
 * argument is positive. On the main thread it either replaces the list (on a refresh) or appends
 * the new page, then hands the list to the adapter. The first load starts from onFirstVisible.
 * pageIndex, lastPageIndex, isRefresh, hasMore and isLoading belong to the base class.
 */
package com.telrezo.app.user.ui.fragment.asset;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.user.InviteRecordListInfo;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.fragment.BaseSmartRefreshListFragment;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.AssetRecordVM;

import api.ApiProvider;
import network.ResponseConsumer;
import app.view.DateFormats;
import app.view.ImageLoader;
import app.view.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InviteRecordFragment extends BaseSmartRefreshListFragment<AssetRecordVM> {
    /**
     * Read from the "type" argument in initParams; 0 or a negative value sends no status filter.
     */
    private int recordStatus;

    BaseQuickAdapter recordAdapter;

    LinearLayoutManager layoutManager;
    private List<InviteRecordListInfo.InviteRecord> records = new ArrayList<>();

    private void finishLoading() {
        if (refreshHelper.isRefreshing()) {
            refreshHelper.setRefreshing(false);
        }
        // doFinally calls this after success and after error alike, so hasMore is false only while
        // a request is running.
        hasMore = true;
    }

    private void onLoadError(Throwable e) {
        // Restores pageIndex from lastPageIndex, so the next loadData sends that earlier value as
        // "current".
        pageIndex = lastPageIndex;
        RequestErrorHandler.handleError(e, getActivity());
        // The empty layout is installed once, on the first reply or failure, so an empty list
        // shows it instead of a blank area.
        if (!recordAdapter.hasEmptyView()) {
            recordAdapter.setEmptyView(R.layout.user_invite_empty);
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadData();
    }

    @Override
    protected void loadData() {
        hasMore = false;
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        map.put("current", pageIndex);
        if (recordStatus > 0) {
            map.put("status", recordStatus);
        }
        addDisposable(ApiProvider.getApi()
                .getInviteRecords(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishLoading())
                .subscribe(new ResponseConsumer<InviteRecordListInfo>() {
                    @Override
                    public void onNext(InviteRecordListInfo response) {
                        if (response.getRecords().size() == 0) {
                            isLoading = true;
                        }
                        // A refresh drops the earlier pages first; otherwise the new page is
                        // appended to records, and setList then shows the whole accumulated list.
                        if (isRefresh) {
                            records.clear();
                        }
                        records.addAll(response.getRecords());
                        if (!recordAdapter.hasEmptyView()) {
                            recordAdapter.setEmptyView(R.layout.user_invite_empty);
                        }
                        recordAdapter.setList(records);
                    }
                }, throwable -> onLoadError(throwable)));
    }

    @Override
    protected LinearLayoutManager createLayoutManager() {
        layoutManager = new LinearLayoutManager(getActivity());
        return layoutManager;
    }

    @Override
    protected void initParams() {
        viewModel = ViewModelProviders.of(this).get(AssetRecordVM.class);
        // getArguments must not be null. If the "type" key is missing it reads as 0, so no status
        // filter is sent.
        recordStatus = getArguments().getInt("type");
    }

    @Override
    protected void initAdapter() {
        rootView.setBackgroundColor(Color.TRANSPARENT);
        adapter = recordAdapter = new BaseQuickAdapter(R.layout.user_item_invite_record) {
            @Override
            protected void convert(BaseViewHolder holder, Object pojo) {
                bindItem(holder, (InviteRecordListInfo.InviteRecord) pojo);
            }

            protected void bindItem(BaseViewHolder holder, InviteRecordListInfo.InviteRecord item) {
                ImageView avatarView = (ImageView) holder.getView(R.id.iv_avatar);
                ImageLoader.loadCircleImage(avatarView, item.getReceiveUserAvatar());
                holder.setText(R.id.tv_name, item.getReceiveUserNickname());
                // A createTime of 0 leaves the time blank; any other value is taken as epoch
                // milliseconds and formatted to the minute.
                if (item.getCreateTime() == 0) {
                    holder.setText(R.id.tv_time, "");
                } else {
                    holder.setText(R.id.tv_time, DateFormats.dateTimeMinuteFormat.format(new Date(item.getCreateTime())));
                }
                // A null or zero reward shows the register label and hides the unit. Any other
                // amount, say 12, goes through the grouped optional-decimal format, and the unit
                // is shown.
                if (item.getRewardNts() == null || item.getRewardNts().doubleValue() == 0) {
                    holder.setText(R.id.tv_content, getResources().getString(R.string.user_register));
                    holder.getView(R.id.tv_unit).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_content, StringUtils.groupedOptionalDecimalFormat.format(item.getRewardNts()));
                    holder.getView(R.id.tv_unit).setVisibility(View.VISIBLE);
                }
            }
        };
    }
}
