/*
 * Holds a DrawerPredictiveBackState and a flag, and when invoked with a GraphicsLayerScope
 * forwards all three to one of two NavigationDrawerKt functions.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class DrawerLayerDispatcher implements Function1 {
   public final int kind;
   public final boolean flag;
   public final DrawerPredictiveBackState state;

   public DrawerLayerDispatcher(DrawerPredictiveBackState state, boolean flag, int kind) {
      this.kind = kind;
      this.state = state;
      this.flag = flag;
   }

   /**
    * kind 0 calls chestnutHill and any other value calls clearStream; an argument that is not a
    * GraphicsLayerScope throws ClassCastException.
    */
   public final Object invoke(Object scope) {
      switch (this.kind) {
         case 0:
            return NavigationDrawerKt.chestnutHill(this.state, this.flag, (GraphicsLayerScope)scope);
         default:
            return NavigationDrawerKt.clearStream(this.state, this.flag, (GraphicsLayerScope)scope);
      }
   }
}
