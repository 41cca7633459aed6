/*
 * Shows a grid of NFTs fetched from the API, with pull-to-refresh, and opens a details screen for
 * the tapped one. initViews builds the adapter over the nfts list, a two-column GridLayoutManager
 * and item spacing, then starts a refresh whose listener calls loadNfts. loadNfts fetches the list
 * off the main thread. Back on the main thread it either fills the grid or shows a one-column
 * empty view, and both paths end the refresh animation. A tap passes the chosen NFTData to
 * NftDetailsActivity as the "data" extra.
 */
package com.telrezo.app.user.ui.activity.nft;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrezo.app.bean.user.NFTData;
import com.telrezo.app.bean.user.NFTList;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.databinding.UserActivityNftBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ResponseConsumer;

import java.util.ArrayList;
import java.util.List;

import api.ApiProvider;

import app.view.DensityUtils;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import binding.BR;

public class NFTActivity extends BaseDataBindingActivity<UserActivityNftBinding, NFTListVM> {

    /**
     * Kept as a field so the span count can switch between 2 for items and 1 for the empty view.
     */
    private GridLayoutManager layoutManager;
    private NftAdapter adapter;
    /**
     * Handed to the adapter at construction. onItemClick reads the clicked NFTData from it by
     * position, so it must hold the rows in the displayed order.
     */
    private List nfts = new ArrayList();

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.NFTListVM;
    }

    @Override
    public void bindViews() {
        initViews();
    }

    @Override
    public UserActivityNftBinding inflateBinding() {
        return UserActivityNftBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean shouldUseEventBus() {
        return false;
    }

    /**
     * Runs on every pull or auto refresh. The request runs on IoScheduler and the result arrives
     * on MainScheduler, so the adapter and views are touched only on the main thread.
     */
    @SuppressLint({"CheckResult"})
    private void loadNfts() {
        addDisposable(ApiProvider.getApi().getNftList()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseConsumer<Object>() {
                    public void onNftList(NFTList response) {
                        // Clearing first makes a refresh replace the previous rows instead of
                        // appending to them.
                        nfts.clear();
                        adapter.notifyDataSetChanged();

                        // A null response, a null list and an empty list all lead to the same
                        // empty view.
                        if (response == null || response.nft == null || response.nft.isEmpty()){
                            showEmptyState();
                        }else {
                            // Restores two columns in case an earlier empty result set the span
                            // count to 1.
                            layoutManager.setSpanCount(2);
                            adapter.addData(response.nft);
                        }

                        // Ends the header animation started by autoRefresh or by a pull.
                        viewBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission is cast to NFTList and handled as one complete result.
                        onNftList((NFTList) o);
                    }
                }, this::onLoadError));
    }


    /**
     * A failure shows the same empty view as an empty list and still finishes the refresh, so the
     * header stops spinning either way.
     */
    private void onLoadError(Throwable e) {
        showEmptyState();
        viewBinding.refreshLayout.finishRefresh();
    }

    private void initViews(){
        viewBinding.finishButton.setOnClickListener(this::onBackClick);

        adapter = new NftAdapter(nfts);
        adapter.setOnItemClickListener(this::onItemClick);
        viewBinding.recycleView.setAdapter(adapter);

        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        viewBinding.recycleView.setLayoutManager(layoutManager);

        // The cast truncates. Worked example: if dpToPx returns 30, position 0 gets right 15 and
        // position 1 gets left 15, so the columns sit 30 apart, and every row gets 30 below it.
        int spacing = (int) DensityUtils.dpToPx(15f);
        // Two-column grid: odd positions pad on the left, even ones on the right
        viewBinding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                int index = parent.getChildAdapterPosition(view);

                if (index % 2 != 0) {
                    outRect.left = spacing / 2;
                }else {
                    outRect.right = spacing / 2;
                }

                outRect.bottom = spacing;
            }
        });

        viewBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The listener must be set before autoRefresh, because that refresh is what triggers the
        // first loadNfts call.
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Starts the first load as soon as the screen opens.
        viewBinding.refreshLayout.autoRefresh();

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent(this, NftDetailsActivity.class);
        // Sent as a parcelable under the key "data", which NftDetailsActivity reads back with the
        // same key.
        i.putExtra("data", (NFTData) nfts.get(position));
        startActivity(i);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadNfts();
    }

    private void showEmptyState() {
        // With a single span the empty view takes the whole row rather than half of it.
        layoutManager.setSpanCount(1);
        adapter.setEmptyView(R.layout.vw_empty);
    }

}
