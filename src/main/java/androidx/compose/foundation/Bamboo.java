/*
 * Captures one object and forwards it, with the invoke argument, to one of two static helpers on
 * MarqueeModifierNode.
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Bamboo implements Function1 {
    public final Object acornShell;
    public final int abloom;
    public Bamboo(Object p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // With abloom 0, acornShell must be a ContentDrawScope and the input a DrawScope. Any
        // other value needs a Placeable and a Placeable.PlacementScope, and a mismatch throws
        // ClassCastException.
        switch (this.abloom) {
            case 0:
                return MarqueeModifierNode.acornShell((ContentDrawScope)this.acornShell, (DrawScope)p);

            default:
                return MarqueeModifierNode.abloom((Placeable)this.acornShell, (Placeable.PlacementScope)p);
        }
    }

}
