/*
 * Adapts a one-argument call to one of two library functions, each given a captured target, two
 * captured booleans and the invoke argument. Kind 0 selects the semantics call on an
 * OffsetProvider, and any other kind selects the anchors call on an IntSize.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class ConfigPropertyLambda implements Function1<Object, Object> {
    public final int $kind;
    public final Object $target;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ConfigPropertyLambda(Object target, boolean first, boolean second, int kind) {
        this.$kind = kind;
        this.$target = target;
        this.firstFlag = first;
        this.secondFlag = second;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                {
                    boolean second = this.secondFlag;
                    return AndroidSelectionHandles_androidKt.autumnLeaf((OffsetProvider) this.$target, this.firstFlag, second, (SemanticsPropertyReceiver) obj);
                }
            // Any kind other than 0 lands here, so the target must be an IntSize and the argument
            // a DraggableAnchorsConfig, or the casts throw.
            default:
                return SwipeToDismissBoxKt.acornShell((IntSize) this.$target, this.firstFlag, this.secondFlag, (DraggableAnchorsConfig) obj);
        }
    }
}
