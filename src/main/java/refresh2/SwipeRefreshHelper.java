/*
 * Adapts a SwipeRefreshLayout to RefreshHandler by passing the refresh state straight through,
 * with no separate load-more state. Subclasses supply getData and must assign refreshLayout first,
 * because the constructor leaves it null.
 */
package refresh2;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshHelper implements RefreshHandler {
    protected SwipeRefreshLayout refreshLayout;
    protected Context context;
    protected boolean enabled;
    protected RefreshListener listener;


    public SwipeRefreshHelper(Context context, boolean enabled, RefreshListener listener) {
        this.context = context;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }


    @Override
    public void setRefreshing(boolean value) {
        refreshLayout.setRefreshing(value);
    }
}
