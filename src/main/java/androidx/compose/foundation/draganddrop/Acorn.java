/*
 * Exposes one of two no-argument static helpers as a Kotlin Function0 with no captured object:
 * abloom 0 selects autumnBreeze and every other value selects abloom.
 */
package androidx.compose.foundation.draganddrop;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several call targets, selected by abloom.
public final class Acorn implements Function0 {
    public final int abloom;
    public Acorn(int i) {
        this.abloom = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.abloom) {
            case 0:
                return DragAndDropSourceDefaults$DefaultStartDetector$1$1$1.autumnBreeze();

            default:
                return DragAndDropSourceDefaults$DefaultStartDetector$1$1$1.abloom();
        }
    }

}
