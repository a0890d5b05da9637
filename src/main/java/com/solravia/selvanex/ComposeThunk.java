/*
 * Stores the arguments for one of four composable calls, so that the call can be run again later
 * as a Function2 taking a Composer and an Integer. Each constructor fixes index at 0 to 3 and
 * fills the generic slots in its own order. invoke uses index to pick the matching helper, which
 * casts the slots back to the types that constructor accepted. Slot numbers do not line up with
 * parameter positions across variants, so changing a constructor means changing its helper the
 * same way.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.sg.selnedor.impl.component.AssetMentionPanelKt;
import com.sg.brisarex.components.EmptyComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeThunk implements Function2 {
   /**
    * Chooses the variant. It is set only by the constructors, to 0, 1, 2 or 3.
    */
   public final int index;
   public final Object slot2;
   public final Object slot3;
   public final Object slot1;
   public final Object slot4;
   /**
    * Holds a Function0 in variants 0 and 1, a Function1 in variant 2 and a Function2 in variant 3.
    */
   public final Function slot5;
   /**
    * A Function2 in all four variants, so every helper passes it without a cast.
    */
   public final Function2 slot6;
   /**
    * In variants 0 to 2 both ints are passed just before the Composer. In variant 3, intArg1 is
    * the first argument and intArg2 comes just before the Composer.
    */
   public final int intArg1;
   public final int intArg2;

   /**
    * Variant 0, the asset mention panel. slot1 holds the List and slot4 a Function1.
    */
   public ComposeThunk(List slot1, Modifier slot2, String slot3, Function2 slot6, Function1 slot4, Function0 slot5, int intArg1, int intArg2) {
      this.index = 0;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot6 = slot6;
      this.slot4 = slot4;
      this.slot5 = slot5;
      this.intArg1 = intArg1;
      this.intArg2 = intArg2;
   }

   /**
    * Variant 1, the empty component. slot1 holds a boxed Integer that the helper passes on as an
    * Integer, without unboxing.
    */
   public ComposeThunk(Modifier slot2, String slot3, Integer slot1, String slot4, Function0 slot5,
                       Function2 slot6, int intArg1, int intArg2) {
      this.index = 1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot1 = slot1;
      this.slot4 = slot4;
      this.slot5 = slot5;
      this.slot6 = slot6;
      this.intArg1 = intArg1;
      this.intArg2 = intArg2;
   }

   /**
    * Variant 2, the player surface. slot3 holds a Function2 and slot5 a Function1.
    */
   public ComposeThunk(Player slot1, Modifier slot2, Function1 slot4, Function2 slot6, Function2 slot3, Function1 slot5, int intArg1, int intArg2) {
      this.index = 2;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot4 = slot4;
      this.slot6 = slot6;
      this.slot3 = slot3;
      this.slot5 = slot5;
      this.intArg1 = intArg1;
      this.intArg2 = intArg2;
   }

   /**
    * Variant 3, the scaffold. slot1 holds a Function3 and slot4 the WindowInsets.
    */
   public ComposeThunk(int intArg1, Function2 slot6, Function3 slot1, Function2 slot2, Function2 slot3, WindowInsets slot4, Function2 slot5, int intArg2) {
      this.index = 3;
      this.intArg1 = intArg1;
      this.slot6 = slot6;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot4 = slot4;
      this.slot5 = slot5;
      this.intArg2 = intArg2;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // Every branch unboxes the second argument, so a null Integer throws NullPointerException
      // before any helper runs.
      int i = this.index;
      switch (i) {
         case 0:
            return invokeAssetMentionPanel(object, ((Integer) object2).intValue());
         case 1:
            return invokeEmptyComponent(object, ((Integer) object2).intValue());
         case 2:
            return invokePlayerSurface(object, ((Integer) object2).intValue());
      }
      // Any index other than 0, 1 or 2 reaches the scaffold call. Only index 3 is ever set.
      return invokeScaffold(object, ((Integer) object2).intValue());
   }

   private Object invokeAssetMentionPanel(Object object, int i) {
      return AssetMentionPanelKt.recomposeAssetMentionPanel((List) this.slot1, (Modifier) this.slot2, (String) this.slot3, this.slot6, (Function1) this.slot4, (Function0) this.slot5, this.intArg1, this.intArg2, (Composer) object, i);
   }

   private Object invokeEmptyComponent(Object object, int i) {
      return EmptyComponentKt.recomposeEmptyComponent((Modifier) this.slot2, (String) this.slot3, (Integer) this.slot1, (String) this.slot4, (Function0) this.slot5, this.slot6, this.intArg1, this.intArg2, (Composer) object, i);
   }

   private Object invokePlayerSurface(Object object, int i) {
      return PlayerSurfaceKt.autumnHarvest((Player) this.slot1, (Modifier) this.slot2, (Function1) this.slot4, this.slot6, (Function2) this.slot3, (Function1) this.slot5, this.intArg1, this.intArg2, (Composer) object, i);
   }

   private Object invokeScaffold(Object object, int i) {
      return ScaffoldKt.abloom(this.intArg1, this.slot6, (Function3) this.slot1, (Function2) this.slot2, (Function2) this.slot3, (WindowInsets) this.slot4, (Function2) this.slot5, this.intArg2, (Composer) object, i);
   }
}
