/*
 * Lists paged records from getXBrainRecordList with pull-to-refresh, using the same record bean
 * and row layout as the WBC list. Each response's records are gathered into one list passed to the
 * adapter; convertRecord fills name, time and a signed amount per row. onRequestFinished runs via
 * doFinally after every request, onRequestError rolls back the page number, and a logout event
 * clears the rows and arms a refresh for the next onResume.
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

public class XBrainRecordFragment extends BaseSmartRefreshListFragment<AssetRecordVM> {

    BaseQuickAdapter recordAdapter;
    /**
     * Rows accumulated over pages, emptied only when a response arrives during a refresh.
     */
    private final List<WBCRecordListInfo.WBCRecord> records = new ArrayList<>();

    /**
     * Called through doFinally on success and failure alike; it ends the refresh indicator and
     * re-enables hasMore, which loadData cleared at send time.
     */
    private void onRequestFinished() {
        if (refreshHelper.isRefreshing()) {
            refreshHelper.setRefreshing(false);
        }
        hasMore = true;
    }

    private void onRequestError(Throwable throwable) {
        // Going back to lastPageIndex makes the next attempt request the page that failed instead
        // of the one after it.
        pageIndex = lastPageIndex;
        RequestErrorHandler.handleError(throwable, getActivity());
        if (!recordAdapter.hasEmptyView()) {
            recordAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
        }
    }

    private void onLoginOutSuccess(@NonNull String msg) {
        // Skipped before the first display; otherwise the rows are cleared at once and the actual
        // refresh waits for onResume via isLazyEnabled.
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
            // The flag is reset before refreshing so one logout causes one refresh.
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
        addDisposable(ApiProvider.getApi().getXBrainRecordList(map).subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(this::onRequestFinished)
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(WBCRecordListInfo page) {
                        // An empty page turns isLoading on; this class never turns it off.
                        if (page.getRecords().size() == 0) {
                            isLoading = true;
                        }
                        // Refresh results replace earlier rows; otherwise the page is appended,
                        // e.g. 15 kept rows plus a 10-row page gives 25.
                        if (isRefresh) {
                            records.clear();
                        }
                        records.addAll(page.getRecords());

                        if (!recordAdapter.hasEmptyView()) {
                            recordAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
                        }
                        recordAdapter.setList(records);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Casts the untyped item to the bean; a different response type would
                        // throw ClassCastException.
                        onSuccess((WBCRecordListInfo) o);
                    }
                }, this::onRequestError));
    }

    @Override
    protected void initAdapter() {
        recordAdapter = new BaseQuickAdapter(R.layout.user_item_asset_record) {
            protected void convertRecord(BaseViewHolder helper, WBCRecordListInfo.WBCRecord item) {
                // Here the unit comes from the user_wbc string resource through setText's
                // resource-id overload.
                helper.setText(R.id.tv_unit,R.string.user_wbc);
                //wbc记录名称
                helper.setText(R.id.tv_name, viewModel.getWBCRecordName(item.getTypes()));
                // Type 11 replaces the view-model name with the user_add_nts string.
                if (item.getTypes() == 11) {
                    helper.setText(R.id.tv_name, getString(R.string.user_add_nts));
                }
                if (item.getCreateTime() == 0) {
                    // A create time of 0 leaves the time blank.
                    helper.setText(R.id.tv_time, "");
                } else {
                    helper.setText(R.id.tv_time, DateFormats.dateTimeMinuteFormat.format(new Date(item.getCreateTime())));
                }
                //wbc数量
                if (item.getNum().compareTo(new BigDecimal(0)) > 0) {
                    // Only strictly positive amounts get a "+" and the blue_30 color; compareTo
                    // ignores scale, so 0.00 falls to the black_66 branch.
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
                convertRecord(holder,(WBCRecordListInfo.WBCRecord) item);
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
        // The view model must exist before rows are bound, since convertRecord uses it for record
        // names.
        viewModel = ViewModelProviders.of(this).get(AssetRecordVM.class);
        EventBusHelper
                .with(this, "key_login_out_success", String.class)
                .observe(this::onLoginOutSuccess);
    }
}
