// Stand-in for the marquee library's AutoPollRecyclerView (com.click.marquee_lib), which the
// registry does not serve: a RecyclerView that, once start() is called, scrolls itself by a few
// pixels every frame tick until stop(); a touch pauses it.
package com.click.marquee_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AutoPollRecyclerView extends RecyclerView {

    private static final long DELAY_MS = 16;
    private static final int STEP_PX = 2;

    private boolean running;
    private boolean canRun;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                scrollBy(STEP_PX, STEP_PX);
                postDelayed(this, DELAY_MS);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(poll, DELAY_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    removeCallbacks(poll);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (running && canRun) {
                    postDelayed(poll, DELAY_MS);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
