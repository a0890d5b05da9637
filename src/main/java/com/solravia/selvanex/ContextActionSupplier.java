/*
 * Wraps a Context in a no-argument callback and, when invoked, passes it to one of eleven static
 * handlers chosen by an integer. The caller picks the handler through the selector given at
 * construction, and the handler's return value is returned unchanged.
 */
package com.solravia.selvanex;

import android.content.Context;

import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;
import com.sg.selnedor.impl.AIVideoChatActivity;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.component.CreationScreenKt;

import kotlin.jvm.functions.Function0;

/** Shared no-argument callback over a Context; {@code selector} picks the action that runs. */
public final class ContextActionSupplier implements Function0 {
    /**
     * Values 0 through 9 name a handler explicitly; any other value, including negatives, reaches
     * the default branch.
     */
    public final int selector;
    public final Context context;

    public ContextActionSupplier(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AIVideoChatActivity.onContextAction(this.context);
            case 1:
                return AIVideoChatActivity.onSecondaryContextAction(this.context);
            case 2:
                return CommonAIVideoChatContentKt.onContextAction(this.context);
            case 3:
                return CommonAIVideoChatContentKt.onSecondaryContextAction(this.context);
            case 4:
                return CreationDescActivity.onContextAction(this.context);
            case 5:
                return CreationScreenKt.onContextAction(this.context);
            case 6:
                return MainActivity.onContextAction(this.context);
            case 7:
                return MainActivity.onSecondaryContextAction(this.context);
            case 8:
                return MainActivity.onTertiaryContextAction(this.context);
            case 9:
                return TaskPointsCenterActivity.onContextAction(this.context);
            // Covers selector 10 and every value outside 0 through 9.
            default:
                return TaskPointsCenterActivity.onSecondaryContextAction(this.context);
        }
    }
}
