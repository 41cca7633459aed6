package com.telrezo.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a scrolling child (a list) that sits inside a ViewPager2 page. While a gesture runs along
 * the pager's direction and the child can still scroll that way, the child gets it; otherwise,
 * and for gestures across the pager's direction, the pager may take it.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private ViewPager2 findPager() {
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    private boolean childCanScroll(int orientation, float delta) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return false;
        }
        int direction = delta > 0 ? -1 : 1;
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction)
                : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleIntercept(e);
        return super.onInterceptTouchEvent(e);
    }

    private void handleIntercept(MotionEvent e) {
        ViewPager2 pager = findPager();
        if (pager == null) {
            return;
        }
        int orientation = pager.getOrientation();
        // A child that cannot scroll along the pager at all leaves every gesture to the pager.
        if (!childCanScroll(orientation, -1f) && !childCanScroll(orientation, 1f)) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean horizontalPager = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // The pager's own direction counts half, so a diagonal gesture goes to the child.
            float alongPager = Math.abs(horizontalPager ? dx : dy) * 0.5f;
            float acrossPager = Math.abs(horizontalPager ? dy : dx);
            if (alongPager > touchSlop || acrossPager > touchSlop) {
                if (acrossPager > alongPager) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(childCanScroll(orientation, horizontalPager ? dx : dy));
                }
            }
        }
    }
}
