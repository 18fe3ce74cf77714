/*
 * Small stand-in for the AVLoadingIndicatorView library (com.wang.avi), written for this project
 * because no registry serves that library. It is not that library: it has only what the app uses,
 * the constructors for inflation from XML, and draws a plain spinning arc while it is shown.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private static final long TURN_DURATION_MS = 1000L;
    private static final float SWEEP_ANGLE = 270f;
    private static final int DEFAULT_SIZE_DP = 48;
    private static final int ARC_COLOR = 0xFF888888;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public AVLoadingIndicatorView(Context context) {
        super(context);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ARC_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets a 48dp square; exact sizes from the layout are kept.
        int defaultSize = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec),
                resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }

        float stroke = Math.max(1f, size / 10f);
        paint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (width - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (height - size) / 2f + stroke / 2f;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);

        float startAngle = (SystemClock.uptimeMillis() % TURN_DURATION_MS) * 360f / TURN_DURATION_MS;
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint);

        // Keeps turning only while the view is actually on screen; a hidden view is not drawn,
        // so the animation stops by itself and restarts when the view is shown again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
