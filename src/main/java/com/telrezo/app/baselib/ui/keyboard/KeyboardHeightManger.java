/*
 * Ties a KeyboardPopupWindow to a lifecycle. ON_CREATE builds the popup and shows it from a
 * message posted to the anchor view, ON_PAUSE clears its listener, and ON_DESTROY dismisses it.
 * The popup field stays null until ON_CREATE, so the pause and destroy handlers rely on create
 * having run first.
 */
package com.telrezo.app.baselib.ui.keyboard;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class KeyboardHeightManger implements LifecycleObserver {
    private Activity activity;
    private KeyboardPopupWindow keyboardPopup;
    private View anchorView;

    public KeyboardHeightManger(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate(){
        keyboardPopup = new KeyboardPopupWindow(activity);
        // Posting defers show() to a later turn of the message loop, because show() does nothing
        // until the content view has a window token.
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                keyboardPopup.show();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause(){
        keyboardPopup.setKeyboardListener(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy(){
        keyboardPopup.hide();
    }
}
