/*
 * A Kotlin Function0 whose invoke passes the stored MediaState to one of four static helpers,
 * picked by index, and returns the result. Index values other than 0, 1 and 2, negatives included,
 * take the default branch.
 */
package com.sg.almenex;

import kotlin.jvm.functions.Function0;

public final class MediaSupplier implements Function0 {
    public final int index;
    public final MediaState state;

    public MediaSupplier(MediaState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return MediaKt$Media$2$1.abloom(state);
            case 1:
                return MediaKt$Media$6$2$1$1.abloom(state);
            case 2:
                return MediaKt$Media$6$2$2$1.abloom(state);
            default:
                return MediaKt$Media$6$5$1.abloom(state);
        }
    }
}
