/*
 * Keyframe animation over FloatIntArrayValue values that reuses one output buffer. The constructor
 * sizes the buffer once, and getValue interpolates each frame into it.
 */
package com.solravia.selvanex;

import java.util.List;

public class FloatArrayKeyframeEvaluator extends BaseKeyframeAnimation {
    public final FloatIntArrayValue interpolatedValue;

    public FloatArrayKeyframeEvaluator(List<Keyframe> list) {
        super(list);
        int i = 0;
        // Null start values are skipped, so start sizes 3, null and 5 give a buffer length of 5.
        // An empty list gives length 0.
        for (int i2 = 0; i2 < list.size(); i2++) {
            FloatIntArrayValue floatIntArrayValue = (FloatIntArrayValue) list.get(i2).startValue;
            if (floatIntArrayValue != null) {
                i = Math.max(i, floatIntArrayValue.getSize());
            }
        }
        // Sized for the largest start value so every keyframe fits.
        this.interpolatedValue = new FloatIntArrayValue(new float[i], new int[i]);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        FloatIntArrayValue floatIntArrayValue = (FloatIntArrayValue) keyframe.startValue;
        FloatIntArrayValue floatIntArrayValue2 = (FloatIntArrayValue) keyframe.endValue;
        FloatIntArrayValue floatIntArrayValue3 = this.interpolatedValue;
        // Every call returns the same buffer object, so a value kept from one call reflects the
        // next lerp call rather than staying fixed.
        floatIntArrayValue3.lerp(floatIntArrayValue, floatIntArrayValue2, f);
        return floatIntArrayValue3;
    }
}
