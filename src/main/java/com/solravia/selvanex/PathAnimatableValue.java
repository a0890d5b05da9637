/*
 * Holds keyframes unchanged and produces a PathValueKeyframeAnimation over them, narrowing the
 * return type of createAnimation.
 */
package com.solravia.selvanex;

import java.util.List;

public class PathAnimatableValue extends BaseAnimatableValue {

  @Override public PathValueKeyframeAnimation createAnimation() {
    return new PathValueKeyframeAnimation(keyframes);
  }

  public PathAnimatableValue(List<Keyframe> keyframes) {
    super(keyframes);
  }
}
