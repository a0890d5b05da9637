/*
 * Adapts a Compose call made with a composer and changed-flags to one of two composable functions,
 * each given the same four captured arguments. The constructor used picks the target: modifier
 * first selects mode 0, and source first selects mode 1. invoke unboxes the flags and forwards
 * everything, returning whatever that composable returns.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sg.selnedor.impl.component.msg.MessageVideoComponentKt;
import com.sg.brisarex.components.WebGLViewKt;

import kotlin.jvm.functions.Function2;

public final class ComponentInvoker4 implements Function2 {
    // 0 renders the video message component, anything else the WebGL view
    public final int mode;
    public final Modifier modifier;
    public final String source;
    public final int changed;
    public final int defaults;

    /**
     * Sets mode 0. It differs from the other constructor only in the order of its first two
     * parameters, so swapping the argument order switches which component is rendered.
     */
    public ComponentInvoker4(Modifier modifier, String source, int changed, int defaults) {
        this.mode = 0;
        this.modifier = modifier;
        this.source = source;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object changedFlags) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // A null second argument here throws NullPointerException on unboxing, and a
                // non-Integer throws ClassCastException.
                int intValue = (Integer) changedFlags;
                return MessageVideoComponentKt.MessageVideoComponent(this.modifier, this.source, this.changed,
                        this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedFlags;
                return WebGLViewKt.WebGLView(this.modifier, this.source, this.changed, this.defaults, composer,
                        intValue);
            }
        }
    }

    /**
     * Sets mode 1, sending invoke to the WebGL view. The fields hold the same values as in the
     * other constructor, so only the parameter order decides the target.
     */
    public ComponentInvoker4(String source, Modifier modifier, int changed, int defaults) {
        this.mode = 1;
        this.source = source;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
