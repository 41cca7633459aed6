/*
 * Fragment base for paged lists that refresh through a SmartRefreshLayout. createView inflates the
 * list layout, and initRefreshHelper builds a SmartRefreshHelper whose getData finds the layout by
 * R.id.content_ptr, sets up its header and wires pull-to-refresh. A pull calls the
 * RefreshListener's onComplete, which resets the inherited paging fields back to page 1 and calls
 * loadData. nestedHost must already hold the inflated view when initRefreshHelper runs, because
 * getData looks the layout up there.
 */
package com.telrezo.app.commonlib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.ui.widget.MyClassicsHeader;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import refresh2.RefreshListener;
import refresh2.SmartRefreshHelper;

public abstract class BaseSmartRefreshListFragment<ViewModule> extends AbsListRefreshStyleFragment<ViewModule> {

    @Override
    protected void onPostSetup() {
        super.onPostSetup();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vw_smart_refresh_list, container, false);
    }

    @Override
    protected void initRefreshHelper() {
        refreshHelper = new SmartRefreshHelper(getActivity(), loadEnabled, new RefreshListener<SmartRefreshLayout>() {
            @Override
            public void onSuccess(SmartRefreshLayout data) {
                setLayout(data);
            }

            @Override
            public void onComplete() {
                // Resets paging for a full reload while keeping the page just shown: after viewing
                // page 3 this leaves lastPageIndex 3 and pageIndex 1, so loadData fetches from the
                // first page.
                isLoading = false;
                isRefresh = true;
                lastPageIndex = pageIndex;
                pageIndex = 1;
                // firstLoad is cleared only when showFirstLoading is on, so a later pull is no
                // longer treated as the first load.
                if (showFirstLoading && firstLoad) {
                    firstLoad = false;
                }
                loadData();
            }

            // Left empty, so the layout that onSuccess forwards here is not used further in this
            // class.
            public void setLayout(SmartRefreshLayout data) {
                return;
            }
        }) {
            @Override
            public SmartRefreshLayout getData() {
                // refreshLayout, enabled, context and listener are inherited from
                // SmartRefreshHelper and are not declared in this override.
                refreshLayout = BaseSmartRefreshListFragment.this.nestedHost.findViewById(R.id.content_ptr);
                // enabled picks between attaching MyClassicsHeader and calling
                // setEnableRefresh(false).
                if (enabled) {
                    refreshLayout.setRefreshHeader(new MyClassicsHeader(context));
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                        // With no listener nothing is reloaded; only finishRefresh() is called on
                        // the layout.
                        if (listener != null) {
                            listener.onComplete();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });

                // onSuccess receives the layout only after its header and refresh listener are in
                // place.
                if (listener != null) {
                    listener.onSuccess(refreshLayout);
                }
                return refreshLayout;
            }
        };
        // Runs getData at once, so the layout is found and configured as soon as the helper
        // exists.
        refreshHelper.getData();
    }
}
