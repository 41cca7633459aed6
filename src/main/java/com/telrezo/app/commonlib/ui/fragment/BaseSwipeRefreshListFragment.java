/*
 * Fragment base for paged lists that refresh through an AndroidX SwipeRefreshLayout, following the
 * same flow as the SmartRefreshLayout variant. createView inflates the list layout, and
 * initRefreshHelper builds a SwipeRefreshHelper that finds the layout by R.id.content_ptr and
 * wires swipe-to-refresh. A swipe resets the inherited paging fields to page 1 and calls loadData.
 */
package com.telrezo.app.commonlib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.app.commonlib.R;

import refresh2.RefreshListener;
import refresh2.SwipeRefreshHelper;

public abstract class BaseSwipeRefreshListFragment<ViewModule> extends AbsListRefreshStyleFragment<ViewModule> {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vw_swipe_refresh_list, container, false);
    }

    @Override
    protected void initRefreshHelper() {
        refreshHelper = new SwipeRefreshHelper(getActivity(), loadEnabled, new RefreshListener<SwipeRefreshLayout>() {
            @Override
            public void onSuccess(SwipeRefreshLayout data) {
                setLayout(data);
            }

            @Override
            public void onComplete() {
                isLoading = false;
                isRefresh = true;
                lastPageIndex = pageIndex;
                pageIndex = 1;
                if (showFirstLoading && firstLoad) {
                    firstLoad = false;
                }
                loadData();
            }

            public void setLayout(SwipeRefreshLayout data) {
                return;
            }
        }) {
            // With a listener, onComplete starts a reload and this method leaves the spinner
            // running; without one, setRefreshing(false) stops it directly.
            private void notifyRefresh() {
                if (listener != null) {
                    listener.onComplete();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public SwipeRefreshLayout getData() {
                refreshLayout = BaseSwipeRefreshListFragment.this.nestedHost.findViewById(R.id.content_ptr);
                // When refresh is disabled, setEnabled(false) blocks the swipe gesture and no
                // refresh listener is attached at all.
                if (!enabled) {
                    refreshLayout.setEnabled(false);
                } else {
                    refreshLayout.setOnRefreshListener(() -> {
                        notifyRefresh();
                    });
                }

                if (listener != null) {
                    listener.onSuccess(refreshLayout);
                }
                return refreshLayout;
            }
        };
        // Runs getData immediately, so the layout is found and configured when the helper is
        // created.
        refreshHelper.getData();
    }
}
