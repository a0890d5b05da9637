/*
 * Keyframe animation that produces ScaleFactor values between a keyframe's start and end values,
 * letting a value callback override the result.
 */
package com.solravia.selvanex;

import java.util.List;

public class qt2 extends h51 {
    public final ScaleFactor scaleFactor;

    public qt2(List<g51> list) {
        super(list);
        this.scaleFactor = new ScaleFactor();
    }

    @Override
    public ScaleFactor getValue(g51 keyframe, float f) {
        Object obj;
        Object obj2 = keyframe.startValue;
        if (obj2 == null || (obj = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ScaleFactor scaleFactor = (ScaleFactor) obj2;
        ScaleFactor scaleFactor2 = (ScaleFactor) obj;
        ValueCallback valueCallback = this.autumnBreeze;
        // A non-null callback result is returned as is; a null one falls back to interpolating
        // each axis separately with MiscUtils2.lerp.
        if (valueCallback != null) {
            ScaleFactor scaleFactor3 = (ScaleFactor) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, scaleFactor, scaleFactor2, f, alderBark(), getProgress());
            if (scaleFactor3 != null) {
                return scaleFactor3;
            }
        }
        float fLerp = MiscUtils2.lerp(scaleFactor.getScaleX(), scaleFactor2.getScaleX(), f);
        float fLerp2 = MiscUtils2.lerp(scaleFactor.getScaleY(), scaleFactor2.getScaleY(), f);
        // The same ScaleFactor instance is updated and returned on every interpolated call, so a
        // caller that keeps an earlier result sees it change.
        ScaleFactor scaleFactor4 = this.scaleFactor;
        scaleFactor4.set(fLerp, fLerp2);
        return scaleFactor4;
    }
}
