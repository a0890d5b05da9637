/*
 * Captures the arguments of one of five composable calls so they can be replayed later as a
 * function of a Composer and an Integer. Each constructor stores its parameters in shared generic
 * slots and fixes the variant; invoke casts the slots back to the target's types and appends the
 * two call-time arguments. Slot placement differs per constructor, so a constructor and its invoke
 * branch must agree on which slot holds which argument.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.sg.vallator.api.bean.CreditBean;
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.brisarex.components.WebViewComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableArgsDispatcher implements Function2 {
    /**
     * Selects the invoke branch; passed in by the first constructor and fixed to 1, 2 or 3 by the
     * others.
     */
    public final int variant;
    /**
     * Untyped slots whose runtime types vary by variant and are recovered only by the casts in
     * invoke.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object sixth;
    public final Object seventh;
    public final Function eighth;
    /**
     * Two trailing ints passed to every target just before the Composer.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object first;
    public final Function fifth;

    /**
     * Used for variant 0 and for any value other than 1, 2 or 3, which reaches the default branch;
     * both targets take a Modifier first, matching the typed first parameter.
     */
    public ComposableArgsDispatcher(Modifier first, Object second, Object third, Object fourth, Function fifth, Object sixth, Object seventh, Function eighth, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes variant 1: first holds a Function0, second and third Function2s, fourth the List, and
     * seventh is stored before sixth; invoke reads them in the same order, so the target receives
     * exactly the constructor's parameter order.
     */
    public ComposableArgsDispatcher(int firstInt, List fourth, Function0 first, Function2 second, Function2 third, Function1 fifth, Function0 seventh, Function1 sixth, Function0 eighth, int secondInt) {
        this.variant = 1;
        this.firstInt = firstInt;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
        this.secondInt = secondInt;
    }

    /**
     * Fixes variant 2: the controller and graph go to second and third and the Modifier to first,
     * and invoke passes them back with the controller first, as in the parameter list.
     */
    public ComposableArgsDispatcher(NavHostController second, NavGraph third, Modifier first, Alignment fourth, Function1 fifth, Function1 sixth, Function1 seventh, Function1 eighth, int firstInt, int secondInt) {
        this.variant = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes variant 3: Context in second, Modifier in first, the two Strings in third and fourth,
     * and three Function1s plus a Function2 in the function slots.
     */
    public ComposableArgsDispatcher(Context second, Modifier first, String third, String fourth, Function1 fifth, Function1 sixth, Function1 seventh, Function2 eighth, int firstInt, int secondInt) {
        this.variant = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj is the Composer and obj2 a boxed Integer, so a null obj2 throws
        // NullPointerException. For example, variant 3 calls webViewContent(context, modifier,
        // third, fourth, fifth, sixth, seventh, eighth, firstInt, secondInt, composer, obj2).
        switch (this.variant) {
            case 0:
                return AiResultComponentKt.resultContent((Modifier) this.first, (CreditBean) this.second, (RoleOrSceneAiResultBean) this.third, (List) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function1) this.eighth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AssetCategorySelectComponentKt.categorySelectContent(this.firstInt, (List) this.fourth, (Function0) this.first, (Function2) this.second, (Function2) this.third, (Function1) this.fifth, (Function0) this.seventh, (Function1) this.sixth, (Function0) this.eighth, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return NavHostKt.bambooShoot((NavHostController) this.second, (NavGraph) this.third, (Modifier) this.first, (Alignment) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function1) this.eighth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return WebViewComponentKt.webViewContent((Context) this.second, (Modifier) this.first, (String) this.third, (String) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function2) this.eighth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return WideNavigationRailKt.autumnHarvest((Modifier) this.first, (WideNavigationRailState) this.second, (Shape) this.third, (WideNavigationRailColors) this.fourth, (Function2) this.fifth, (WindowInsets) this.sixth, (Arrangement.Vertical) this.seventh, (Function2) this.eighth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
