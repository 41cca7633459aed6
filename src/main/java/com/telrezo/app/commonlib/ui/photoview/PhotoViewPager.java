/*
 * ViewPager for photo pages that scrolls only on mostly horizontal drags and leaves other moves
 * unconsumed. It also keeps running when the base interception logic throws. onTouchEvent records
 * the touch point on ACTION_DOWN and compares each move with the last accepted point.
 */
package com.telrezo.app.commonlib.ui.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;

public class PhotoViewPager extends ViewPager implements Serializable {

    private static final long serialVersionUID = -7768183012059705556L;
    private final String tag = "MyViewPager";

    float lastX = 0;
    float lastY = 0;
    private boolean touchEnded = true;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // An IllegalArgumentException from the base interception is printed and answered with
            // false, so the gesture goes on instead of crashing.
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * 按下时记录触摸点
         * 移动时如果满足左右滑动条件 交给 ViewPager 处理并消费事件
         * 如果不满足左右滑动条件 拒绝事件的处理.
         */

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Log.d("ACTION_MOVE", "absx=" + (event.getX() - lastX) + " absy=" + (event.getY() - lastY));
            // A move counts as horizontal when twice its x change is larger than its y change. dx
            // 10 and dy 15 gives 20 > 15, so the pager scrolls; dx 10 and dy 25 gives 20 < 25, so
            // the move is refused. Only accepted moves update lastX and lastY, so refused moves
            // keep measuring from the last accepted point.
            if (Math.abs(event.getX() - lastX) * 2 > Math.abs(event.getY() - lastY)) {
                lastX = event.getX();
                lastY = event.getY();
                super.onTouchEvent(event);
                return true;
            } else
                return false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchEnded = false;
            Log.d("ACTION_DOWN", "x=" + event.getX() + " y=" + event.getY());
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchEnded = true;
            Log.d("ACTION_UP", "x=" + event.getX() + " y=" + event.getY());
        }
        return super.onTouchEvent(event);
    }

    public interface SuperTouchListener {
    }

    public void setSuperOnTouchEvent(SuperTouchListener superTouchEvent) {
    }
}
