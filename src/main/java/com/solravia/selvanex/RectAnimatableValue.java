/*
 * Holds keyframes unchanged and produces a RectKeyframeAnimation over them whenever an animation
 * is requested.
 */
package com.solravia.selvanex;

import java.util.List;

public class RectAnimatableValue extends BaseAnimatableValue {
  public RectAnimatableValue(List<Keyframe> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation createAnimation() {
    return new RectKeyframeAnimation(keyframes);
  }
}
