/*
 * Toggles no-more-data, returning itself for chaining, and exposes its ViewGroup.
 */
package refresh;

import android.view.ViewGroup;

/**
 * 下拉刷新布局接口
 */
public interface RefreshLayout {

    RefreshLayout setNoMoreData(boolean noMoreData);

    ViewGroup getLayout();
}
