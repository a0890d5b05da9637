/*
 * A one-argument function object holding three captured objects, with kind selecting one of three
 * helpers. Kind 0 passes two Placeables and a MeasureScope with the PlacementScope to
 * BadgeKt$BadgedBox$1$1.abloom. Kind 1 passes two Longs, a two-argument callback and the incoming
 * Long to DateRangePickerKt$VerticalMonthsList$1.alderBark. Any other kind passes two
 * AnchorThresholdFunction values and an EnterAlwaysSearchBarScrollBehavior with the AnimationScope
 * to EnterAlwaysSearchBarScrollBehavior.abloom. The second constructor always sets kind 0 and maps
 * its arguments differently.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import com.solravia.selvanex.AnchorThresholdFunction;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedFunction1 implements Function1 {

    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * General constructor: arguments fill first, second and third in order, and first must be
     * Serializable.
     */
    public SwitchedFunction1(int i, Serializable serializable, Object obj, Object obj2) {
        this.kind = i;
        this.first = serializable;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Badge constructor: the first Placeable goes to first, the MeasureScope to third and the
     * second Placeable to second.
     */
    public SwitchedFunction1(Placeable placeable, MeasureScope measureScope, Placeable placeable2) {
        this.kind = 0;
        this.first = placeable;
        this.third = measureScope;
        this.second = placeable2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable indicatorPlaceable = (Placeable) this.first;
                MeasureScope receiver = (MeasureScope) this.third;
                Placeable badgePlaceable = (Placeable) this.second;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // The helper gets first, third, second, then the scope, so indicator, receiver and
                // badge arrive in that order.
                return BadgeKt$BadgedBox$1$1.abloom(indicatorPlaceable, receiver, badgePlaceable, placementScope);
            case 1:
                Long curr = (Long) this.first;
                Function2 onDateSelect = (Function2) this.third;
                Long newValue = (Long) this.second;
                Long l = (Long) obj;
                // Although read as first, third, second, the values reach the helper in field
                // order first, second, third, followed by the argument.
                return DateRangePickerKt$VerticalMonthsList$1.alderBark(curr, newValue, onDateSelect, l);
            default:
                AnchorThresholdFunction anchorThresholdFunction = (AnchorThresholdFunction) this.first;
                EnterAlwaysSearchBarScrollBehavior enterAlwaysSearchBarScrollBehavior = (EnterAlwaysSearchBarScrollBehavior) this.second;
                AnchorThresholdFunction anchorThresholdFunction2 = (AnchorThresholdFunction) this.third;
                AnimationScope animationScope = (AnimationScope) obj;
                // Only the general constructor can reach this branch. It passes first, second,
                // third, then the AnimationScope.
                return EnterAlwaysSearchBarScrollBehavior.abloom(anchorThresholdFunction, enterAlwaysSearchBarScrollBehavior, anchorThresholdFunction2, animationScope);
        }
    }
}
