/*
 * Copies each animation frame's value into the progress view's start angle and invalidates the
 * view so it redraws at that angle.
 */
package com.solravia.selvanex;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class CircularProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView view;

    public CircularProgressUpdater(CircularProgressView circularProgressView) {
        this.view = circularProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CircularProgressView circularProgressView = this.view;
        // The animator must produce Float values, because any other type fails on this cast.
        circularProgressView.startAngle = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        circularProgressView.invalidate();
    }
}
