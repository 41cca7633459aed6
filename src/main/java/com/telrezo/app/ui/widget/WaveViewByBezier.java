/*
 * Draws a translucent filled wave along the top of the view from a row of quadratic Bezier
 * segments, and fills everything below the wave down to the bottom edge. The constructor converts
 * a 10dp amplitude and a 200dp wavelength to pixels and creates the path and paint. onSizeChanged
 * sets how many wavelengths to draw, and the layout pass calls it before the first draw. onDraw
 * rebuilds the path on every pass and picks the trough-first or crest-first shape from waveMode.
 */
package com.telrezo.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Bezier  曲线制作波浪前提是填充
 */

public class WaveViewByBezier extends View {
    Path wavePath; //贝塞尔曲线样式
    private Paint wavePaint; //画笔
    private int waveColor = 0x6dffffff;//画笔颜色
    /**
     * Also the y of the wave's baseline: every segment starts and ends at y = amplitude, so the
     * curve stays between 0 and 2 * amplitude.
     */
    private int amplitude; //振幅
    private int waveCount; //波浪数量
    private int waveLength; //波长
    private int offsetX; //左右偏移
    private int waveMode = 1; //1上  0下
    private int viewWidth;
    private int viewHeight;

    public WaveViewByBezier(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    private void drawWaveUp(Canvas canvas) {
        //通过bezier曲线画波浪
        wavePath.reset();
        //起点
        wavePath.moveTo(-waveLength + offsetX, amplitude);
        //绘制贝塞尔曲线
        for (int i = 0; i < waveCount; i++) {
            //二阶贝塞尔曲线：控制点，结束点
            int controlX = -waveLength * 3 / 4 + offsetX + i * waveLength;
            int endX = -waveLength / 2 + offsetX + i * waveLength;
            // The lowest point of a quadratic curve lies halfway between its baseline and its
            // control point, so a control at 3 * amplitude puts the trough at 2 * amplitude; for
            // amplitude 30px the trough reaches y = 60.
            wavePath.quadTo(controlX, amplitude * 3, endX, amplitude);
            // The control at -amplitude puts the crest at y = 0, the top edge of the view, so each
            // pass of the loop adds one trough and one crest over exactly one waveLength.
            wavePath.quadTo(-waveLength / 4 + offsetX + i * waveLength, -amplitude, offsetX + i * waveLength, amplitude);
        }
        // Dropping to the bottom corners and closing turns the open curve into a region that the
        // FILL_AND_STROKE paint can fill.
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.lineTo(0, getHeight());
        //封闭无用的线
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }

    private void drawWaveDown(Canvas canvas) {
        wavePath.reset();
        wavePath.moveTo(-waveLength + offsetX, amplitude);
        for (int i = 0; i < waveCount; i++) {
            // These are the same segments as in drawWaveUp with the two control heights swapped,
            // so each wavelength starts with a crest instead of a trough.
            wavePath.quadTo(-waveLength * 3 / 4 + offsetX + i * waveLength, -amplitude,
                    -waveLength / 2 + offsetX + i * waveLength, amplitude);

            wavePath.quadTo(-waveLength / 4 + offsetX + i * waveLength, amplitude * 3,
                    offsetX + i * waveLength, amplitude);
        }
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.lineTo(0, getHeight());
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }

    private void initSizes() {
        amplitude = dpToPx(10);
        waveLength = dpToPx(200);
        initPaint();
    }

    private void initPaint() {
        wavePath = new Path();
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        wavePaint.setAntiAlias(true);
    }


    /**
     * The cast truncates: 10dp at density 2.75 is 27.5px and becomes 27.
     */
    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A waveMode other than 0 or 1 draws nothing beyond what super.onDraw draws.
        switch (waveMode) {
            case 0:
                //贝塞尔画波浪下凹模式
                drawWaveDown(canvas);
                break;
            case 1:
                //贝塞尔画波浪上凸模式
                drawWaveUp(canvas);
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // The division below is integer division, done before 1.5 is added. For w = 1080 and
        // waveLength = 600, 1080 / 600 = 1, and round(2.5) = 3. With offsetX 0 the waves then span
        // from -600 to 1200, which covers the full width.
        viewWidth = w;
        //根据宽度计算需要绘制的波浪数量
        waveCount = (int) Math.round(w / waveLength + 1.5);
    }
}
