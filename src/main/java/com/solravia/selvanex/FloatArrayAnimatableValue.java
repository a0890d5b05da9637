/*
 * Normalizes keyframes whose start and end values are StopsData with different numbers of
 * positions. Each such keyframe is rewritten so both ends share one merged, sorted, de-duplicated
 * position array before the base class receives the list. Animations over the result come from
 * FloatArrayKeyframeEvaluator.
 */
package com.solravia.selvanex;

import java.util.Arrays;
import java.util.List;

public class FloatArrayAnimatableValue extends BaseAnimatableValue {
  public FloatArrayAnimatableValue(List<Keyframe> keyframes) {
    super(normalizeKeyframes(keyframes));
  }

  // 起止两端的位置数量不同时，合并两端位置并去重，使两端可以插值。
  private static List<Keyframe> normalizeKeyframes(List<Keyframe> keyframes) {
    // The list is changed in place through set, so the caller's list must be mutable, and that
    // same list is returned.
    for (int i = 0; i < keyframes.size(); i++) {
      Keyframe keyframe = keyframes.get(i);
      StopsData startShapeData = (StopsData) keyframe.startValue;
      StopsData endShapeData = (StopsData) keyframe.endValue;
      // A keyframe with a null end or with equal lengths at both ends is left untouched.
      if (startShapeData == null || endShapeData == null ||
          startShapeData.getPositions().length == endShapeData.getPositions().length) {
        continue;
      }
      float[] newStartStops = startShapeData.getPositions();
      float[] newEndStops = endShapeData.getPositions();
      float[] newStops = new float[newStartStops.length + newEndStops.length];
      System.arraycopy(newStartStops, 0, newStops, 0, newStartStops.length);
      System.arraycopy(newEndStops, 0, newStops, newStartStops.length, newEndStops.length);
      Arrays.sort(newStops);
      // NaN starts the scan because it compares unequal to every float, so the first stop is
      // always kept. Example: start [0, 0.5, 1] and end [0, 1] sort to [0, 0, 0.5, 1, 1] and
      // compact to [0, 0.5, 1].
      float lastStop = Float.NaN;
      int uniqueStops = 0;
      for (float stop : newStops) {
        if (stop != lastStop) {
          newStops[uniqueStops++] = stop;
          lastStop = stop;
        }
      }
      // Trims the array to the unique prefix written by the loop above.
      newStops = Arrays.copyOfRange(newStops, 0, uniqueStops);
      keyframe =
          keyframe.copyWith(
              startShapeData.copyWithPositions(newStops), endShapeData.copyWithPositions(newStops));
      keyframes.set(i, keyframe);
    }
    return keyframes;
  }

  @Override public KeyframeAnimation createAnimation() {
    return new FloatArrayKeyframeEvaluator(keyframes);
  }
}
