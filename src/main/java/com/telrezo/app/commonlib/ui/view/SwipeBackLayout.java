/*
 * Wraps the screen's content (the first child) in a left-edge drag. Touch events go to a
 * ViewDragHelper, which captures the child only when a drag starts at the left edge. On release
 * the helper settles the child either to the full width or back to 0, and computeScroll drives
 * that settle frame by frame. The finishing flag is set on release and read once the settle stops.
 */
package com.telrezo.app.commonlib.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lets the user close a screen by dragging its content from the left edge to the right. Let go
 * past a third of the width (or flung to the right) the content slides out and the activity
 * finishes; otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean finishing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Direct touches never capture the child, so only a gesture that begins at the
                // edge can move it.
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (getChildCount() > 0) {
                    dragHelper.captureChildView(getChildAt(0), pointerId);
                }
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Integer division: with a width of 1080 the threshold is 360, so a release at
                // left 361 finishes.
                finishing = child.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 4;
                dragHelper.settleCapturedViewAt(finishing ? getWidth() : 0, 0);
                ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view after the down event.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (finishing) {
            // Cleared first so that a later settle cannot finish the activity a second time.
            finishing = false;
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
                // The content has already slid off, so no window transition is played.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Walks the wrapper chain, because the view's context may wrap the activity rather than be
        // it.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
