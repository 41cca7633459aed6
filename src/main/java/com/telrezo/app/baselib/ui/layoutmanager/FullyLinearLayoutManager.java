/*
 * Lets a linear list wrap its content by measuring every item in onMeasure. Each item's size plus
 * margins lands in the shared itemSizes buffer. Sizes are summed along the orientation, and the
 * first item alone sets the size on the other axis. An EXACTLY spec replaces the computed size on
 * that axis.
 */
package com.telrezo.app.baselib.ui.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    // measured width and height of one item
    private int[] itemSizes = new int[2];

    /**
     * Callers pass only indexes below getItemCount(), as the onMeasure loop does; exceptions are
     * printed and swallowed, which leaves itemSizes unchanged.
     */
    private void measureItem(RecyclerView.Recycler recycler, int index, int widthSpec, int heightSpec, int[] itemSizes) {
        try {
            View childView = recycler.getViewForPosition(index);
            if (childView != null) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)childView.getLayoutParams();
                childView.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                itemSizes[0] = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                itemSizes[1] = childView.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                // Returns the view to the recycler so layout can reuse it.
                recycler.recycleView(childView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode=View.MeasureSpec.getMode(widthSpec);
        int heightMode=View.MeasureSpec.getMode(heightSpec);
        int widthSize=View.MeasureSpec.getSize(widthSpec);
        int heightSize=View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getItemCount(); i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSizes);
            if ( getOrientation() == HORIZONTAL ){
                width += itemSizes[0];
                if ( i == 0 ){
                    height = itemSizes[1];
                }
            }else{
                // Three items 40, 60 and 50 tall give a height of 150.
                height += itemSizes[1];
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
     * The base constructor receives a null context.
     */
    protected FullyLinearLayoutManager() {
        super(null);
    }
}
