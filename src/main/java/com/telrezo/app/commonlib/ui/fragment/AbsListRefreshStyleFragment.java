/*
 * Lazily built refreshable list screen. The view from createView is bound to
 * ActivitySimpleNestListBinding on first visibility, then subclass hooks run in a fixed order:
 * initParams, refresh setup, createLayoutManager, initAdapter, onPostSetup. Paging state is shared
 * by the pull-to-refresh listener and the scroll listener. Pulling resets pageIndex to 1 with
 * isRefresh true. Stopping on the last row bumps pageIndex with isRefresh false. Both paths end in
 * the subclass's loadData.
 */
package com.telrezo.app.commonlib.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.databinding.ActivitySimpleNestListBinding;
import com.telrezo.app.ui.widget.MyClassicsHeader;
import com.telrezo.app.ui.widget.NestedScrollableHost;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import refresh2.RefreshHandler;
import refresh2.RefreshListener;
import refresh2.SmartRefreshHelper;

import app.view.ViewUtils;

public abstract class AbsListRefreshStyleFragment<ViewModule> extends BaseFragment<ViewModule>
implements View.OnClickListener {

    protected RecyclerView.Adapter adapter;
    public RefreshHandler refreshHelper;

    /**
     * Page number loadData should request; starts at 1 and is reset to 1 by pull-to-refresh.
     */
    protected int pageIndex;
    /**
     * Page that was current just before the last load-more increment.
     */
    protected int lastPageIndex;
    protected boolean isRefresh;
    protected boolean isLoading;
    protected boolean loadEnabled;
    /**
     * Running sum of vertical scroll deltas since the listener was attached; it is not reset on
     * refresh.
     */
    protected int scrollOffset = 0;
    protected boolean hasMore;
    protected boolean firstLoad;
    protected boolean showFirstLoading;
    /**
     * When false, the pull-to-refresh gesture is turned off instead of getting a header.
     */
    protected boolean enabled;
    public RecyclerView recyclerView;
    public FrameLayout frameContainer;
    public NestedScrollableHost nestedHost;

    public LinearLayout contentLayout;
    private View rootView2;

    /**
     * Defaults describe a first refresh load of page 1 with more pages assumed available.
     */
    public AbsListRefreshStyleFragment() {
        super();
        pageIndex = 1;
        lastPageIndex = 1;
        isRefresh = true;
        isLoading = false;
        loadEnabled = true;
        hasMore = true;
        firstLoad = true;
        showFirstLoading = true;
        enabled = true;
    }

    /**
     * No status wrapper, so the view stored in initViews is the createView view that
     * onFirstVisible binds.
     */
    @Override
    protected boolean useStatusLayout() {
        return false;
    }

    @Override
    public void initViews(View view) {
        // Binding is deferred until first visibility; the view is only kept for onFirstVisible.
        rootView2 = view;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The view returned by createView must be the layout this binding class was generated
        // from, or bind fails.
        ActivitySimpleNestListBinding binding = ActivitySimpleNestListBinding.bind(rootView2);
        nestedHost = binding.host;
        contentLayout = binding.topLay;
        frameContainer = binding.bottomLay;
        recyclerView = binding.contentRv;
        // Refresh setup must come after the binding above, because the refresh helper looks up its
        // layout inside nestedHost.
        resetPage();
        initParams();
        initRefreshHelper();
        LinearLayoutManager layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        initAdapter();
        // An adapter that initAdapter already attached itself is kept; otherwise the adapter field
        // is attached.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        // Turns off item animations, so inserted or changed rows appear without animation.
        recyclerView.setItemAnimator(null);
        // Loads the next page once scrolling stops on the last item
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Example: with 20 rows and row 19 as the last one visible when scrolling stops,
                // the next page loads. The load is skipped while isLoading is true or hasMore is
                // false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == adapter.getItemCount()
                && !isLoading
                && hasMore) {
                    isRefresh = false;
                    // Records the current page in lastPageIndex before the increment: from page 3,
                    // lastPageIndex becomes 3 and pageIndex becomes 4.
                    pageIndex = lastPageIndex = pageIndex;
                    pageIndex++;
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                scrollOffset += dy;
                // Cached on every scroll so the idle check above can use the last position without
                // querying the layout manager again.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        onPostSetup();
    }

    protected void onPostSetup() {}

    protected abstract void loadData();

    protected abstract void initAdapter();

    protected abstract LinearLayoutManager createLayoutManager();

    /**
     * Resets only pageIndex; lastPageIndex keeps its value.
     */
    protected void resetPage() {
        this.pageIndex = 1;
    }

    /**
     * Builds the SmartRefreshHelper with a listener and calls getData at once. getData finds
     * content_ptr, installs the header or disables refresh, and routes each pull to the listener's
     * onComplete. That resets paging and calls loadData. With no listener, the pull is finished
     * immediately.
     */
    protected void initRefreshHelper() {
        (refreshHelper = new SmartRefreshHelper(getActivity(), loadEnabled,
        new RefreshListener() {

            @Override
            public void onSuccess(Object layout) {
                onLayoutReady((SmartRefreshLayout) layout);
            }

            @Override
            public void onComplete() {
                isLoading = false;
                isRefresh = true;
                pageIndex = 1;
                lastPageIndex = 1;
                // Only the first pull-to-refresh clears firstLoad, and only when showFirstLoading
                // is set.
                if (showFirstLoading && firstLoad) {
                    firstLoad = false;
                }
                loadData();
            }

            // No-op hook; onSuccess hands it the refresh layout once getData has configured it.
            public void onLayoutReady(SmartRefreshLayout layout) {}

        }) {

            @Override
            public SmartRefreshLayout getData() {
                refreshLayout = nestedHost.findViewById(R.id.content_ptr);
                if (enabled) {
                    refreshLayout.setRefreshHeader(new MyClassicsHeader(context));
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {

                    @Override
                    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                        if (listener != null) {
                            listener.onComplete();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
                if (listener != null) {
                    listener.onSuccess(refreshLayout);
                }
                return refreshLayout;
            }
        }).getData();
    }

    @Override
    public void onClick(View view) {
        // Disables the clicked view for 500 ms so rapid repeat taps are dropped.
        ViewUtils.disableClickableTemporarily(view, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Status-layout refresh: shows the loading dialog and reloads with the current pageIndex,
     * unlike pull-to-refresh, which resets it to 1.
     */
    @Override
    public void onRefresh() {
        showLoading(getString(R.string.dialog_loading));
        loadData();
    }

    protected abstract void initParams();
}
