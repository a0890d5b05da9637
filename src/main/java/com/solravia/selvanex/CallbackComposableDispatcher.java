/*
 * Routes one Compose call to one of eight branches, chosen by the kind fixed at construction. Each
 * instance captures a no-argument callback and a changed int. When the runtime invokes it with a
 * Composer and an int, both are forwarded after those two captured values.
 */
package com.solravia.selvanex;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.LogoutComponentKt;
import com.sg.melberio.ach.impl.component.UserInfoComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.brisarex.components.VideoSuccessNoticeComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda over a captured callback; {@code kind} selects the target composable.
 */
public final class CallbackComposableDispatcher implements Function2 {
    /**
     * Values 0 through 6 each pick one branch. Any other value, negative or above 6, falls to
     * VideoSuccessNoticeComponentKt.callbackComposable.
     */
    public final int kind;
    /**
     * Every branch receives this as its first argument.
     */
    public final Function0 callback;
    public final int changed;

    /**
     * Parameter order differs from field order: the first int becomes changed and the second
     * becomes kind. For example, new CallbackComposableDispatcher(5, 2, cb) stores changed 5 and
     * calls LogoutComponentKt.actionComposable.
     */
    public CallbackComposableDispatcher(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.callback = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer. A wrong type throws ClassCastException,
        // and a null p1 throws NullPointerException on unboxing before any target runs.
        switch (this.kind) {
            case 0:
                return AIVideoChatComponentKt.callbackComposable(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return ExposedDropdownMenu_androidKt.afterRain(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 2:
                return LogoutComponentKt.actionComposable(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 3:
                return LogoutComponentKt.callbackComposable(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 4:
                return ReportDrawnKt.afterRain(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 5:
                return ReportDrawnKt.alderBark(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 6:
                return UserInfoComponentKt.callbackComposable(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            default:
                return VideoSuccessNoticeComponentKt.callbackComposable(this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
