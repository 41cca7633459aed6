/*
 * Lets a grid wrap its content by measuring every item in onMeasure. measureItem writes each
 * item's size into the shared itemSizes buffer, including decoration insets and margins. Along the
 * scroll axis only the first item of each row (vertical) or column (horizontal) is added, and the
 * first item alone sets the other axis. An EXACTLY spec replaces the computed size on that axis.
 */
package com.telrezo.app.baselib.ui.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    // measured width and height of one item
    private int[] itemSizes = new int[2];

    private void measureItem(RecyclerView.Recycler recycler, int index, int widthSpec, int heightSpec, int[] itemSizes) {
        if (index < getItemCount()) {
            try {
                View childView = recycler.getViewForPosition(index);
                // A GONE item counts as zero in both directions.
                if (childView.getVisibility() == View.GONE){
                    itemSizes[0] = 0;
                    itemSizes[1] = 0;
                    return;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)childView.getLayoutParams();
                // This call records the item's decoration insets, which the decoration getters
                // below then read.
                super.measureChildWithMargins(childView, 0, 0);
                // Padding plus decorations are subtracted from the parent spec, and margins are
                // added back below.
                childView.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + getLeftDecorationWidth(childView) + getRightDecorationWidth(childView), lp.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + getTopDecorationHeight(childView) + getBottomDecorationHeight(childView), lp.height));
                // Decorated sizes already include the item decoration insets.
                itemSizes[0] = getDecoratedMeasuredWidth(childView) + lp.leftMargin + lp.rightMargin;
                itemSizes[1] = getDecoratedMeasuredHeight(childView) + lp.bottomMargin + lp.topMargin;
                recycler.recycleView(childView);
            } catch (Exception e) {
                // A thrown exception is printed, and itemSizes keeps the previous item's values.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Leaves layout entirely to GridLayoutManager; only measuring is customised.
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode=View.MeasureSpec.getMode(widthSpec);
        int heightMode=View.MeasureSpec.getMode(heightSpec);
        int widthSize=View.MeasureSpec.getSize(widthSpec);
        int heightSize=View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int spanCount = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSizes);
            if ( getOrientation() == HORIZONTAL ){
                // One item per row is summed, so each row is taken to be as tall as its first
                // item; 7 items in 3 spans add items 0, 3 and 6, which gives 3 rows.
                if (i % spanCount == 0) {
                    width += itemSizes[0];
                }
                if ( i == 0 ){
                    height = itemSizes[1];
                }
            }else{
                if (i % spanCount == 0) {
                    height += itemSizes[1];
                }
                if ( i == 0 ){
                    width = itemSizes[0];
                }
            }
        }
        if(widthMode != View.MeasureSpec.EXACTLY){
            width=width;
        }else{
            width=widthSize;
        }
        if(heightMode != View.MeasureSpec.EXACTLY){
            height=height;
        }else{
            height=heightSize;
        }
        setMeasuredDimension(width,height);
    }

    /**
     * Passes a null context and a span count of 1 to GridLayoutManager.
     */
    protected FullyGridLayoutManager() {
        super(null, 1);
    }
}
