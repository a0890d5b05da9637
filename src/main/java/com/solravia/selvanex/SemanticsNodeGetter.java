/*
 * Binds a CoreTextFieldSemanticsModifierNode to one of eight static helpers of that class, so the
 * chosen helper can be called later with no arguments.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class SemanticsNodeGetter implements Function0 {
   /**
    * 0 to 6 select autumnHarvest, abloom, autumnWind, autumnLeaf, barleyField, autumnMoon and
    * autumnGold in that order; 7 or any other value selects bambooGrove.
    */
   public final int kind;
   public final CoreTextFieldSemanticsModifierNode node;

   public SemanticsNodeGetter(CoreTextFieldSemanticsModifierNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   /**
    * The node passed to the helper is the one fixed at construction, and the helper's result is
    * returned.
    */
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return CoreTextFieldSemanticsModifierNode.autumnHarvest(this.node);
         case 1:
            return CoreTextFieldSemanticsModifierNode.abloom(this.node);
         case 2:
            return CoreTextFieldSemanticsModifierNode.autumnWind(this.node);
         case 3:
            return CoreTextFieldSemanticsModifierNode.autumnLeaf(this.node);
         case 4:
            return CoreTextFieldSemanticsModifierNode.barleyField(this.node);
         case 5:
            return CoreTextFieldSemanticsModifierNode.autumnMoon(this.node);
         case 6:
            return CoreTextFieldSemanticsModifierNode.autumnGold(this.node);
         default:
            return CoreTextFieldSemanticsModifierNode.bambooGrove(this.node);
      }
   }
}
