/*
 * Exposes keyframes, a static flag and a factory for a KeyframeAnimation.
 */
package com.solravia.selvanex;

import java.util.List;

public interface AnimatableValue {
    KeyframeAnimation createAnimation();

    List<Keyframe> getKeyframes();

    boolean isStatic();
}
