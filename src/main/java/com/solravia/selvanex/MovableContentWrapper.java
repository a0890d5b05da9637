/*
 * Kotlin three-argument function that unpacks an argument array, a Composer and boxed flags, then
 * forwards them with the stored six-argument content to one of two MovableContentKt helpers chosen
 * by kind.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class MovableContentWrapper implements Function3 {
    public final Function6 content;
    public final int kind;

    public MovableContentWrapper(Function6 function6, int i) {
        this.kind = i;
        this.content = function6;
    }

    @Override
    public final Object invoke(Object argsArg, Object composerArg, Object flagsArg) {
        Object[] objArr = (Object[]) argsArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        int i = this.kind;
        Function6 function6 = this.content;
        // kind 0 selects alderBark; any other value, not only 1, selects barkTexture.
        switch (i) {
            case 0:
                return MovableContentKt.alderBark(function6, objArr, composer, flags);
            default:
                return MovableContentKt.barkTexture(function6, objArr, composer, flags);
        }
    }
}
