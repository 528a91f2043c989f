package com.melvetia.coin.sparkLib.animation;

import android.animation.Animator;

import com.melvetia.coin.sparkLib.SparkView;

/**
 * Builds the animator that drives how a SparkView draws its line.
 */
public interface PathAnimatorFactory {

    /**
     * Create an Animator that will manipulate {@code sparkView.getSparkLinePath()} to produce an animation.
     *
     * @param sparkView The view that will display the path.
     * @return The animator to apply
     */
    Animator createAnimator(SparkView sparkView);
}
