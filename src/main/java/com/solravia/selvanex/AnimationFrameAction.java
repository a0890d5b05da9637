/*
 * Holds one frame value and a mode, and when run applies that value to an animation drawable as a
 * playback bound. The mode picks the bound: 0 sets both minimum and maximum from the value, 1 sets
 * only the maximum, and any other mode sets only the minimum.
 */
package com.solravia.selvanex;

import java.util.List;

public final class AnimationFrameAction implements ValueAction {
    public final int mode;
    public final AnimationDrawable drawable;
    public final String value;

    public AnimationFrameAction(AnimationDrawable animationDrawable, String frameValue, int modeValue) {
        this.mode = modeValue;
        drawable = animationDrawable;
        value = frameValue;
    }

    @Override
    public final void run(Composition composition) {
        int currentMode = this.mode;
        String frameValue = this.value;
        AnimationDrawable animationDrawable = this.drawable;
        // For example, mode 2 matches neither case, so the default branch calls setMinFrame with
        // the stored value and leaves the maximum unchanged.
        switch (currentMode) {
            case 0:
                {
                    List markers = AnimationDrawable.markerNames;
                    animationDrawable.setMinAndMaxFrame(frameValue);
                    return;
                }
            case 1:
                {
                    List markers = AnimationDrawable.markerNames;
                    animationDrawable.setMaxFrame(frameValue);
                    return;
                }
            default:
                {
                    List markers = AnimationDrawable.markerNames;
                    animationDrawable.setMinFrame(frameValue);
                    return;
                }
        }
    }
}
