/*
 * Adapts a Kotlin one-argument function to two compose handlers that update a shared
 * MutableFloatState; the mode set at construction decides how the argument is read and which
 * handler runs.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.IntSize;

import com.sg.brisarex.components.CustomSliderKt;
import com.sg.brivotra.impl.component.TextSizeComponentKt;

import kotlin.jvm.functions.Function1;

/**
 * Callback shared by compose components; {@link #mode} selects which handler gets the value.
 */
public final class ComposeStateCallback implements Function1 {
  public final int mode;
  public final MutableFloatState state;

  public ComposeStateCallback(MutableFloatState state, int mode) {
    this.mode = mode;
    this.state = state;
  }

  @Override
  public Object invoke(Object target) {
    switch (mode) {
      case 0:
        return CustomSliderKt.onSliderSizeChanged(state, (IntSize) target);
      default:
        {
          // Unboxing the Float means a null argument throws NullPointerException before the
          // handler is reached.
          float floatValue = (Float) target;
          return TextSizeComponentKt.onTextSizeChanged(state, floatValue);
        }
    }
  }
}
