// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: the base popup. It is a
// full-screen layer added over the activity's window (its decor view): the shadow behind, the
// content inflated from getImplLayoutId() in front. The first show() inflates the content and calls
// onCreate() once; every show() then calls onShow(), and dismiss() removes the layer and calls
// onDismiss(). The builder's flags (back key, touch outside, shadow, destroy on dismiss, callback)
// are honoured. The popup is also a LifecycleOwner: CREATED after onCreate, RESUMED while shown,
// back to CREATED when dismissed, DESTROYED when destroyed (on dismiss with isDestroyOnDismiss, or
// when its activity is destroyed).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private OnBackPressedCallback backCallback;
    private LifecycleOwner host;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        // A touch that reaches this layer is outside the content (the content container takes its own).
        setOnClickListener(v -> {
            if (popupInfo == null || popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
        // Used when the host is not a ComponentActivity (no back dispatcher): the back key reaches
        // this layer while it holds the focus.
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backCallback == null) {
                onBackKey();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK && backCallback == null;
        });
    }

    /** Layout of the popup's content; 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width of the content in pixels; 0 keeps the kind's default. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the content in pixels; 0 wraps the content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content sits on the screen. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Width used when getPopupWidth() is 0. */
    protected int getDefaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Runs once, after the content is inflated, before the first onShow. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Runs once when the popup is destroyed. */
    public void onDestroy() {
    }

    /** The view inflated from getImplLayoutId(), or null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** The activity the popup was made with (its context, unwrapped), or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing || destroyed) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            initPopupContent();
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        attachBackHandling(activity);
        if (host == null && activity instanceof LifecycleOwner) {
            host = (LifecycleOwner) activity;
            host.getLifecycle().addObserver(hostObserver);
        }
        if (!created) {
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Ends the popup for good: onDestroy, lifecycle DESTROYED; it is not shown again. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        onDestroy();
        if (created) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private void initPopupContent() {
        contentContainer = new FrameLayout(getContext());
        // Touches on the content stay there instead of counting as "outside".
        contentContainer.setClickable(true);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
            contentContainer.addView(implView);
        }
        int width = getPopupWidth() > 0 ? getPopupWidth() : getDefaultWidth();
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(contentContainer, new FrameLayout.LayoutParams(width, height, getContentGravity()));
    }

    private void attachBackHandling(Activity activity) {
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        } else {
            setFocusableInTouchMode(true);
            requestFocus();
        }
    }

    /** The back key while shown: closes the popup when allowed, else it is swallowed. */
    private void onBackKey() {
        if (popupInfo == null || popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }
}
