/*
 * Estimates the soft keyboard's height with an invisible popup window that is zero pixels wide and
 * as tall as the screen. Its resize input mode shrinks its visible frame when the keyboard opens.
 * Each global layout of the popup's content recomputes the height as screen height minus the
 * bottom of that frame and keeps the latest non-zero value per orientation. show() must run once
 * the activity's content view is attached, and hide() dismisses the window.
 */
package com.telrezo.app.baselib.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telrezo.app.baselib.R;

public class KeyboardPopupWindow extends PopupWindow {
    private Activity activity;
    private View anchorView;
    private View holderView;
    /**
     * Last non-zero keyboard height seen in each orientation; a closed keyboard leaves both
     * unchanged.
     */
    private int portraitKeyboardHeight;
    private int landscapeKeyboardHeight;

    public KeyboardPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        holderView = inflater.inflate(R.layout.vw_popup_holder, null, false);
        setContentView(holderView);

        // ADJUST_RESIZE shrinks the popup's window above the keyboard, which is what the
        // visible-frame measurement reads.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Keeps the popup interacting with the input method, so the resize takes place.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        anchorView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup from covering the activity's content.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        holderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (holderView != null) {
                    computeKeyboardHeight();
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardHeightListener keyboardListener) {

    }

    private int getOrientation(){
        return activity.getResources().getConfiguration().orientation;
    }

    private void computeKeyboardHeight(){
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        holderView.getWindowVisibleDisplayFrame(rect);
        int orientation = getOrientation();
        // With a screen height of 2000 and a visible frame ending at 1200, the keyboard height is
        // 800.
        int keyboardHeight = screenSize.y - rect.bottom;
        // Zero means no keyboard is showing and is reported without overwriting either stored
        // height.
        if (keyboardHeight == 0) {
            onKeyboardHeightChanged(0, orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitKeyboardHeight = keyboardHeight;
            onKeyboardHeightChanged(portraitKeyboardHeight, orientation);
        } else {
            landscapeKeyboardHeight = keyboardHeight;
            onKeyboardHeightChanged(landscapeKeyboardHeight, orientation);
        }
    }

    private void onKeyboardHeightChanged(int height, int orientation) {

    }

    public void show(){
        // A null window token means the content view is not attached yet, so the popup is shown
        // only after attachment and only once.
        if (!isShowing() && anchorView.getWindowToken() != null){
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void hide() {
        dismiss();
    }
}
