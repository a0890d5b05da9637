/*
 * Routes ValueAnimator frame updates to one of several target-specific handlers, chosen by the
 * index given at construction. The target is held as Object and cast on every update according to
 * that index, so the index and target must match. A mismatched pair does not fail when the
 * dispatcher is built; it throws ClassCastException at the first frame.
 */
package com.solravia.selvanex;

import android.animation.ValueAnimator;

import androidx.camera.view.ScreenFlashView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.qiyukf.unicorn.widget.TextSwitchView;

import java.util.List;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate: 0 to 4 select specific handlers, and any other value,
     * negatives included, falls to the TextSwitchView default.
     */
    public final int index;
    public final Object target;

    public AnimationUpdateDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.index) {
            case 0:
                DeterminateDrawable.acornShell((DeterminateDrawable) this.target, valueAnimator);
                return;
            case 1:
                DrawerLayoutUtils.abloom((DrawerLayout) this.target, valueAnimator);
                return;
            case 2:
                AnimationDrawable animationDrawable = (AnimationDrawable) this.target;
                List list = AnimationDrawable.sharedEntries;
                // With asynchronous updates enabled, only invalidateSelf is called and the
                // progress state is left untouched; otherwise the absolute animated value is
                // copied into the progress state at once.
                if (animationDrawable.getAsyncUpdatesEnabled()) {
                    animationDrawable.invalidateSelf();
                    return;
                }
                ProgressState progressState = animationDrawable.progressState;
                // Without a progress state there is nothing to update, so the frame is dropped.
                if (progressState != null) {
                    progressState.setProgress(animationDrawable.animatedValue.getAnimatedValueAbsolute());
                    return;
                }
                return;
            case 3:
                MaterialMainContainerBackHelper.acornShell((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            case 4:
                ScreenFlashView.abloom((ScreenFlashView) this.target, valueAnimator);
                return;
            default:
                TextSwitchView.abloom((TextSwitchView) this.target, valueAnimator);
                return;
        }
    }
}
