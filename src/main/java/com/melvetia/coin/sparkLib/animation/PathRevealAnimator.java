/*
 * Builds a left-to-right reveal of the spark line by running one 0-to-1 ValueAnimator and, on each
 * frame, cutting the view's line path down to that fraction of its measured length. The class also
 * extends Animator and forwards duration, start delay, running state and interpolator to the same
 * inner animator, which is also what createAnimator returns, so settings made through either route
 * land on one object. createAnimator has to run after the view has built its line path.
 */
package com.melvetia.coin.sparkLib.animation;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.melvetia.coin.sparkLib.SparkView;

/**
 * Animates the sparkLine path to stroke the line from left to right. Reveal from left to right
 */
public class PathRevealAnimator extends Animator implements PathAnimatorFactory {

    /**
     * Shared by every createAnimator call; its animated value is the fraction of the line's length
     * that is drawn.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);


    @Override
    public long getDuration() {
        return animator.getDuration();
    }


    @Override
    public long getStartDelay() {
        return animator.getStartDelay();
    }


    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }


    @Override
    public Animator setDuration(long duration) {
        // Returns the inner ValueAnimator, not this object, so chained calls act on the inner
        // animator.
        return animator.setDuration(duration);
    }


    @Override
    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }


    @Override
    public void setStartDelay(long startDelay) {
        animator.setStartDelay(startDelay);
    }


    @Override
    public Animator createAnimator(final SparkView sparkView) {
        final Path path = sparkView.getSparkLinePath();
        // forceClosed is false, so the measured length covers only the open line and not a closing
        // segment back to the start.
        final PathMeasure measure = new PathMeasure(path, false);

        final float length = measure.getLength();
        // An empty path gives no animation and null is returned, so callers must handle null.
        if (length <= 0f) {
            return null;
        }

        // Each call to createAnimator replaces the previous listener on the same shared animator,
        // so only the latest view and path are updated.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final float value = (Float) valueAnimator.getAnimatedValue();
                final float stop = length * value;

                // The measure holds its own copy of the contour taken when it was built, so the
                // view's path can be cleared and refilled here while getSegment still reads the
                // full line.
                path.reset();
                // startWithMoveTo is true, so the refilled path begins with a move to the line's
                // first point.
                measure.getSegment(0f, stop, path, true);
                sparkView.setAnimationPath(path);
            }
        });

        return animator;
    }
}
