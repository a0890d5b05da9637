/*
 * Holds a keyframe list by reference and chooses a static or dynamic animation from it.
 */
package com.solravia.selvanex;

import java.util.List;

public class KeyframesValue implements AnimatableValue {
  public final List<Keyframe> keyframes;

  public KeyframesValue(List<Keyframe> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public KeyframeAnimation createAnimation() {
    List<Keyframe> keyframes = this.keyframes;
    // Only the first keyframe decides the choice; an empty list throws IndexOutOfBoundsException.
    return keyframes.get(0).isStatic() ? new StaticKeyframeAnimation(keyframes): new DynamicKeyframeAnimation(keyframes);
  }

  @Override
  public List<Keyframe> getKeyframes() {
    return keyframes;
  }

  @Override public boolean isStatic() {
    // True only with exactly one keyframe, and that one static.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }
}
