/*
 * Draws a single dashed line, horizontal or vertical, using dash length, gap, thickness, color and
 * orientation read from the DashView XML attributes in the constructor. onMeasure stores the
 * content size inside the padding and sizes the view to that length by the stroke thickness.
 * onDraw then walks that stored length and draws one dash per step.
 */
package com.telrezo.app.baselib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telrezo.app.baselib.R;

public class DashView extends View {
    /**
     * Gap left between two dashes, in pixels.
     */
    private float dashWidth = 4f;
    /**
     * Length of each dash along the line.
     */
    private float lineWidth = 4f;
    /**
     * Stroke thickness, also used as the view's size across the line.
     */
    private float lineHeight = 2f;
    /**
     * Default color value used when the lineColor attribute is absent.
     */
    private int lineColor = -7829367;
    /**
     * Only 1 selects vertical drawing in onDraw, while onMeasure lays out horizontally only for 0.
     */
    private int dashOrientation = 0;

    private int contentWidth = 0;
    private int contentHeight = 0;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        dashWidth = typedArray.getDimension(R.styleable.DashView_dashWidth, 4f);
        lineWidth = typedArray.getDimension(R.styleable.DashView_lineWidth, 4f);
        lineHeight = typedArray.getDimension(R.styleable.DashView_lineHeight, 2f);
        lineColor = typedArray.getColor(R.styleable.DashView_lineColor, -7829367);
        dashOrientation = typedArray.getInteger(R.styleable.DashView_dashOrientation, 0);
        // Paint is configured only here, so later changes to these fields do not reach drawing.
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineHeight);
        typedArray.recycle();
    }

    private void drawHorizontalDashes(Canvas canvas) {
        canvas.save();
        float[] pts = {0, 0, lineWidth, 0};
        // A stroke is centred on its line, so shifting by half the thickness keeps it inside the
        // view's height.
        canvas.translate(0, lineHeight / 2);
        // One dash is drawn per step of dash plus gap; with contentWidth 20, dash 4 and gap 4,
        // dashes start at 0, 8 and 16, and the last ends exactly at 20.
        for (float x = 0; x <= contentWidth; x += lineWidth + dashWidth) {
            canvas.drawLines(pts, paint);
            canvas.translate(lineWidth + dashWidth, 0);
        }
        // Restoring undoes every translate, so later drawing sees the canvas unchanged.
        canvas.restore();
    }

    private void drawVerticalDashes(Canvas canvas){
        canvas.save();
        float[] pts = {0, 0, 0, lineWidth};
        canvas.translate(lineHeight / 2, 0);
        for (float x = 0; x <= contentHeight; x += lineWidth + dashWidth) {
            canvas.drawLines(pts, paint);
            canvas.translate(0, lineWidth + dashWidth);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dashOrientation == 1) {
            drawVerticalDashes(canvas);
        }else{
            drawHorizontalDashes(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for onDraw, which reads it as the line length: the spec size minus horizontal
        // padding.
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        contentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        if (dashOrientation == 0) {
            // The (int) cast truncates a fractional thickness, so 2.5 becomes 2.
            setMeasuredDimension(contentWidth, (int)lineHeight);
        } else {
            setMeasuredDimension((int)lineHeight, contentHeight);
        }
    }
}
