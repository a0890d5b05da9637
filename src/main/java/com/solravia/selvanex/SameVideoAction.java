/*
 * Packs a callback and a creation item into a no-argument function. Its invoke hands both to one
 * of eleven helper functions spread over four component classes, picked by mode. One class can
 * thus stand in for many distinct actions that differ only in their mode number.
 */
package com.solravia.selvanex;

import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.meldario.impl.component.CreationItemKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.meldario.impl.component.VideoInfoLandscapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SameVideoAction implements Function0 {
    public final CreationItemBean item;
    public final Function1 callback;
    // Selects which item callback is run.
    public final int mode;

    public SameVideoAction(Function1 function1, CreationItemBean creationItemBean, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.item = creationItemBean;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 9 map to their own helpers; for example, mode 4 runs reportItemToCallback in
        // SameVideoControllerKt. Any other value, including negatives, runs the
        // VideoInfoLandscapeKt helper rather than throwing.
        switch (this.mode) {
            case 0:
                // Two helpers share the name passItemToCallback: mode 0 uses the CreationItemKt
                // one, and the default branch uses the VideoInfoLandscapeKt one.
                return CreationItemKt.passItemToCallback(this.callback, this.item);
            case 1:
                return CreationItemKt.sendItemToCallback(this.callback, this.item);
            case 2:
                return SameVideoControllerKt.forwardItemToCallback(this.callback, this.item);
            case 3:
                return SameVideoControllerKt.relayItemToCallback(this.callback, this.item);
            case 4:
                return SameVideoControllerKt.reportItemToCallback(this.callback, this.item);
            case 5:
                return SameVideoPlayerKt.emitItemToCallback(this.callback, this.item);
            case 6:
                return SameVideoPlayerKt.postItemToCallback(this.callback, this.item);
            case 7:
                return SameVideoPlayerKt.pushItemToCallback(this.callback, this.item);
            case 8:
                return SameVideoPlayerKt.supplyItemToCallback(this.callback, this.item);
            case 9:
                return SameVideoPlayerKt.deliverItemToCallback(this.callback, this.item);
            default:
                return VideoInfoLandscapeKt.passItemToCallback(this.callback, this.item);
        }
    }
}
