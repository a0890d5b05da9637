/*
 * Integer keyframe animation: for a keyframe and a progress value it asks the optional
 * LottieValueCallback for an override, and otherwise interpolates the start and end values with
 * MiscUtils.lerp.
 */
package com.solravia.selvanex;

import java.util.List;

public class IntKeyframeAnimation extends KeyframeAnimation {
    public final int getIntValue(Keyframe keyframe, float progress) {
        // A keyframe without a start value cannot be interpolated, so it fails at once.
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // Falls back to the start value when the keyframe has no end value.
        int endValue;
        if (keyframe.endValue == null) {
            endValue = keyframe.getStartValueInt();
        } else {
            endValue = keyframe.getEndValueInt();
        }
        // The callback gets the frame range, the raw start value, the resolved end value, the
        // given progress, the linear keyframe progress and the overall progress; a null result
        // means no override and falls through to lerp.
        LottieValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Integer value = (Integer) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    (Integer) keyframe.startValue, endValue, progress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        return MiscUtils.lerp(keyframe.getStartValueInt(), endValue, progress);
    }

    /**
     * Uses the interpolated progress of the current keyframe, unlike the linear progress that is
     * also handed to the callback.
     */
    public int getIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public IntKeyframeAnimation(List<Keyframe> list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        return getIntValue(keyframe, progress);
    }
}
