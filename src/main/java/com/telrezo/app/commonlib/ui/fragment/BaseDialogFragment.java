package com.telrezo.app.commonlib.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telrezo.app.commonlib.ui.activity.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

import event.EventBusHelper;

import floating.FloatingView;

import status.StatusLayoutManager;

/**
 * Dialog fragment base that keeps one root view across view re-creation and runs onFirstVisible
 * once per view creation, from onResume or setUserVisibleHint.
 */
public abstract class BaseDialogFragment<ViewModel> extends DialogFragment implements StatusLayoutManager.OnStatusListener {

    protected BaseActivity activity;

    protected View rootView;

    protected boolean isViewDestroyed;
    protected boolean isFirstVisible;
    protected boolean isResumed = true;

    protected StatusLayoutManager statusLayout;
    public CompositeDisposable disposables;

    protected Object tag;

    /*------------------------浮窗---------------------------*/
    protected FloatingView floatView;

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        // The host must be a BaseActivity; any other activity throws ClassCastException here.
        this.activity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The bag lives from onCreate to onDestroy, not just for the view's lifetime.
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset on every view creation, so onFirstVisible runs again after the view is rebuilt,
        // even though rootView is reused.
        isFirstVisible = true;
        isViewDestroyed = false;

        // The root is built only once; later calls detach it from its old parent, since a view can
        // have only one parent.
        if (rootView == null) {
            View mainView = createView(inflater, container, savedInstanceState);
            rootView = mainView;
            if (useStatusLayout()) {
                StatusLayoutManager.Builder builder = createStatusBuilder();
                if (builder != null) {
                    // With a status layout the root becomes the wrapper, while initViews still
                    // gets the inner content view.
                    rootView = statusLayout = builder.setContentView(mainView).build();
                }
            }
            // The float view, when used, wraps whatever root was built before it.
            rootView = attachFloatView(rootView);
            initViews(mainView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Will be called when the view is created. This can be used to inflate
     * the layout and initialize the Views in it.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the view
     * @param container          If non-null, this is the parent view that the fragment's UI should be attached to.
     *                           The fragment should not add the view itself, but this can be used to generate the LayoutParams
     *                           of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from
     *                           a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected StatusLayoutManager.Builder createStatusBuilder() {
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(activity);
        builder.setOnStatusListener(this);
        return builder;
    }

    protected boolean useStatusLayout() {
        return false;
    }

    /**
     * Got View and properties of initialization
     *
     * @param view
     */
    public abstract void initViews(View view);

    protected boolean useFloatView() {
        return false;
    }

    protected boolean floatViewFlag() {
        return false;
    }

    protected boolean floatViewCancelable() {
        return false;
    }

    @CallSuper
    protected void onFirstVisible() {
    }

    /*------------------------浮窗---------------------------*/
    private View attachFloatView(View parent) {
        if (useFloatView()) {
            floatView = new FloatingView.Builder(getActivity()).setTargetView(parent).setCancelable(floatViewCancelable()).setFlag(floatViewFlag()).build();
            floatView.setOnClickListener(new FloatingView.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClick(view);
                }

                @Override
                public void onDoubleClick(View view) {
                    onViewDoubleClick(view);
                }

                @Override
                public void onLongClick(View view) {
                    onViewLongClick(view);
                }
            });
            // The float view starts at the position the host activity reports.
            floatView.setPosition(((BaseActivity) getActivity()).getFloatViewX(), ((BaseActivity) getActivity()).getFloatViewY());
            return floatView;
        }
        return parent;
    }

    public void onViewLongClick(View v) {
        // subclass impl
    }

    public void onViewClick(View v) {
        // subclass impl
    }

    public void onViewDoubleClick(View v) {
        // subclass impl
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Event bus and disposables end with the fragment, not with its view.
        EventBusHelper.unregister(this);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (tag != null){
            tag = null;
        }
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewDestroyed = true;
    }

    @CallSuper
    @Override
    public void onDetach() {
        // Drops the activity reference so it is not held after detach.
        activity = null;
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // onResume fires it only while visible; setUserVisibleHint covers pages shown later in a
        // pager, and the flag keeps it to one call.
        if (getUserVisibleHint() && isFirstVisible) {
            isFirstVisible = false;
            onFirstVisible();
        }
        isResumed = true;
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            onFirstVisible();
        }
    }

    @Override
    public void onRetry() {
        // subclass impl
    }

    @Override
    public void onRefresh() {
        // subclass impl
    }
}
