package com.telrezo.libs.shadowlayout;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A frame around a button that draws a soft shadow in one colour behind its child. The frame keeps
 * room for the shadow on every side (as padding), and the shadow follows the child area as a
 * rounded (pill) shape, like the button backgrounds it wraps.
 */
public class ShadowLayout extends FrameLayout {

    private static final int DEFAULT_SHADOW_COLOR = 0x2A000000;
    private static final float DEFAULT_SHADOW_LIMIT_DP = 5f;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private final float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowLimit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SHADOW_LIMIT_DP,
                getResources().getDisplayMetrics());
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(DEFAULT_SHADOW_COLOR);
        shadowPaint.setMaskFilter(new BlurMaskFilter(shadowLimit, BlurMaskFilter.Blur.NORMAL));
        // A blur mask is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    /** Sets the colour of the shadow (with its alpha) and redraws it. */
    public void setShadowColor(int color) {
        shadowPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        shadowRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (shadowRect.width() <= 0 || shadowRect.height() <= 0) {
            return;
        }
        float radius = Math.min(shadowRect.width(), shadowRect.height()) / 2f;
        canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
    }
}
