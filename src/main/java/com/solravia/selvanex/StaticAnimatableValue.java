/*
 * Holds keyframes unchanged and always produces a StaticKeyframeAnimation over them, whatever the
 * keyframes contain.
 */
package com.solravia.selvanex;

import java.util.List;

public class StaticAnimatableValue extends BaseAnimatableValue {
  public StaticAnimatableValue(List<Keyframe> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation createAnimation() {
    return new StaticKeyframeAnimation(keyframes);
  }
}
