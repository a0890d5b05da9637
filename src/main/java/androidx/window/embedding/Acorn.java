/*
 * Sends each value that accept receives to one of three static flow handlers, together with the
 * stored producer scope. The type code fixed at construction picks the handler: 0 for
 * EmbeddedActivityWindowInfo, 1 for OverlayInfo, and any other code for a List.
 */
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class Acorn implements Consumer {
    public final int abloom;
    public final ProducerScope acornShell;

    public Acorn(ProducerScope scope, int type) {
        this.abloom = type;
        this.acornShell = scope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.abloom) {
            case 0:
                ActivityEmbeddingController$embeddedActivityWindowInfo$1.acornShell(this.acornShell, (EmbeddedActivityWindowInfo) obj);
                return;
            case 1:
                OverlayController$overlayInfo$1.abloom(this.acornShell, (OverlayInfo) obj);
                return;
            // Any code other than 0 or 1 lands here, so an unexpected code is handled as the List
            // case.
            default:
                SplitController$splitInfoList$1.acornShell(this.acornShell, (List) obj);
                return;
        }
    }
}
