/*
 * Wraps a no-argument callback whose result comes from one of three static handlers. The type code
 * picks the handler: 0 for an ActivityEmbeddingController owner, 1 for an OverlayController owner,
 * and any other code for a SplitController owner.
 */
package androidx.window.embedding;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function0;

public final class Alder implements Function0 {
    public final int abloom;
    public final Object acornShell;
    public final Consumer afterRain;

    public Alder(Object owner, Consumer consumer, int type) {
        this.abloom = type;
        this.acornShell = owner;
        this.afterRain = consumer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.abloom) {
            case 0:
                // Both stored fields are cast on each call. A mismatched owner, or a consumer that
                // is not an embedding Acorn, therefore throws ClassCastException here rather than
                // at construction.
                return ActivityEmbeddingController$embeddedActivityWindowInfo$1.abloom((ActivityEmbeddingController) this.acornShell, (Acorn) this.afterRain);
            case 1:
                return OverlayController$overlayInfo$1.acornShell((OverlayController) this.acornShell, (Acorn) this.afterRain);
            default:
                return SplitController$splitInfoList$1.abloom((SplitController) this.acornShell, (Acorn) this.afterRain);
        }
    }
}
