/*
 * Adapts two different Compose content functions to the single Function3 shape (input, composer,
 * changed) by capturing their other arguments up front. Each constructor fixes kind and stores its
 * arguments in the shared generic fields. invoke then casts those fields back to the types that
 * constructor stored and forwards them together with the three call-time arguments. The changed
 * argument must be a boxed Integer, because it is unboxed before either call.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sg.brisarex.components.media.MediaContentKt;
import com.sg.almenex.ControllerState;
import com.sg.almenex.MediaState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeMenuLambda implements Function3 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onDismiss;
    /**
     * The types held by primary, secondary, tertiary and last depend on kind. Only the matching
     * constructor's mapping is valid when these fields are cast back in invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Function last;

    /**
     * Kind 1 stores ControllerState in primary, MutableInteractionSource in secondary and
     * MediaState in tertiary. Its input at call time must be a MediaState.
     */
    public ComposeMenuLambda(ControllerState controllerState, boolean enabled, MutableInteractionSource mutableInteractionSource, MediaState mediaState, Function0 onDismiss, Function0 last) {
        this.kind = 1;
        this.primary = controllerState;
        this.enabled = enabled;
        this.secondary = mutableInteractionSource;
        this.tertiary = mediaState;
        this.onDismiss = onDismiss;
        this.last = last;
    }

    /**
     * Kind 0 stores a Function2 in primary, a ContextMenuScope in secondary and a Modifier in
     * tertiary. Its input at call time must be ContextMenuColors.
     */
    public ComposeMenuLambda(Function2 primary, ContextMenuScope contextMenuScope, Modifier modifier, boolean enabled, Function3 last, Function0 onDismiss) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = contextMenuScope;
        this.tertiary = modifier;
        this.enabled = enabled;
        this.last = last;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object input, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ContextMenuScope.abloom((Function2) this.primary, (ContextMenuScope) this.secondary, (Modifier) this.tertiary, this.enabled, (Function3) this.last, this.onDismiss, (ContextMenuColors) input, (Composer) composer, ((Integer) changed).intValue());
            // kind is final and only ever set to 0 or 1, so this branch handles exactly the kind 1
            // (media controller) case.
            default:
                return MediaContentKt.mediaControllerContent((ControllerState) this.primary, this.enabled, (MutableInteractionSource) this.secondary, (MediaState) this.tertiary, this.onDismiss, (Function0) this.last, (MediaState) input, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
