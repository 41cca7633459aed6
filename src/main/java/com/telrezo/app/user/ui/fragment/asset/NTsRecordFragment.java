/*
 * Pages through the user's NTs records and shows each record's type name, time and signed amount.
 * loadData requests the page in pageIndex, clears the accumulated list on a refresh or appends to
 * it otherwise, and passes the list to the adapter; an error rolls pageIndex back. A logout event,
 * once the fragment has been shown, empties the adapter and sets isLazyEnabled. The next onResume
 * then clears that flag and turns the refresh indicator on. hasMore stays false from the start of
 * a request until doFinally.
 */
package com.telrezo.app.user.ui.fragment.asset;

import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.user.NTsRecordListInfo;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.fragment.BaseSmartRefreshListFragment;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.AssetRecordVM;

import api.ApiProvider;
import network.ResponseConsumer;
import event.EventBusHelper;
import app.view.DateFormats;
import app.view.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NTsRecordFragment extends BaseSmartRefreshListFragment<AssetRecordVM> {
    BaseQuickAdapter recordAdapter;
    /**
     * Holds every page loaded since the last refresh, and it is passed to the adapter through
     * setList.
     */
    private List<NTsRecordListInfo.NTsRecord> records = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // reload once after a logout cleared the list
        if (isLazyEnabled) {
            isLazyEnabled = false;
            refreshHelper.setRefreshing(true);
        }
    }

    private void finishLoading() {
        if (refreshHelper.isRefreshing()) {
            refreshHelper.setRefreshing(false);
        }
        // Runs after success and after error alike, so hasMore is false only while a request is in
        // flight.
        hasMore = true;
    }

    private void onLoadError(Throwable e) {
        // The next loadData sends this restored value as "current".
        pageIndex = lastPageIndex;
        RequestErrorHandler.handleError(e, getActivity());
        if (!recordAdapter.hasEmptyView()){
            recordAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
        }
    }

    @Override
    protected void loadData() {
        hasMore = false;
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        map.put("current", pageIndex);
        addDisposable(ApiProvider.getApi()
                .getNtsRecords(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishLoading())
                .subscribe(new ResponseConsumer<NTsRecordListInfo>() {
                    @Override
                    public void onNext(NTsRecordListInfo response) {
                        if (response.getRecords().size() == 0) {
                            isLoading = true;
                        }
                        // On a refresh the earlier pages are dropped before the new page is added;
                        // otherwise the page is appended.
                        if (isRefresh) {
                            records.clear();
                        }
                        records.addAll(response.getRecords());
                        if (!recordAdapter.hasEmptyView()){
                            recordAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
                        }
                        recordAdapter.setList(records);
                    }
                }, throwable -> onLoadError(throwable)));
    }

    @Override
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void initParams() {
        viewModel = ViewModelProviders.of(this).get(AssetRecordVM.class);
        EventBusHelper.with(this, "key_login_out_success", String.class).subscribe(s -> onLogout(s));
    }

    private void onLogout(String s) {
        // Nothing changes until isFirstVisible is false. After that the list is emptied on screen,
        // while records keeps its entries until a refreshed reply clears them.
        if (!isFirstVisible) {
            recordAdapter.setList(new ArrayList<>(0));
            isLazyEnabled = true;
        }
    }

    @Override
    protected void initAdapter() {
        adapter = recordAdapter = new BaseQuickAdapter(R.layout.user_item_asset_record) {

            @Override
            protected void convert(BaseViewHolder holder, Object pojo) {
                bindItem(holder, (NTsRecordListInfo.NTsRecord) pojo);
            }

            protected void bindItem(BaseViewHolder holder, NTsRecordListInfo.NTsRecord item) {
                holder.setText(R.id.tv_name, viewModel.getNTsRecordName(item.getTypes()));
                // Type 9 replaces the name from viewModel.getNTsRecordName with the add-NTs label.
                if (item.getTypes() == 9) {
                    holder.setText(R.id.tv_name, getString(R.string.user_add_nts));
                }
                // 0 means no time; any other value is taken as epoch milliseconds and formatted to
                // the minute.
                if (item.getCreateTime() == 0) {
                    holder.setText(R.id.tv_time, "");
                } else {
                    holder.setText(R.id.tv_time, DateFormats.dateTimeMinuteFormat.format(new Date(item.getCreateTime())));
                }
                // Only amounts above zero get a leading "+" and the blue_30 colour, so 5 gets a
                // "+". Zero and negative amounts are formatted as they are and shown in black_66,
                // so 0 has no sign. getNum must not be null.
                if (item.getNum().compareTo(new BigDecimal(0)) > 0) {
                    holder.setText(R.id.tv_amount, "+" + StringUtils.groupedOptionalDecimalFormat.format(item.getNum()));
                    ((TextView) holder.getView(R.id.tv_amount)).setTextColor(getContext().getResources().getColor(com.telrezo.app.commonlib.R.color.blue_30));
                } else {
                    holder.setText(R.id.tv_amount, StringUtils.groupedOptionalDecimalFormat.format(item.getNum()));
                    ((TextView) holder.getView(R.id.tv_amount)).setTextColor(getContext().getResources().getColor(com.telrezo.app.commonlib.R.color.black_66));
                }

            }
        };
        // The fragment view must contain a view with id root.
        rootView.findViewById(R.id.root).setBackgroundColor(Color.TRANSPARENT);
    }


}
