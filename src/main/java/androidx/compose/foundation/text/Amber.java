/*
 * A Function1 that captures two objects and a kind, then forwards both objects plus the call
 * argument to one of three static helpers.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Amber implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public Amber(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p0) {

        // Kind 0 pairs a MutableState and a Function1 with an Offset. Kind 1 pairs a List and a
        // LinksTextMeasurePolicy with a PlacementScope. Any other value pairs two Lists with a
        // PlacementScope. The fields are cast in order, so the caller must pass first and second
        // in that order.
        switch (this.kind) {
            case 0:
                return ClickableTextKt$ClickableText$pressIndicator$1$1.abloom((MutableState) this.first, (Function1) this.second, (Offset) p0);
            case 1:
                return LinksTextMeasurePolicy.abloom((List) this.first, (LinksTextMeasurePolicy) this.second, (Placeable.PlacementScope) p0);
            default:
                return TextMeasurePolicy.abloom((List) this.first, (List) this.second, (Placeable.PlacementScope) p0);
        }
    }
}
