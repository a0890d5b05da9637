/*
 * A one-argument function object with two captured values and a kind that picks one of two
 * helpers. Kind 0 reads first as an IntWrapper and second as an ArrayList, and passes them with
 * the PlacementScope to CenteredContentMeasurePolicy.abloom. Any other kind reads first as a
 * RangeSliderState and second as a BooleanHolder, and passes them with a PointerInputChange to
 * SliderKt$rangeSliderPressDragModifier$1$1$1.abloom.
 */
package androidx.compose.material3;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;

import com.solravia.selvanex.BooleanHolder;
import com.solravia.selvanex.IntWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SliderLayoutFunction1 implements Function1 {

    public final int kind;
    public final Object first;
    /**
     * Declared Serializable, so whatever either branch stores here must implement it; ArrayList
     * does.
     */
    public final Serializable second;

    /**
     * Parameter order differs from the field names: the Serializable argument becomes second and
     * the trailing Object becomes first.
     */
    public SliderLayoutFunction1(int i, Serializable serializable, Object obj) {
        this.kind = i;
        this.first = obj;
        this.second = serializable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IntWrapper maxHeight = (IntWrapper) this.first;
                ArrayList placeables = (ArrayList) this.second;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return CenteredContentMeasurePolicy.abloom(maxHeight, placeables, placementScope);
            default:
                final RangeSliderState state = (RangeSliderState) this.first;
                final BooleanHolder gestureEndAction = (BooleanHolder) this.second;
                // Any kind other than 0 lands here, and the argument must be a PointerInputChange
                // or the cast throws ClassCastException.
                final PointerInputChange down = (PointerInputChange) obj;
                return SliderKt$rangeSliderPressDragModifier$1$1$1.abloom(state, gestureEndAction, down);
        }
    }
}
