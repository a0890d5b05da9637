/*
 * Forwards each animation frame from a ValueAnimator to one of two static SharedAnimationView
 * handlers, along with the captured view.
 */
package com.solravia.selvanex;

import com.zhongjh.multimedia.sharedanimation.SharedAnimationView;

public final class SharedAnimationUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SharedAnimationView view;

    public SharedAnimationUpdateListener(SharedAnimationView sharedAnimationView, int i) {
        this.kind = i;
        this.view = sharedAnimationView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        // Kind 0 goes to acornShell and every other value to abloom; both receive the view and the
        // animator unchanged.
        switch (this.kind) {
            case 0:
                SharedAnimationView.acornShell(this.view, valueAnimator);
                return;
            default:
                SharedAnimationView.abloom(this.view, valueAnimator);
                return;
        }
    }
}
