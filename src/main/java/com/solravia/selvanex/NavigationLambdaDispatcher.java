/*
 * Wraps one of thirty navigation library helpers as a one-argument Kotlin function, chosen by the
 * kind fixed at construction. invoke casts its argument to the type the chosen helper takes and
 * returns the helper's result, so a caller must pair each kind with an argument of matching type.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.internal.NavControllerImpl;
import androidx.navigation.internal.NavGraphImpl;

import kotlin.jvm.functions.Function1;

public final class NavigationLambdaDispatcher implements Function1 {
   /**
    * Values 0 through 28 each name a case; 29 and any other value, including negatives, reach
    * NavOptionsBuilder.afterRain.
    */
   public final int kind;

   public NavigationLambdaDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Argument types by kind: 0 AnimBuilder; 1 and the default PopUpToBuilder; 2, 10 and 11
    * Context; 3, 7 and 22 NavBackStackEntry; 4 to 6 and 12 to 15 NavDestination; 8
    * NavOptionsBuilder; 9 CreationExtras; 16 to 21 and 23 to 28 AnimatedContentTransitionScope. A
    * non-null argument of the wrong type throws ClassCastException before the helper runs.
    */
   public final Object invoke(Object arg) {

      switch(this.kind) {
      case 0:
         return NavController.autumnGold((AnimBuilder)arg);
      case 1:
         return NavController.alderBark((PopUpToBuilder)arg);
      case 2:
         return NavController.abloom((Context)arg);
      case 3:
         // Cases 3 to 8 call NavControllerImpl statics, while 0 to 2 call NavController statics.
         return NavControllerImpl.alderBark((NavBackStackEntry)arg);
      case 4:
         return NavControllerImpl.autumnWind((NavDestination)arg);
      case 5:
         return NavControllerImpl.bambooGrove((NavDestination)arg);
      case 6:
         return NavControllerImpl.barleyField((NavDestination)arg);
      case 7:
         return NavControllerImpl.autumnBreeze((NavBackStackEntry)arg);
      case 8:
         return NavControllerImpl.bambooShoot((NavOptionsBuilder)arg);
      case 9:
         return NavControllerViewModelKt.abloom((CreationExtras)arg);
      case 10:
         return NavDeepLinkBuilder.acornShell((Context)arg);
      case 11:
         return NavDeepLinkBuilder.abloom((Context)arg);
      case 12:
         return ((NavDestination.Companion)null).abloom((NavDestination)arg);
      case 13:
         return ((NavGraph.Companion)null).abloom((NavDestination)arg);
      case 14:
         return NavGraphBuilder.abloom((NavDestination)arg);
      case 15:
         return NavGraphImpl.abloom((NavDestination)arg);
      case 16:
         // Cases 16 through 28 all call NavHostKt, mostly with a transition scope; only 22 takes a
         // NavBackStackEntry instead.
         return NavHostKt.birchStand((AnimatedContentTransitionScope)arg);
      case 17:
         return NavHostKt.birchCanoe((AnimatedContentTransitionScope)arg);
      case 18:
         return NavHostKt.beechWood((AnimatedContentTransitionScope)arg);
      case 19:
         return NavHostKt.autumnWind((AnimatedContentTransitionScope)arg);
      case 20:
         return NavHostKt.budBreak((AnimatedContentTransitionScope)arg);
      case 21:
         return NavHostKt.calmWaters((AnimatedContentTransitionScope)arg);
      case 22:
         return NavHostKt.afterRain((NavBackStackEntry)arg);
      case 23:
         return NavHostKt.bramblePatch((AnimatedContentTransitionScope)arg);
      case 24:
         return NavHostKt.bambooGrove((AnimatedContentTransitionScope)arg);
      case 25:
         return NavHostKt.bayLaurel((AnimatedContentTransitionScope)arg);
      case 26:
         return NavHostKt.abloom((AnimatedContentTransitionScope)arg);
      case 27:
         return NavHostKt.canopyShade((AnimatedContentTransitionScope)arg);
      case 28:
         return NavHostKt.basilScent((AnimatedContentTransitionScope)arg);
      default:
         return NavOptionsBuilder.afterRain((PopUpToBuilder)arg);
      }
   }
}
