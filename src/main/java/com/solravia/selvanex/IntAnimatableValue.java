/*
 * Holds keyframes unchanged and turns them into an IntKeyframeAnimation each time an animation is
 * requested.
 */
package com.solravia.selvanex;

import java.util.List;

public class IntAnimatableValue extends BaseAnimatableValue {
  public IntAnimatableValue(List<Keyframe> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation createAnimation() {
    return new IntKeyframeAnimation(keyframes);
  }
}
