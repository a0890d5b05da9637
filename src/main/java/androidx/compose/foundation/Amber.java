/*
 * Wraps one of two static calls as a Kotlin Function0 that takes no argument at invoke time and
 * uses only the two captured objects.
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several call targets, selected by abloom.
public final class Amber implements Function0 {
    public final Object acornShell;
    public final Object afterRain;
    public final int abloom;
    public Amber(Object p, Object p2, int i) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = p2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With abloom 0 it passes a BackgroundNode and a ContentDrawScope. Any other value passes
        // acornShell as a MarqueeSpacing and afterRain as a MarqueeModifierNode, in that order.
        switch (this.abloom) {
            case 0:
                return BackgroundNode.abloom((BackgroundNode)this.acornShell, (ContentDrawScope)this.afterRain);

            default:
                return MarqueeModifierNode.afterRain((MarqueeSpacing)this.acornShell, (MarqueeModifierNode)this.afterRain);
        }
    }

}
