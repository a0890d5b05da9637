/*
 * Two-argument callback bound to one SelectionManager that dispatches by kind to one of two static
 * helpers, reading its untyped arguments differently for each.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class SelectionMenuLambda implements Function2 {
   public final int kind;
   public final SelectionManager manager;

   public SelectionMenuLambda(SelectionManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            // Kind 0 needs a Boolean and a Long; a null or another type fails at the cast or the
            // unboxing.
            boolean flag = (Boolean)first;
            long position = (Long)second;
            return SelectionManager.bambooGrove(this.manager, flag, position);
         }
         default: {
            // Any nonzero kind lands here; the arguments arrive as scope then context, but the
            // helper takes context before scope.
            TextContextMenuBuilderScope scope = (TextContextMenuBuilderScope)first;
            Context context = (Context)second;
            return SelectionManager_androidKt.afterRain(this.manager, context, scope);
         }
      }
   }
}
