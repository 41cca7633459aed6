/*
 * Base fragment that builds its view once and caches it in rootView. On later onCreateView calls
 * the cached view is detached from its old parent and returned again. The first build wraps the
 * createView result, optionally in a status layout and then in a floating view. initViews receives
 * the inner view. onResume and setUserVisibleHint share isFirstVisible so onFirstVisible runs once
 * per onCreateView. Later resumes call onVisibleAgain instead. The class also keeps one loading
 * dialog and an RxJava CompositeDisposable that onDestroy disposes.
 */
package com.telrezo.app.commonlib.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrezo.app.commonlib.ui.activity.BaseActivity;

import dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import event.EventBusHelper;

import floating.FloatingView;

import status.StatusLayoutManager;

public abstract class BaseFragment<ViewModel> extends Fragment implements StatusLayoutManager.OnStatusListener {

    protected BaseActivity activity;
    protected ViewModel viewModel;
    protected Dialog dialog;

    protected View rootView;

    protected boolean isViewDestroyed;
    /**
     * Starts true, so it reads as resumed even before the first onResume.
     */
    public boolean isResumed = true;
    protected boolean isFirstVisible;
    /**
     * False from onPause until the end of the next onResume.
     */
    protected boolean isLazyEnabled = true;
    protected boolean isVisibleToUser = true;
    public boolean needRefresh;

    protected StatusLayoutManager statusLayout;
    public CompositeDisposable disposables;

    /*------------------------浮窗---------------------------*/
    protected FloatingView floatView;

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        this.activity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Created fresh on each onCreate, since onDestroy disposes and clears the previous one.
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset on every view creation, so a recreated view gets another onFirstVisible call.
        isFirstVisible = true;
        isViewDestroyed = false;
        if (rootView == null) {
            View mainView = createView(inflater, container, savedInstanceState);
            rootView = mainView;
            if (useStatusLayout()) {
                StatusLayoutManager.Builder builder = createStatusBuilder();
                if (builder != null) {
                    // The status wrapper becomes the returned view and is kept in statusLayout,
                    // while initViews still gets the unwrapped view.
                    rootView = statusLayout = builder.setContentView(mainView).build();
                }
            }
            rootView = attachFloatView(rootView);
            initViews(mainView);
        } else {
            // A View can have only one parent, so the cached view is removed from its previous
            // container before being returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onRefresh() {
        // subclass impl
    }

    @Override
    public void onRetry() {
        // subclass impl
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

    /**
     * Uses the activity saved in onAttach, so it is valid only while the fragment is attached.
     */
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
            // The floating view wraps whatever view came before it, so it is the outermost view
            // the fragment returns.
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
            // The starting position comes from the host BaseActivity's stored float coordinates.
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
        // Unregisters from the event bus before disposing subscriptions; the field is then nulled,
        // and addDisposable creates a new composite if called later.
        EventBusHelper.unregister(this);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewDestroyed = true;
        // Closes any showing loading dialog so it does not outlive the fragment's view.
        dismissDialog();
    }

    @CallSuper
    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        isLazyEnabled = false;
        isResumed = false;
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // A pager that hides this page sets the hint to false, so the first-visible work waits for
        // setUserVisibleHint(true). A visible page's first resume calls onFirstVisible; returning
        // later, for example from another activity, calls onVisibleAgain.
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();
            } else {
                onVisibleAgain();
            }
        }
        isLazyEnabled = true;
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
        // Field default is false, so a hint arriving before the first onCreateView does nothing,
        // and onResume then makes the onFirstVisible call.
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            onFirstVisible();
        }
    }

    public void onVisibleAgain() {
        // subclass impl
    }

    /**
     * Ignored while a dialog is already showing, in which case the new message is not shown;
     * otherwise a new dialog replaces any earlier, dismissed one.
     */
    public void showLoading(String message) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LoadingDialog.create(this.getActivity(), message);
        dialog.show();
    }

    /**
     * The reference is cleared only when the dialog was showing; a dialog that is not showing
     * stays referenced until showLoading replaces it.
     */
    public void dismissDialog() {
        if (isDialogShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isDialogShowing() {
        return ((dialog != null) && (dialog.isShowing()));
    }

    /**
     * Null is ignored. A missing or already disposed composite is replaced first, so the
     * disposable is not discarded at once.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            if (disposables == null || disposables.isDisposed()) {
                disposables = new CompositeDisposable();
            }
            disposables.add(disposable);
        }
    }
}
