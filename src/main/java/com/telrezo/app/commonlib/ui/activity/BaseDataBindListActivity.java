/*
 * Base activity for a paged, pull-to-refresh list built on the simple-list binding. setupView
 * calls setupList, which does the following in order: it runs the subclass's init, configures the
 * refresh header, wires swipe refresh and scroll-to-end paging to loadData, installs the layout
 * manager and adapter, and then calls afterListSetup and reloadData to fetch the first page. The
 * fields page, lastPage, refreshing and loading are the paging state shared by these callbacks and
 * are set before each loadData call. This class only ever sets loading to false, and the scroll
 * listener skips paging while it is true.
 */
package com.telrezo.app.commonlib.ui.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.databinding.ActivitySimpleListBinding;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.ui.widget.MyClassicsHeader;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import dialog.LoadingDialog;

import app.view.DensityUtils;

public abstract class BaseDataBindListActivity<V extends ActivitySimpleListBinding, VM extends BaseViewModel> extends BaseDataBindingActivity<V, VM> {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView.Adapter adapter;

    /**
     * page is 1-based: each refresh resets it to 1 and each scroll-triggered load adds one.
     * lastPage keeps the value page had before its latest change.
     */
    public int page = 1;
    public int lastPage = 1;
    /**
     * When true, the pending load is a first-page refresh or reload; when false, it is a next-page
     * load started by scrolling.
     */
    public boolean refreshing = true;
    public boolean loading = false;

    public boolean headerEnabled = true;
    /**
     * Sums the vertical dy from onScrolled, so scrolling down 300px and then up 100px leaves 200.
     */
    public int scrolledDistance = 0;

    public boolean firstLoad = true;
    /**
     * Setting this to false stops the scroll listener from asking for more pages, while swipe
     * refresh keeps working.
     */
    protected boolean canLoadMore = true;

    public RelativeLayout emptyLayout;
    public FrameLayout loadingLayout;
    public LinearLayout headerLayout;

    public boolean showEmpty = false;
    protected boolean hasFooter = false;
    @Override
    public boolean usesBaseLayout() {
        return false;
    }

    public abstract void loadData();

    public abstract void createAdapter();

    public abstract void init();

    public abstract LinearLayoutManager createLayoutManager();

    @Override
    public void onRefresh() {
        LoadingDialog.show(this, getString(R.string.dialog_loading));
        loadData();
    }
    @Override
    public boolean isTitleEnabled() {
        return false;
    }
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void setupView() {
        super.setupView();
        setupList();
    }

    @Override
    public void bindViews() {
        recyclerView = binding.contentRv;
        refreshLayout = binding.contentPtr;
        emptyLayout = binding.root;
        headerLayout = binding.topLay;
        loadingLayout = binding.bottomLay;
        // The base bindViews runs after these fields are assigned, so an initViewObservable
        // override can already use them.
        super.bindViews();
    }

    public void setupList() {
        // init runs first so that a subclass can change headerEnabled, canLoadMore and similar
        // flags before they are read below.
        init();

        if (headerEnabled) {
            refreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        } else {
            refreshLayout.setEnableRefresh(false);
        }

        // A swipe resets paging to page 1 and marks the load as a refresh. firstLoad is cleared on
        // the first swipe.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loading = false;
                refreshing = true;
                lastPage = page;
                page = 1;
                if (firstLoad) {
                    firstLoad = false;
                }
                loadData();
            }
        });
        final LinearLayoutManager layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        createAdapter();
        // The adapter field is attached only if createAdapter has not already put an adapter on
        // the RecyclerView.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end-of-list check runs only when scrolling comes to rest.
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    return;

                // load the next page once the last item is visible
                if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (!loading && canLoadMore) {
                        refreshing = false;
                        lastPage = page;
                        page += 1;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDistance += dy;
                // The idle-state callback has no position to hand, so the last visible position is
                // cached here on every scroll.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        afterListSetup();
        // Fetches page 1 as soon as the list is ready.
        reloadData();
        // usesBaseLayout returns false in this class, so the 5dp top padding applies only when a
        // subclass returns true and the activity is immersive.
        if (isImmersive() && usesBaseLayout()) {
            recyclerView.setPadding(0,(int) DensityUtils.dpToPx(5.0F),0,0);
        }

    }

    /**
     * An empty hook that runs after the list is wired and before the first load.
     */
    public void afterListSetup() {

    }

    /**
     * Resets paging the same way a swipe does, shows the loading dialog, and leaves firstLoad as
     * it is.
     */
    public void reloadData() {
        loading = false;
        refreshing = true;
        lastPage = page;
        page = 1;
        LoadingDialog.show(BaseDataBindListActivity.this, getString(R.string.dialog_loading));
        loadData();
    }

}
