/*
 * Animates an integer color between keyframes. A value callback may override each frame; otherwise
 * the start and end integers are interpolated at a progress clamped to 0 to 1.
 */
package com.solravia.selvanex;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation {

    public ColorKeyframeAnimation(List<Keyframe> keyframes) {
        super(keyframes);
    }

    public int getIntValue(Keyframe keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // The callback is asked only when the keyframe has an end frame; a null answer falls
        // through to normal interpolation.
        if (valueCallback != null && keyframe.endFrame != null) {
            Integer value = (Integer) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer) keyframe.startValue,
                    (Integer) keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) return value;
        }
        // Clamping keeps overshooting curves in range, e.g. a progress of 1.3 is evaluated as 1.0
        // and -0.2 as 0.0.
        return IntValueEvaluator.evaluate(MiscUtils2.clamp(keyframeProgress, 0f, 1f), (Integer) keyframe.startValue, (Integer) keyframe.endValue);
    }

    @Override public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    /**
     * Uses the current keyframe with its interpolated progress, not the linear one.
     */
    public int getIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
