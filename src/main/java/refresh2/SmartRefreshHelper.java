/*
 * Adapts a SmartRefreshLayout to RefreshHandler and treats pull-down refresh and load-more as one
 * busy state. setRefreshing(true) starts an automatic refresh, and setRefreshing(false) ends
 * whichever of the two is running. Subclasses supply getData.
 */
package refresh2;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshHelper implements RefreshHandler {
    /**
     * The constructor leaves this null, so a subclass must assign it before isRefreshing or
     * setRefreshing runs, or those calls throw NullPointerException.
     */
    protected SmartRefreshLayout refreshLayout;
    protected Context context;
    protected boolean enabled;
    protected RefreshListener listener;


    public SmartRefreshHelper(Context context, boolean enabled, RefreshListener listener) {
        this.context = context;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing() || refreshLayout.isLoading();
    }


    @Override
    public void setRefreshing(boolean value) {
        if (value) {
            refreshLayout.autoRefresh();
        } else {
            // isRefreshing() is checked before isLoading(), so when both hold only finishRefresh()
            // runs.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
