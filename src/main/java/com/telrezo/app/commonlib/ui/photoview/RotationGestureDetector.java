/*
 * Tracks the rotation of a two-finger gesture and reports each step to a ScaleListener as an angle
 * in degrees together with the midpoint between the fingers. The slope of the line through the
 * first two pointers is stored when a pointer goes down or up. Each move compares the angle of the
 * new slope with the stored one, then keeps the new slope for the next move.
 */
package com.telrezo.app.commonlib.ui.photoview;

import android.view.MotionEvent;

public class RotationGestureDetector {

    private ScaleListener listener;
    RotationGestureDetector(ScaleListener listener) {
        this.listener = listener;
    }

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;

    private float prevSlope;
    private float curSlope;

    /**
     * Also saves both pointer positions for the midpoint. If the two x values are equal and the y
     * values differ, float division gives an infinite slope, whose atan is 90 degrees.
     */
    private float calculateSlope(MotionEvent event) {
        float x0 = event.getX(0);
        firstX = x0;
        float y0 = event.getY(0);
        firstY = y0;
        float x1 = event.getX(1);
        secondX = x1;
        float y1 = event.getY(1);
        secondY = y1;

        return (y1 - y0)/(x1 - x0);
    }

    public void onTouchEvent(MotionEvent mv) {
        switch (mv.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mv.getPointerCount() == 2) {
                    this.prevSlope = this.calculateSlope(mv);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (mv.getPointerCount() > 1) {
                    this.curSlope = this.calculateSlope(mv);
                    double currentAngle = Math.atan(this.curSlope);
                    currentAngle = Math.toDegrees(currentAngle);
                    double previousAngle = Math.atan(this.prevSlope);
                    previousAngle = Math.toDegrees(previousAngle);
                    double angleDelta = currentAngle - previousAngle;
                    // atan keeps each angle within -90 to 90, so a line turning past vertical
                    // jumps by nearly 180: going from 85 to -85 degrees gives -170. That step is
                    // not reported, but the new slope is still stored.
                    if (Math.abs(angleDelta) <= 120) {
                        listener.onScale((float) angleDelta,(firstX+secondX)/2,(firstY+secondY)/2);
                    }

                    this.prevSlope = this.curSlope;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mv.getPointerCount() == 2) {
                    this.prevSlope = this.calculateSlope(mv);
                }
                break;

            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }


    }
}
