package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A View.OnClickListener that drops a second click arriving within 500 ms of the last accepted
 * one. The hook has three names in the code: onViewClick, onSingleClick and onClicked. A click
 * goes to onViewClick, whose default calls onSingleClick, whose default calls onClicked, so
 * whichever of them a subclass overrides is the one that runs.
 */
public abstract class ClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500L;

    /**
     * -1 until the first click, so that click is never dropped.
     */
    private long lastClickTime = -1L;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public void onViewClick(View v) {
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
        onClicked(v);
    }

    public void onClicked(View v) {
    }
}
