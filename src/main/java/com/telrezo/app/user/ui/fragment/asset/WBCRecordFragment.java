/*
 * Shows a paged, pull-to-refresh list of asset records fetched with getWbcRecordList, built on the
 * shared refresh-list fragment base. loadData sends the current page number, gathers each
 * response's records into one list and hands that list to the adapter, whose convertRecord binds
 * name, time and signed amount per row. doFinally sends every finished request through
 * onRequestFinished, and failures go through onRequestError, which rolls the page index back. A
 * "key_login_out_success" event empties the list and arms a refresh for the next onResume.
 */
package com.telrezo.app.user.ui.fragment.asset;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.user.WBCRecordListInfo;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.fragment.BaseSmartRefreshListFragment;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.AssetRecordVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import api.ApiProvider;

import network.ResponseConsumer;

import event.EventBusHelper;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import app.view.StringUtils;
import app.view.DateFormats;

/**
 * WBC记录
 */

public class WBCRecordFragment extends BaseSmartRefreshListFragment<AssetRecordVM> {

    BaseQuickAdapter recordAdapter;

    /**
     * All rows received so far across pages; cleared only when a response arrives while isRefresh
     * is set.
     */
    private final List<WBCRecordListInfo.WBCRecord> records = new ArrayList<>();

    /**
     * 请求完成
     */
    private void onRequestFinished() {
        // Runs after both success and error because it is attached with doFinally; it stops the
        // refresh indicator and sets hasMore back to true, which loadData cleared before sending.
        if (refreshHelper.isRefreshing()) {
            refreshHelper.setRefreshing(false);
        }
        hasMore = true;
    }

    /**
     * 请求数据失败
     *
     * @param throwable 异常
     */
    private void onRequestError(Throwable throwable) {
        // Restores the page number used before this request, so a retry asks for the same page
        // rather than skipping one.
        pageIndex = lastPageIndex;
        RequestErrorHandler.handleError(throwable, getActivity());
        if (!recordAdapter.hasEmptyView()) {
            recordAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
        }
    }

    /**
     * 注销成功
     *
     * @param msg 事件内容
     */
    private void onLoginOutSuccess(@NonNull String msg) {
        // Only acts once the fragment has already been shown; the list is emptied now and
        // isLazyEnabled defers the reload to the next onResume.
        if (!isFirstVisible) {
            recordAdapter.setList(new ArrayList<>(0));
            isLazyEnabled = true;
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyEnabled) {
            // The flag is consumed here, so one logout starts one refresh, not one per resume.
            isLazyEnabled = false;
            refreshHelper.setRefreshing(true);
        }
    }

    @Override
    protected void loadData() {
        hasMore = false;
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        // 当前页
        map.put("current", pageIndex);
        addDisposable(ApiProvider.getApi().getWbcRecordList(map)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(this::onRequestFinished)
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(WBCRecordListInfo data) {
                        // An empty page sets isLoading to true; nothing in this class sets it
                        // back.
                        if (data.getRecords().size() == 0) {
                            isLoading = true;
                        }
                        // On refresh the old rows are dropped first, so a refreshed page replaces
                        // the list; otherwise 20 kept rows plus a 20-row page gives 40.
                        if (isRefresh) {
                            records.clear();
                        }
                        records.addAll(data.getRecords());

                        if (!recordAdapter.hasEmptyView()) {
                            recordAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
                        }
                        recordAdapter.setList(records);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The consumer is typed to Object, so the response is cast here; any other
                        // type throws ClassCastException.
                        onSuccess((WBCRecordListInfo) o);
                    }
                }, this::onRequestError));
    }

    @Override
    protected void initAdapter() {
        recordAdapter = new BaseQuickAdapter(R.layout.user_item_asset_record) {
            protected void convertRecord(BaseViewHolder helper, WBCRecordListInfo.WBCRecord item) {
                // The unit label is the fixed text "WBC".
                helper.setText(R.id.tv_unit,"WBC");
                //wbc记录名称
                helper.setText(R.id.tv_name, viewModel.getWBCRecordName(item.getTypes()));
                // Type 11 overrides the name just set from the view model with the user_add_nts
                // string.
                if (item.getTypes() == 11) {
                    helper.setText(R.id.tv_name, getString(R.string.user_add_nts));
                }
                if (item.getCreateTime() == 0) {
                    helper.setText(R.id.tv_time, "");
                } else {
                    helper.setText(R.id.tv_time, DateFormats.dateTimeMinuteFormat.format(new Date(item.getCreateTime())));
                }
                //wbc数量
                if (item.getNum().compareTo(new BigDecimal(0)) > 0) {
                    // Only strictly positive amounts get a "+" prefix and the blue_30 color;
                    // compareTo ignores scale, so 0 and 0.00 both take the unsigned black_66
                    // branch, while 5 shows as "+" followed by its formatted value.
                    helper.setText(R.id.tv_amount, "+" + StringUtils.groupedOptionalDecimalFormat.format(item.getNum()));
                    ((TextView) helper.getView(R.id.tv_amount)).setTextColor(getContext().getResources().getColor(com.telrezo.app.commonlib.R.color.blue_30));
                } else {
                    helper.setText(R.id.tv_amount, StringUtils.groupedOptionalDecimalFormat.format(item.getNum()));
                    ((TextView) helper.getView(R.id.tv_amount)).setTextColor(getContext().getResources().getColor(com.telrezo.app.commonlib.R.color.black_66));
                }

            }

            // 原始类型的适配器回调，转交给带类型的绑定方法
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                convertRecord(holder, (WBCRecordListInfo.WBCRecord) item);
            }
        };

        adapter = recordAdapter;
        rootView.findViewById(R.id.root).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void initParams() {
        // convertRecord reads viewModel for row names, so it is created here along with the logout
        // subscription.
        viewModel = ViewModelProviders.of(this).get(AssetRecordVM.class);
        EventBusHelper
                .with(this, "key_login_out_success", String.class)
                .observe(this::onLoginOutSuccess);
    }
}
