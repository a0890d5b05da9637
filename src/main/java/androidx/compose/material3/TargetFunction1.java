/*
 * A one-argument function object that captures one target. By kind, it casts the target and the
 * incoming argument to a matching pair before calling one of eight helpers. The pairs are: a
 * ClockDialNode with an Offset, a weekday-name List with a SemanticsPropertyReceiver, an ArrayList
 * with a PlacementScope, and a ValueHolder with LayoutCoordinates. They continue with a
 * ModalBottomSheetDialogWrapper with a DisposableEffectScope, a SearchBarState with a
 * GraphicsLayerScope, and a SliderState with an Offset. Any other kind pairs SnackbarData with a
 * FadeInFadeOutAnimationItem.
 */
package androidx.compose.material3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.solravia.selvanex.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TargetFunction1 implements Function1 {

    /**
     * Values 0 to 6 each have their own case. Every other value is treated as the snackbar case.
     */
    public final int kind;
    public final Object target;

    public TargetFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ClockDialNode clockDialNode = (ClockDialNode) this.target;
                // Kinds 0 and 6 both take an Offset argument but differ in target type: a
                // ClockDialNode here, a SliderState in kind 6.
                return ClockDialNode$pointerInputTapNode$1.abloom(clockDialNode, (Offset) obj);
            case 1:
                // A raw List cast, so its element type is not checked here.
                List weekdayNames = (List) this.target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return DateRangePickerKt$VerticalMonthsList$1$2$1$1$1$1.abloom(weekdayNames, receiver);
            case 2:
                ArrayList placeables = (ArrayList) this.target;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return EqualWeightContentMeasurePolicy.acornShell(placeables, placementScope);
            case 3:
                ValueHolder coords = (ValueHolder) this.target;
                LayoutCoordinates m = (LayoutCoordinates) obj;
                return LabelKt$Label$wrappedContent$1.abloom(coords, m);
            case 4:
                ModalBottomSheetDialogWrapper dialog = (ModalBottomSheetDialogWrapper) this.target;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // This calls ModalBottomSheet_androidKt.autumnBreeze, not a method on the dialog
                // class itself as TargetFunction0 kind 3 does.
                return ModalBottomSheet_androidKt.autumnBreeze(dialog, effectScope);
            case 5:
                SearchBarState searchBarState = (SearchBarState) this.target;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return SearchBarKt$FullScreenSearchBarLayout$2$1.acornShell(searchBarState, graphicsLayerScope);
            case 6:
                SliderState state = (SliderState) this.target;
                Offset it = (Offset) obj;
                return SliderKt$sliderTapModifier$1.abloom(state, it);
            default:
                SnackbarData snackbarData = (SnackbarData) this.target;
                FadeInFadeOutAnimationItem it2 = (FadeInFadeOutAnimationItem) obj;
                return SnackbarHostKt$FadeInFadeOutWithScale$1$1.afterRain(snackbarData, it2);
        }
    }
}
