/*
 * Wraps one BalloonState in a no-argument callback that forwards it to one of three static
 * functions chosen by the selector.
 */
package com.solravia.selvanex;

import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.skydoves.balloon.BalloonPopupKt;
import com.skydoves.balloon.BalloonState;

import kotlin.jvm.functions.Function0;

public final class Bracken implements Function0 {
    // Selects which captured lambda body invoke() runs
    public final int type;
    public final BalloonState state;

    public Bracken(BalloonState balloonState, int i) {
        this.type = i;
        this.state = balloonState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 and 1 pick specific targets; any other value, not only 2, falls through to
        // abloom.
        switch (this.type) {
            case 0:
                return AIRoleOrSceneDescComponentKt.onBalloonAction(this.state);
            case 1:
                return BalloonPopupKt.autumnLeaf(this.state);
            default:
                return BalloonPopupKt.abloom(this.state);
        }
    }
}
