/*
 * Shows a vertical list that can wrap from its last item back to its first when loopEnabled is
 * set. onLayoutChildren lays items out top-down from targetPosition, wrapping around, until the
 * view's height is filled. Each scroll then adds at most one view at the revealed edge through
 * fillVertically, shifts all children and recycles those that left the screen. Both
 * scroll-to-position methods set targetPosition, so a later layout pass starts at the requested
 * item.
 */
package com.telrezo.app.baselib.ui.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LooperVerticalLayoutManager extends LinearLayoutManager {
    /**
     * When false, scrolling stops at either end of the data instead of wrapping.
     */
    private boolean loopEnabled;
    private Context context;
    private float smoothScrollSpeed;
    /**
     * First position laid out by onLayoutChildren; -1 and the default 0 both start at item 0.
     */
    int targetPosition;

    LinearSmoothScroller smoothScroller;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        this.targetPosition = position;
        // Stops any running scroll before the new scroller starts.
        recyclerView.stopScroll();
        this.context = recyclerView.getContext();
        smoothScrollSpeed = this.context.getResources().getDisplayMetrics().density * 2;
        // A new scroller is made on each call, aimed at the position just recorded.
        smoothScroller = new LinearSmoothScroller(this.context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void scrollToPosition(int position) {
        this.targetPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children take their own content size in both directions.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * Adds at most one view, at the edge being revealed, and returns the distance to scroll. When
     * not looping, the distance stops where the end item's edge meets the view's edge.
     */
    private int fillVertically(int dy, RecyclerView.Recycler recycler, RecyclerView.State state){
        View childView;
        // Positive dy moves content up and reveals space below the last child.
        if (dy > 0) {
            View focusChild = getChildAt(getChildCount() - 1);
            if (focusChild == null) {
                return 0;
            }
            int position = getPosition(focusChild);
            // A view is added only when the last child's bottom leaves a gap above the view's
            // bottom edge.
            if (focusChild.getBottom() < getHeight()) {
                if (position == getItemCount() - 1){
                    if ( loopEnabled ){
                        position = 0;
                        childView = recycler.getViewForPosition(position);
                    }else{
                        childView = null;
                        dy = 0;
                    }
                }else{
                    childView = recycler.getViewForPosition(++position);
                }
                if (childView == null) {
                    // Without looping, dy is 0 at this point, so nothing scrolls.
                    return dy;
                }
                addView(childView);
                measureChildWithMargins(childView, 0, 0);
                int width = getDecoratedMeasuredWidth(childView);
                int height = getDecoratedMeasuredHeight(childView);
                // The new view is stacked directly below the previous last child.
                layoutDecorated(childView, 0, focusChild.getBottom(), width, focusChild.getBottom() + height);
            }
            View last = getChildAt(getChildCount() - 1);
            if (!loopEnabled && getPosition(last) == getItemCount() - 1) {
                // With the last item's bottom at 1100, a height of 1000 and dy 150, dy becomes
                // 100; if the bottom is already at 1000, dy becomes 0.
                dy = Math.max(0, Math.min(dy, last.getBottom() - getHeight()));
            }
        }else{
            View focusChild = getChildAt(0);
            if (focusChild == null) {
                return 0;
            }
            int position = getPosition(focusChild);
            // A top at or below 0 means a gap is visible above the first child.
            if (focusChild.getTop() >= 0) {
                if (position == 0) {
                    if ( loopEnabled ){
                        position = getItemCount() - 1;
                        childView = recycler.getViewForPosition(position);
                    }else{
                        childView = null;
                        dy = 0;
                    }
                }else{
                    childView = recycler.getViewForPosition(--position);
                }
                if (childView == null) {
                    return 0;
                }
                // Inserting at index 0 keeps child order matching top-to-bottom order, which
                // getChildAt(0) relies on.
                addView(childView, 0);
                measureChildWithMargins(childView, 0, 0);
                int width = getDecoratedMeasuredWidth(childView);
                int height = getDecoratedMeasuredHeight(childView);
                layoutDecorated(childView, 0, focusChild.getTop() - height, width, focusChild.getTop());
            }
            View first = getChildAt(0);
            if (!loopEnabled && getPosition(first) == 0) {
                // With the first item's top at -40 and dy -100, dy becomes -40, so the item stops
                // flush with the top.
                dy = Math.min(0, Math.max(dy, first.getTop()));
            }
        }
        return dy;
    }

    private void recycleOffscreenViews(int dy, RecyclerView.Recycler recycler, RecyclerView.State state){
        // Iterating from the end means removing a child does not shift the indexes still to be
        // visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            if ( dy > 0 ){
                // After scrolling down, views whose bottom is above 0 are off the top.
                if (child.getBottom() < 0) {
                    removeAndRecycleView(child, recycler);
                }
            }else{
                // After scrolling up, views whose top is below the height are off the bottom.
                if (child.getTop() > getHeight()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dy = fillVertically(dy, recycler, state);
        if ( dy == 0){
            return 0;
        }
        // Children move opposite to dy, and filling happens first so the new view moves with them.
        offsetChildrenVertical(dy * -1);
        recycleOffscreenViews(dy, recycler, state);
        // The returned distance is what RecyclerView treats as consumed.
        return dy;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <=0 ){
            return;
        }
        // Pre-layout and measure passes are skipped, so views are placed only in the real layout
        // pass.
        if (state.isPreLayout()) {
            return;
        }
        if (state.isMeasuring()) {
            return;
        }
        // Scraps the current children so they can be reused in the new arrangement.
        detachAndScrapAttachedViews(recycler);
        int offsetY = 0;
        for (int i = 0; i < getItemCount(); i++){
            int targetPosition;
            if (this.targetPosition == -1) {
                targetPosition = i;
            }else{
                // With 5 items and targetPosition 3, positions 3, 4, 0, 1 and 2 are laid out in
                // that order.
                targetPosition = (this.targetPosition + i) % getItemCount();
            }
            View childView = recycler.getViewForPosition(targetPosition);
            addView(childView);
            measureChildWithMargins(childView, 0, 0);
            int width = getDecoratedMeasuredWidth(childView);
            int height = getDecoratedMeasuredHeight(childView);
            layoutDecorated(childView, 0, offsetY, width, offsetY + height);
            offsetY += height;
            // Stops after the first view that reaches past the bottom, so at most one view is
            // partly hidden.
            if (offsetY > getHeight()) {
                break;
            }
        }
    }

    /**
     * The base constructor receives a null context.
     */
    protected LooperVerticalLayoutManager() {
        super(null);
    }
}
