/*
 * Snapshot of a PhotoView's geometry and transform: its rectangles, pivot, zoom, rotation angle
 * and scale type.
 */
package com.telrezo.app.commonlib.ui.photoview;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class PhotoViewState {

    ImageView.ScaleType scaleType;
    float zoom;
    float angle;
    RectF startRect = new RectF();
    RectF endRect = new RectF();
    RectF viewRect = new RectF();
    RectF boundsRect = new RectF();
    PointF pivot = new PointF();


    public PhotoViewState(RectF startRect, RectF endRect, RectF viewRect, RectF boundsRect, PointF pivot, float zoom, float angle, ImageView.ScaleType scaleType) {
        // set copies the values into this object's own RectF and PointF instances, so later
        // changes to the objects passed in leave the snapshot unchanged.
        this.startRect.set(startRect);
        this.endRect.set(endRect);
        this.viewRect.set(viewRect);
        this.zoom = zoom;
        this.scaleType = scaleType;
        this.angle = angle;
        this.boundsRect.set(boundsRect);
        this.pivot.set(pivot);
    }
}
