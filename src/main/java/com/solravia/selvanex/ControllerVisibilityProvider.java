/*
 * Defers a call that applies a ControllerState to a MutableState, packaged as a no-argument Kotlin
 * function.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.brisarex.components.media.SimpleControllerKt;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.almenex.ControllerState;

import kotlin.jvm.functions.Function0;

public final class ControllerVisibilityProvider implements Function0 {
   /**
    * 0 selects the SameVideoControllerKt version of applyControllerState; any other value selects
    * the SimpleControllerKt one, with the same two arguments.
    */
   public final int kind;
   public final ControllerState controllerState;
   public final MutableState visibleState;

   public ControllerVisibilityProvider(ControllerState controllerState, MutableState visibleState, int kind) {
      this.kind = kind;
      this.controllerState = controllerState;
      this.visibleState = visibleState;
   }

   /**
    * Returns whatever the chosen function returns.
    */
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return SameVideoControllerKt.applyControllerState(this.controllerState, this.visibleState);
         default:
            return SimpleControllerKt.applyControllerState(this.controllerState, this.visibleState);
      }
   }
}
