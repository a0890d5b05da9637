/*
 * Binds a drag scope and an AnchorThresholdFunction into a Function2 that receives two boxed
 * floats. It forwards them to an animateTo helper for the wide navigation rail, the sheet or the
 * drawer.
 */
package androidx.compose.material3;

import androidx.compose.material3.internal.AnchoredDragScope;

import com.solravia.selvanex.AnchorThresholdFunction;

import kotlin.jvm.functions.Function2;

public final class Dill implements Function2 {
    public final int abloom;
    /**
     * This field is typed as Object because kinds 0 and 1 need the material3 internal
     * AnchoredDragScope. The default kind needs the foundation gestures AnchoredDragScope, which
     * has the same simple name.
     */
    public final Object acornShell;
    public final AnchorThresholdFunction afterRain;

    public Dill(Object target, AnchorThresholdFunction function, int kind) {
        this.abloom = kind;
        this.acornShell = target;
        this.afterRain = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object velocity) {
        switch (this.abloom) {
            case 0:
                return ModalWideNavigationRailState$animateTo$2.abloom((AnchoredDragScope) this.acornShell, this.afterRain, ((Float) value).floatValue(), ((Float) velocity).floatValue());
            case 1:
                return SheetState$animateTo$2.abloom((AnchoredDragScope) this.acornShell, this.afterRain, ((Float) value).floatValue(), ((Float) velocity).floatValue());
            // Any kind other than 0 or 1 reaches the drawer helper, and the stored target is cast
            // to the foundation type.
            default:
                return DrawerState$animateTo$3.abloom((androidx.compose.foundation.gestures.AnchoredDragScope) this.acornShell, this.afterRain, ((Float) value).floatValue(), ((Float) velocity).floatValue());
        }
    }
}
