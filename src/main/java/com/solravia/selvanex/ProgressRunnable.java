/*
 * Deferred action that applies one stored progress value to an AnimationDrawable when run with a
 * composition. The which field selects the setter: zero sets the maximum progress, one sets the
 * minimum, and any other value sets the current progress.
 */
package com.solravia.selvanex;

import java.util.List;

public final class ProgressRunnable implements ValueAction {
    public final int which;
    public final AnimationDrawable animation;
    public final float value;

    public ProgressRunnable(AnimationDrawable animation, float value, int which) {
        this.which = which;
        this.animation = animation;
        this.value = value;
    }

    @Override
    public final void run(Composition composition) {
        switch (this.which) {
            case 0:
                List list = AnimationDrawable.markers;
                this.animation.setMaxProgress(this.value);
                return;
            case 1:
                List list2 = AnimationDrawable.markers;
                this.animation.setMinProgress(this.value);
                return;
            default:
                List list3 = AnimationDrawable.markers;
                this.animation.setProgress(this.value);
                return;
        }
    }
}
