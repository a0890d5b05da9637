/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer and an int. Each constructor stores a fixed kind and spreads its arguments over generic
 * slots. invoke switches on kind, casts the slots back and forwards them, plus the Composer and
 * int, to the matching function. The slot a value lands in differs per constructor, so the casts
 * in invoke must mirror the assignments in the constructor that set the same kind.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.vallator.impl.component.AssetsListComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the assets list call, 1 for the chip call, 2 for the
     * search bar call.
     */
    public final int kind;
    public final boolean enabled;
    public final boolean checked;
    /**
     * Declared as a bare Function, so invoke casts it to Function0 for kind 0 and to Function2 for
     * kind 1 or 2.
     */
    public final Function eighth;
    public final Object eleventh;
    public final Object fifth;
    public final Object first;
    /**
     * The three int slots carry the trailing ints of each call in their original order and are
     * passed on unchanged.
     */
    public final int firstInt;
    public final Object fourth;
    public final Object ninth;
    public final Object second;
    public final int secondInt;
    public final Function2 seventh;
    public final Object sixth;
    public final Object tenth;
    public final Object third;
    public final int thirdInt;

    /**
     * Kind 1: modifier goes to second, the three extra Function2 values to first, fifth and
     * eighth, and the border and interaction source to third and fourth.
     */
    public ComposeLambda(boolean z, Function0 function0, Function2 function2, Modifier modifier, boolean z2, Function2 function22, Function2 function23, Function2 function24, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.kind = 1;
        this.enabled = z;
        this.sixth = function0;
        this.seventh = function2;
        this.second = modifier;
        this.checked = z2;
        this.first = function22;
        this.fifth = function23;
        this.eighth = function24;
        this.ninth = shape;
        this.tenth = selectableChipColors;
        this.eleventh = selectableChipElevation;
        this.third = borderStroke;
        this.fourth = mutableInteractionSource;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    /**
     * Kind 2: slots are filled almost in argument order, first through eleventh, except that the
     * two booleans go to enabled and checked.
     */
    public ComposeLambda(SearchBarDefaults searchBarDefaults, String str, Function1 function1, Function1 function12, boolean z, Function1 function13, Modifier modifier, boolean z2, Function2 function2, Function2 function22, Function2 function23, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.kind = 2;
        this.first = searchBarDefaults;
        this.second = str;
        this.third = function1;
        this.fourth = function12;
        this.enabled = z;
        this.fifth = function13;
        this.sixth = modifier;
        this.checked = z2;
        this.seventh = function2;
        this.eighth = function22;
        this.ninth = function23;
        this.tenth = textFieldColors;
        this.eleventh = mutableInteractionSource;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    /**
     * Kind 0: the String goes to second, the first int to firstInt, the refresh state to first,
     * and the list to fifth; the four trailing Function0 values fill eighth to eleventh.
     */
    public ComposeLambda(String str, int i, UltraSwipeRefreshState ultraSwipeRefreshState, List list, boolean z, Function0 function0, boolean z2, Function2 function2, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i2, int i3) {
        this.kind = 0;
        this.second = str;
        this.firstInt = i;
        this.first = ultraSwipeRefreshState;
        this.fifth = list;
        this.enabled = z;
        this.sixth = function0;
        this.checked = z2;
        this.seventh = function2;
        this.third = function1;
        this.fourth = function12;
        this.eighth = function02;
        this.ninth = function03;
        this.tenth = function04;
        this.eleventh = function05;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; anything else fails with ClassCastException.
        Composer composer = (Composer) obj;
        // Unboxing fails with NullPointerException if the second argument is null, or with
        // ClassCastException if it is not an Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Reverses the kind 0 constructor; for example, the String read from second is the
                // value that constructor stored in second.
                return AssetsListComponentKt.assetsListRecompose((String) this.second, this.firstInt,
                        (UltraSwipeRefreshState) this.first, (List) this.fifth, this.enabled, (Function0) this.sixth,
                        this.checked, this.seventh, (Function1) this.third, (Function1) this.fourth,
                        (Function0) this.eighth, (Function0) this.ninth, (Function0) this.tenth,
                        (Function0) this.eleventh, this.secondInt, this.thirdInt, composer, intValue);
            case 1:
                // Reverses the kind 1 constructor; modifier comes back from second and the
                // Function0 from sixth.
                return ChipKt.basilScent(this.enabled, (Function0) this.sixth, this.seventh, (Modifier) this.second,
                        this.checked, (Function2) this.first, (Function2) this.fifth, (Function2) this.eighth,
                        (Shape) this.ninth, (SelectableChipColors) this.tenth, (SelectableChipElevation) this.eleventh,
                        (BorderStroke) this.third, (MutableInteractionSource) this.fourth, this.firstInt,
                        this.secondInt, this.thirdInt, composer, intValue);
            // Handles kind 2, and would also catch any other kind value, though no constructor
            // sets one.
            default:
                return SearchBarDefaults.autumnWind((SearchBarDefaults) this.first, (String) this.second,
                        (Function1) this.third, (Function1) this.fourth, this.enabled, (Function1) this.fifth,
                        (Modifier) this.sixth, this.checked, this.seventh, (Function2) this.eighth,
                        (Function2) this.ninth, (TextFieldColors) this.tenth, (MutableInteractionSource) this.eleventh,
                        this.firstInt, this.secondInt, this.thirdInt, composer, intValue);
        }
    }
}
