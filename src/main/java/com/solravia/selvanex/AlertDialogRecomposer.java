/*
 * Holds the arguments of a dialog call so it can be replayed later as a two-argument function that
 * takes a Composer and an int. The stored index picks which AlertDialogKt entry point receives the
 * saved arguments, followed by the two values supplied at call time.
 */
package com.solravia.selvanex;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogRecomposer implements Function2 {
    /**
     * Selects the target: 0 calls AlertDialogKt.abloom, and every other value, negative ones
     * included, calls AlertDialogKt.afterRain.
     */
    public final int index;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public AlertDialogRecomposer(Function0 onDismissRequest, Modifier modifier, DialogProperties properties, Function2 content, int changed, int defaultFlags, int index) {
        this.index = index;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast obj to Composer and unbox obj2. A first argument that is not a
        // Composer throws ClassCastException, and a null second argument throws
        // NullPointerException, before either target runs.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AlertDialogKt.abloom(this.onDismissRequest, this.modifier, this.properties, this.content, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AlertDialogKt.afterRain(this.onDismissRequest, this.modifier, this.properties, this.content, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
