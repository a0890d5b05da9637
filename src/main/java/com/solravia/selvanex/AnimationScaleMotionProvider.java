/*
 * Reports reduced motion only when a context is given and its animation scale is exactly zero; a
 * null context always yields standard motion.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.annotation.Nullable;

public class AnimationScaleMotionProvider implements ReducedMotionOption {

  @Override
  public ReducedMotionMode getCurrentReducedMotionMode(@Nullable Context context) {
    // An animation scale of 0 means "Remove animations" is on.
    if (context != null && Utils.getAnimationScale(context) == 0.0F) {
      return ReducedMotionMode.REDUCED_MOTION;
    }

    return ReducedMotionMode.STANDARD_MOTION;
  }
}
