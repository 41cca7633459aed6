/*
 * Lets a staggered grid wrap its content by measuring every item up front. onMeasure measures each
 * adapter item through measureItem, which writes its size into the shared itemSizes buffer, then
 * adds that size to whichever span is currently shortest, the way items fill spans. The longest
 * span sets the size along the scroll axis, and an EXACTLY spec overrides the computed size on
 * either axis.
 */
package com.telrezo.app.baselib.ui.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    // measured width and height of one item
    private int[] itemSizes = new int[2];
    /**
     * Running total per span along the scroll axis, rebuilt on every measure pass.
     */
    private int[] columnSizes;

    /**
     * Expects a non-empty array, since sizes[0] is read first.
     */
    private int getMaxValue(int[] sizes) {
        int max = sizes[0];
        for (int value : sizes) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * The strict comparison returns the lowest index on ties, so equal spans fill from the first
     * one.
     */
    private int getMinIndex(int[] sizes) {
        int min = sizes[0];
        int index = 0;
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i] < min) {
                index = i;
                min = sizes[i];
            }
        }
        return index;
    }

    /**
     * Failures are printed and swallowed, which leaves itemSizes holding the previous item's
     * values.
     */
    private void measureItem(RecyclerView.Recycler recycler, int index, int widthSpec, int heightSpec, int[] itemSizes){
        if (index < getItemCount()) {
            try {
                View childView = recycler.getViewForPosition(index);
                if (childView != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)childView.getLayoutParams();
                    childView.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                    itemSizes[0] = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    itemSizes[1] = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                    // Recycling hands the view back so layout can reuse it after measuring.
                    recycler.recycleView(childView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode=View.MeasureSpec.getMode(widthSpec);
        int widthSize=View.MeasureSpec.getSize(widthSpec);
        int heightMode=View.MeasureSpec.getMode(heightSpec);
        int heightSize=View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        columnSizes = new int[getSpanCount()];
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSizes);
            if ( getOrientation() == VERTICAL){
                // With 2 spans and heights 100, 50 and 80, the totals go from [0,0] to [100,0],
                // then [100,50], then [100,130], so the height is 130.
                columnSizes[getMinIndex(columnSizes)] += itemSizes[1];
            }else{
                columnSizes[getMinIndex(columnSizes)] += itemSizes[0];
            }
        }
        // The size across the scroll axis is never computed, so it stays 0 unless its spec is
        // EXACTLY.
        if ( getOrientation() == VERTICAL){
            height = getMaxValue(columnSizes);
        }else{
            width = getMaxValue(columnSizes);
        }
        if(widthMode!=View.MeasureSpec.EXACTLY){
            width=width;
        }else{
            width=widthSize;
        }
        if(heightMode!=View.MeasureSpec.EXACTLY){
            height=height;
        }else{
            height=heightSize;
        }
        setMeasuredDimension(width,height);
    }

    protected ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
