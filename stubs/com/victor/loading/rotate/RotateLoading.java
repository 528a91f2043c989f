// Stand-in for the RotateLoading view (com.victor:lib), which can't be had here: two arcs that turn
// around the view's centre while it is started, drawn with a plain Paint.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {

    private static final int SPEED = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int degree;
    private boolean started;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colour and width are fixed here and XML attributes reach only View, unlike the library,
        // which reads its own colour, width, shadow and speed attributes.
        float width = 6 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, w - inset, h - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        canvas.drawArc(oval, degree, 90, false, paint);
        canvas.drawArc(oval, degree + 180, 90, false, paint);
        degree = (degree + SPEED) % 360;
        postInvalidateOnAnimation();
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public boolean isStart() {
        return started;
    }
}
