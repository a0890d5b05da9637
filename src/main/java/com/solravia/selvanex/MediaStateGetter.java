/*
 * Zero-argument supplier bound to one MediaState, where the id chooses which helper reads a value
 * from that state when invoked.
 */
package com.solravia.selvanex;

import com.sg.brisarex.components.media.MediaContentKt;
import com.sg.almenex.MediaState;

import kotlin.jvm.functions.Function0;

public final class MediaStateGetter implements Function0 {
    public final int id;
    public final MediaState state;

    public MediaStateGetter(MediaState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Id 0 goes through a content-level helper, while ids 1 to 4 use the state's own
        // initialiser lambdas; any other id uses the last of those.
        switch (this.id) {
            case 0:
                return MediaContentKt.getHeight(this.state);
            case 1:
                return MediaState._init_$lambda$0(this.state);
            case 2:
                return MediaState._init_$lambda$1(this.state);
            case 3:
                return MediaState._init_$lambda$2(this.state);
            case 4:
                return MediaState._init_$lambda$3(this.state);
            default:
                return MediaState._init_$lambda$4(this.state);
        }
    }
}
