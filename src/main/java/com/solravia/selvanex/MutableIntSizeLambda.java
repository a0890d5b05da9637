/*
 * Wraps a MutableIntState as a one-argument callback that takes an IntSize and hands both to one
 * of six size handlers picked by kind, returning that handler's result. The state is captured once
 * at construction, so every call passes the same instance to whichever handler runs.
 */
package com.solravia.selvanex;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.selnedor.impl.component.msg.MessageStoryboardComponentKt;
import com.sg.selnedor.impl.component.msg.VerticalSingleComponentKt;

import kotlin.jvm.functions.Function1;

public final class MutableIntSizeLambda implements Function1 {
    /**
     * Values 0 to 4 pick specific handlers; 5 and any other value reach the vertical-single
     * handler in default.
     */
    public final int kind;
    public final MutableIntState sizeState;

    public MutableIntSizeLambda(int i, MutableIntState mutableIntState) {
        this.kind = i;
        this.sizeState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to IntSize in every case, so any other type throws
                // ClassCastException.
                Object scriptChooseResult = MessageScriptChooseComponentKt.onScriptChooseSizeChanged(this.sizeState, (IntSize) obj);
                return scriptChooseResult;
            case 1:
                Object storyboardResult = MessageStoryboardComponentKt.onStoryboardSizeChanged(this.sizeState, (IntSize) obj);
                return storyboardResult;
            case 2:
                Object navigationBarResult = NavigationBarKt.abloom(this.sizeState, (IntSize) obj);
                return navigationBarResult;
            case 3:
                // Kinds 3 and 4 call two different handlers from the same navigation-item source.
                Object navigationItemResult = NavigationItemKt.autumnMoon(this.sizeState, (IntSize) obj);
                return navigationItemResult;
            case 4:
                Object navigationItemOtherResult = NavigationItemKt.barkTexture(this.sizeState, (IntSize) obj);
                return navigationItemOtherResult;
            default:
                Object verticalSingleResult = VerticalSingleComponentKt.onVerticalSingleSizeChanged(this.sizeState, (IntSize) obj);
                return verticalSingleResult;
        }
    }
}
