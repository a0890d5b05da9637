/*
 * Function that forwards a Long position, together with the controller state and mutable state
 * held here, to one of several onPositionChanged handlers picked by kind.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.vallator.impl.component.AssetsPreviewComponentKt;
import com.sg.brisarex.components.media.SimpleControllerKt;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;
import com.sg.almenex.ControllerState;

import kotlin.jvm.functions.Function1;

public final class PlayerStateDispatcher implements Function1 {
    public final int kind;
    public final ControllerState controllerState;
    public final MutableState mutableState;

    public PlayerStateDispatcher(ControllerState controllerState, MutableState mutableState, int i) {
        this.kind = i;
        this.controllerState = controllerState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxing happens before the switch, so a null or non-Long argument fails for every kind.
        long longValue = ((Long) obj).longValue();
        // Kinds 0 to 3 pick the asset preview, image preview, same-video controller and same-video
        // player handlers, and every other kind uses SimpleControllerKt.
        switch (i) {
            case 0:
                return AssetsPreviewComponentKt.onPositionChanged(this.controllerState, this.mutableState, longValue);
            case 1:
                return ImagePreviewComponentKt.onPositionChanged(this.controllerState, this.mutableState, longValue);
            case 2:
                return SameVideoControllerKt.onPositionChanged(this.controllerState, this.mutableState, longValue);
            case 3:
                return SameVideoPlayerKt.onPositionChanged(this.controllerState, this.mutableState, longValue);
            default:
                return SimpleControllerKt.onPositionChanged(this.controllerState, this.mutableState, longValue);
        }
    }
}
