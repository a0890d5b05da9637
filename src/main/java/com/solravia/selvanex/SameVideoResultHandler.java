/*
 * Adapts one SameVideoCreateActivity into a one-argument function. invoke routes either an
 * activity result or an image-menu choice to the matching static handler on that activity. The
 * mode fixed at construction decides which argument type invoke expects.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResult;

import com.sg.selnedor.impl.SameVideoCreateActivity;
import com.sg.brisarex.bean.ImageMenuTypeEnum;

import kotlin.jvm.functions.Function1;

public final class SameVideoResultHandler implements Function1 {
    public final SameVideoCreateActivity activity;

    // 0 handles an activity result, anything else an image menu choice.
    public final int mode;

    public SameVideoResultHandler(SameVideoCreateActivity sameVideoCreateActivity, int mode) {
        this.mode = mode;
        this.activity = sameVideoCreateActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        SameVideoCreateActivity sameVideoCreateActivity = this.activity;
        // The argument must match the mode: mode 0 given anything but an ActivityResult throws
        // ClassCastException, as does any other mode given anything but an ImageMenuTypeEnum,
        // while null passes either cast.
        switch (this.mode) {
            case 0:
                return SameVideoCreateActivity.onActivityResultReceived(sameVideoCreateActivity, (ActivityResult) argument);
            default:
                return SameVideoCreateActivity.onImageMenuSelected(sameVideoCreateActivity, (ImageMenuTypeEnum) argument);
        }
    }
}
