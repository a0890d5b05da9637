/*
 * Captures the arguments of one composable call so it can be replayed later with a fresh Composer
 * and changed-flags int. Each constructor fixes kind and stores its arguments in the shared
 * Object-typed fields. Invoke then casts them back to the types that constructor received and
 * calls the matching composable.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sg.brisarex.components.TopBarKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose callback shared by two composables; {@code kind} selects which one is invoked again.
 */
@SuppressWarnings("all")
public final class RailContentLambda implements Function2 {
   /**
    * Set only by the constructors: 0 from the one taking Function3 content and WindowInsets, 1
    * from the one taking a String.
    */
   public final int kind;
   public final Modifier modifier;
   /**
    * Passed through unchanged to the callee in the same position for both kinds.
    */
   public final long packedA;
   public final long packedB;
   /**
    * Holds a Function3 for kind 0 and a String for kind 1; extra and builder change type the same
    * way, so invoke must cast according to kind.
    */
   public final Object content;
   public final Object extra;
   public final Function builder;
   /**
    * Forwarded unchanged as the callee's two int arguments placed before the composer.
    */
   public final int flagsA;
   public final int flagsB;

   public RailContentLambda(Modifier modifier, long packedA, long packedB, Function3 content, WindowInsets extra, Function3 builder, int flagsA, int flagsB) {
      this.kind = 0;
      this.modifier = modifier;
      this.packedA = packedA;
      this.packedB = packedB;
      this.content = content;
      this.extra = extra;
      this.builder = builder;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   public RailContentLambda(String content, Modifier modifier, long packedA, long packedB, Function0 builder, Function2 extra, int flagsA, int flagsB) {
      this.kind = 1;
      this.content = content;
      this.modifier = modifier;
      this.packedA = packedA;
      this.packedB = packedB;
      this.builder = builder;
      this.extra = extra;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Function3 railContent = (Function3)this.content;
            WindowInsets insets = (WindowInsets)this.extra;
            Function3 railBuilder = (Function3)this.builder;
            Composer composer = (Composer)composerArg;
            // Unboxing throws NullPointerException if changedArg is null and ClassCastException if
            // it is not an Integer.
            int changed = (Integer)changedArg;
            return NavigationRailKt.autumnHarvest(this.modifier, this.packedA, this.packedB, railContent, insets, railBuilder, this.flagsA, this.flagsB, composer, changed);
         }
         // Default handles kind 1, where builder holds the Function0 and extra the Function2,
         // unlike kind 0 where extra is the WindowInsets.
         default: {
            String title = (String)this.content;
            Function0 onClick = (Function0)this.builder;
            Function2 actions = (Function2)this.extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return TopBarKt.recomposeTopBar(title, this.modifier, this.packedA, this.packedB, onClick, actions, this.flagsA, this.flagsB, composer, changed);
         }
      }
   }
}
