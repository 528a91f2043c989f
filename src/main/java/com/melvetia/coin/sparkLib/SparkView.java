package com.melvetia.coin.sparkLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a small line chart (sparkline). The full line is kept in {@link #getSparkLinePath()};
 * what is drawn is the render path, which an animator from
 * {@link com.melvetia.coin.sparkLib.animation.PathAnimatorFactory} replaces frame by frame
 * through {@link #setAnimationPath(Path)}.
 */
public class SparkView extends View {

    /**
     * Callers change sparkPath through getSparkLinePath. Only renderPath is drawn, so changing
     * sparkPath alone shows nothing until a frame is set.
     */
    private final Path sparkPath = new Path();
    private final Path renderPath = new Path();
    private final Paint sparkLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SparkView(Context context) {
        this(context, null);
    }

    public SparkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sparkLinePaint.setStyle(Paint.Style.STROKE);
        sparkLinePaint.setStrokeCap(Paint.Cap.ROUND);
        // 2 dp in pixels. At density 3 this is a 6 px stroke.
        sparkLinePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        sparkLinePaint.setColor(Color.BLACK);
    }

    /** The whole line; animators measure it and draw parts of it. */
    public Path getSparkLinePath() {
        return sparkPath;
    }

    /** Replaces the drawn path (one animation frame) and redraws. */
    public void setAnimationPath(Path animationPath) {
        // The frame is copied into renderPath, so the caller may reuse or reset its Path after
        // this call.
        renderPath.reset();
        renderPath.addPath(animationPath);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing before the first setAnimationPath, because renderPath starts empty.
        canvas.drawPath(renderPath, sparkLinePaint);
    }
}
