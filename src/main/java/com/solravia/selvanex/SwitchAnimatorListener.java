/*
 * One ValueAnimator update listener class serves several animations. The type fixed at
 * construction picks the static handler for every frame, and that handler receives the two stored
 * objects, cast to that case's types, plus the animator.
 */
package com.solravia.selvanex;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.zhongjh.multimedia.widget.progressbutton.MorphingAnimation;

public final class SwitchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object first;
    public final Object second;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Casts run on each update, so an object of the wrong type fails with ClassCastException
        // at the first frame rather than at construction. Any type outside 0 to 3, negatives
        // included, takes the default.
        switch (this.type) {
            case 0:
                AppBarLayout.abloom((AppBarLayout) this.first, (MaterialShapeDrawable) this.second, valueAnimator);
                return;
            case 1:
                DeterminateDrawable.abloom((DeterminateDrawable) this.first, (BaseProgressIndicatorSpec) this.second, valueAnimator);
                return;
            case 2:
                ExpandCollapseAnimationHelper.abloom((ExpandCollapseAnimationHelper) this.first, (Rect) this.second, valueAnimator);
                return;
            case 3:
                MorphingAnimation.abloom((MorphingAnimation) this.first, (GradientDrawable) this.second, valueAnimator);
                return;
            default:
                ViewPropertyAnimatorCompat.abloom((ViewPropertyAnimatorUpdateListener) this.first, (View) this.second, valueAnimator);
                return;
        }
    }

    /**
     * The type is the last argument, while obj and obj2 become first and second in order.
     */
    public SwitchAnimatorListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }
}
