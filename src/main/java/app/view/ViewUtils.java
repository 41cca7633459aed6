/*
 * Static helpers for Android views. Screen size is read from display metrics in pixels, and an
 * activity is switched to translucent by reflection. Click handling can be paused and then
 * restored after a delay on one shared Handler. A view can be made draggable by changing its
 * translation, clamped so that it stays inside a container. The drag bounds use the view's screen
 * position, captured once just before its first draw.
 */
package app.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public abstract class ViewUtils {

    /**
     * 使布局Translucent
     */
    public static void makeTranslucent(Activity activity) {
        // Finds the Activity nested type whose simple name contains TranslucentConversionListener,
        // looks up the hidden convertToTranslucent method that takes it, and invokes it with a
        // null listener. Any failure along the way is caught and ignored, so the call quietly does
        // nothing when the lookup fails.
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> listenerClass = null;
            for (Class<?> tempClass : classes) {
                if (tempClass.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = tempClass;
                }
            }
            Class<?>[] params = {listenerClass};
            @SuppressLint("DiscouragedPrivateApi") Method method = Activity.class.getDeclaredMethod("convertToTranslucent", params);
            method.setAccessible(true);
            //我设置的参数为null 所以这里我传递的是一个参数为null的数组
            method.invoke(activity, (Object) null);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 获取Screen Height
     */
    public static int getScreenHeight() {
        // Pixel height taken from the display metrics of the resources of whatever
        // AppContext.getApplication() returns.
        return AppContext.getApplication().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取Screen Width
     */
    public static int getScreenWidth() {
        return AppContext.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Same as getScreenWidth, but reads the metrics from the caller's context instead.
     */
    public static int getScreenWidthFromContext(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Clickable follows the flag, but enabled is set to true whatever the flag is.
     */
    private static void setClickableAndEnabled(View view, boolean isClickabled) {
        view.setClickable(isClickabled);
        view.setEnabled(true);
    }


    /**
     * 暂时禁止点击事件
     * @param view
     * @param delayMillis
     */
    public static void disableClickableTemporarily(View view, int delayMillis) {
        // Only the clickable flag is cleared here; the delayed restore later also forces the view
        // enabled.
        view.setClickable(false);
        ViewUtils.postClickableDelayed(view, true, delayMillis);
    }

    /**
     * Shared by every delayed restore and created on first use; the no-argument Handler binds to
     * the calling thread's Looper, so that first call must come from a Looper thread.
     */
    private static Handler handler;

    /**
     * 使view可拖动
     * @param view
     * @param dragContainer
     * @param canDragX canDragX
     * @param canDragY canDragY
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void makeDraggable(final View view, final ViewGroup dragContainer, final boolean canDragX, final boolean canDragY) {

        // Screen position of the view at its first draw; it holds zeros if the user touches before
        // then.
        final int[] screenLocation = new int[2];
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener at once means the position is recorded only once, so later
                // translations do not shift the reference point.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // 获取自定义view的原始坐标
                view.getLocationOnScreen(screenLocation);
                return true;
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {

            // Per-gesture state, reset on each ACTION_DOWN; the bounds are in translation units
            // relative to the first-draw position.
            float downRawX = 0;
            float downRawY = 0;
            float originalX = 0;
            float originalY = 0;
            float newX = 0;
            float newY = 0;
            int maxX;
            int minX;
            int maxY;
            int minY;
            long downTime = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        originalX = view.getTranslationX();
                        originalY = view.getTranslationY();
                        // 获取父布局容器带状态栏的坐标
                        int[] containerLocation = new int[2];
                        // Example: container at screen x 0 and 1080 wide, view first drawn at x
                        // 100 and 200 wide, gives minX = -100 and maxX = 0 + 1080 - 100 - 200 =
                        // 780, so the translation stays within [-100, 780].
                        dragContainer.getLocationOnScreen(containerLocation);

                        // 计算容器的范围
                        maxX = containerLocation[0] + dragContainer.getWidth() - screenLocation[0] - view.getWidth();
                        minX = -screenLocation[0] + containerLocation[0];
                        maxY = containerLocation[1] + dragContainer.getHeight() - screenLocation[1] - view.getHeight();
                        minY = -screenLocation[1] + containerLocation[1];
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // New translation = translation at touch-down + finger travel in raw
                        // screen coordinates; both axes are clamped even when an axis is not
                        // draggable.
                        newX = originalX + event.getRawX() - downRawX;
                        if (newX < minX) {
                            newX = minX;
                        }
                        if (newX > maxX) {
                            newX = maxX;
                        }
                        newY = originalY + event.getRawY() - downRawY;
                        if (newY < minY) {
                            newY = minY;
                        }
                        if (newY > maxY) {
                            newY = maxY;
                        }
                        // 更新控件位置
                        if (canDragX) {
                            view.setTranslationX(newX);
                        }
                        if (canDragY) {
                            view.setTranslationY(newY);
                        }
                        break;
                    // A release under 200 ms after touch-down counts as a click, no matter how far
                    // the finger moved.
                    case MotionEvent.ACTION_UP:
                        // 短按视为点击
                        if (System.currentTimeMillis() - downTime < 200) {
                            view.performClick();
                        }
                }
                // Every event is consumed, so the view's own touch handling never runs; clicks
                // arrive only through performClick above.
                return true;
            }
        });
    }

    private static void postClickableDelayed(final View view, final boolean isClickabled, int delayMillis) {
        if (handler == null) {
            handler = new Handler();
        }

        handler.postDelayed(() -> setClickableAndEnabled(view, isClickabled), delayMillis);
    }
}
