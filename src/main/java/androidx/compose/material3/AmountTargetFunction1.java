/*
 * A one-argument function object that carries a float amount and a target object, and passes them
 * with its argument to one of two static helpers picked by kind. Kind 0 reads the target as a
 * Shape and the argument as a GraphicsLayerScope. Any other kind reads them as a MutableFloatState
 * and a DraggableAnchorsConfig.
 */
package androidx.compose.material3;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

public final class AmountTargetFunction1 implements Function1 {

    /**
     * Fixed at construction, so an instance always takes the same branch of invoke.
     */
    public final int kind;
    public final float amount;
    public final Object target;

    public AmountTargetFunction1(float f, int i, Object obj) {
        this.kind = i;
        this.amount = f;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Shape shape = (Shape) this.target;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return ChipKt$InputChip$1.abloom(this.amount, shape, graphicsLayerScope);
            // The default branch covers every kind other than 0. If the target or argument has the
            // wrong type, the casts throw ClassCastException.
            default:
                MutableFloatState maxValue = (MutableFloatState) this.target;
                DraggableAnchorsConfig anchorsConfig = (DraggableAnchorsConfig) obj;
                return NavigationDrawerKt$ModalNavigationDrawer$2$6$1.abloom(this.amount, maxValue, anchorsConfig);
        }
    }
}
