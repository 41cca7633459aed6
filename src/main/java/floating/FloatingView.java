/*
 * Builds a wrapper that holds the screen's view full size and a button pinned top-start above it.
 * Touches on the button are replayed in screen coordinates to one gesture detector, which moves
 * the button by changing its translation and sends taps and long presses to the listener. When the
 * finger lifts, the translation is reported to the static callback, and setPosition takes the same
 * values back. The Builder only gathers the activity, target and cancel flag for the constructor.
 */
package floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrezo.app.commonlib.R;

/**
 * Wraps a screen's view and floats a draggable back button with an optional title over it. A tap
 * on the button, a double tap and a long press go to the OnClickListener; a drag moves the button
 * and reports its new place to the app-wide callback. A cancelable button goes away on a long
 * press.
 */
public class FloatingView extends FrameLayout {

    /**
     * Set once at start (WBCApplication); told where each button is dragged to.
     */
    public static FloatingViewCallback callback;

    public interface OnClickListener {
        void onClick(View view);

        void onDoubleClick(View view);

        void onLongClick(View view);
    }

    private final LinearLayout button;
    private final TextView titleView;
    private final boolean cancelable;
    private OnClickListener listener;

    private FloatingView(Context context, View target, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
        if (target != null) {
            addView(target, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // 8 dp in pixels: on a density-2 screen, 16 px of padding around the icon and between icon
        // and title.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        button = new LinearLayout(context);
        button.setOrientation(LinearLayout.HORIZONTAL);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.icon_float_back);
        button.addView(icon);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(padding, 0, 0, 0);
        titleView.setVisibility(GONE);
        button.addView(titleView);
        // The button is added after the target, so it draws on top. With top-start gravity, its
        // translation equals its offset from this view's top left.
        addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes the touch listener claim ACTION_DOWN. Without that,
                // the button would not get the rest of the gesture, and no drag or tap would be
                // seen.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onClick(button);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) listener.onDoubleClick(button);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) listener.onLongClick(button);
                if (FloatingView.this.cancelable) {
                    button.setVisibility(GONE);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous point minus the current one, so it is subtracted. A
                // finger moving 10 px right gives -10 and moves the button 10 px right.
                button.setTranslationX(button.getTranslationX() - distanceX);
                button.setTranslationY(button.getTranslationY() - distanceY);
                return true;
            }
        });
        button.setOnTouchListener((v, event) -> {
            // The button moves under the finger, so its local coordinates shift with each
            // translation and would skew the scroll distances. Raw screen coordinates stay fixed.
            // The copy is recycled once the detector has read it.
            MotionEvent screenEvent = MotionEvent.obtain(event);
            screenEvent.setLocation(event.getRawX(), event.getRawY());
            boolean handled = detector.onTouchEvent(screenEvent);
            screenEvent.recycle();
            // Reported on every lift, taps included, with the translation cut to whole pixels.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && callback != null) {
                callback.onPositionChanged((int) button.getTranslationX(), (int) button.getTranslationY());
            }
            return handled;
        });
    }

    /**
     * Takes this class's own listener type, so it sits beside View's setOnClickListener and only
     * gets the button's gestures.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the button at x, y (pixels from the top left of this view).
     */
    public void setPosition(int x, int y) {
        button.setTranslationX(x);
        button.setTranslationY(y);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the text, leaving only the icon.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private boolean cancelable;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * No behaviour of its own is known from the code, and every caller passes false.
         */
        public Builder setFlag(boolean flag) {
            return this;
        }

        public FloatingView build() {
            // A null target is never added, so the view then holds only the button.
            return new FloatingView(activity, target, cancelable);
        }
    }
}
