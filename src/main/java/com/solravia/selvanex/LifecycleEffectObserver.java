package com.solravia.selvanex;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each lifecycle event, with its owner, to one of three handlers, chosen by kind. Kinds 0
 * and 1 drive the start/stop and resume/pause effect helpers with a ValueHolder and a Function1
 * effect. Any other kind drives the menu host helper with a target Lifecycle.State and a
 * MenuProvider. The receiver, state and block fields are untyped so one class can serve all three,
 * and each branch casts them back.
 */
public final class LifecycleEffectObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object receiver;
    /**
     * Typed as Serializable because it holds either a ValueHolder or a Lifecycle.State, depending
     * on kind.
     */
    public final Serializable state;
    public final Object block;

    /**
     * The constructor takes state before receiver, unlike the field order, so callers must pass
     * arguments in this order.
     */
    public LifecycleEffectObserver(int kind, Serializable state, Object receiver, Object block) {
        this.kind = kind;
        this.receiver = receiver;
        this.state = state;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Nothing is done here besides forwarding, so how an event is handled depends entirely on
        // the chosen helper. A kind that does not match the stored objects fails with
        // ClassCastException on the first event.
        switch(this.kind) {
            case 0: {
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope)this.receiver;
                ValueHolder holder = (ValueHolder)this.state;
                Function1 effect = (Function1)this.block;
                LifecycleEffectKt.autumnWind(scope, holder, effect, source, event);
                break;
            }
            case 1: {
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope)this.receiver;
                ValueHolder holder = (ValueHolder)this.state;
                Function1 effect = (Function1)this.block;
                LifecycleEffectKt.berryBush(scope, holder, effect, source, event);
                break;
            }
            default: {
                MenuHostHelper helper = (MenuHostHelper)this.receiver;
                Lifecycle.State targetState = (Lifecycle.State)this.state;
                MenuProvider provider = (MenuProvider)this.block;
                MenuHostHelper.abloom(helper, targetState, provider, source, event);
            }
        }
    }
}
