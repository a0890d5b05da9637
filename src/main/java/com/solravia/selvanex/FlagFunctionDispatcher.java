/*
 * Packs two unrelated two-argument callbacks behind one Function2, each closing over one captured
 * object and a boolean. Each constructor fixes its own selector, so the arguments later passed to
 * invoke must follow from which constructor built the instance.
 */
package com.solravia.selvanex;

import com.sg.melberio.ach.impl.AccountProviderApiImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;

public final class FlagFunctionDispatcher implements Function2 {
    // Selects which callback this instance forwards to.
    public final int switching_field;
    /**
     * Holds a Function1 when built with selector 0, or a ValueHolder when built with selector 1.
     * Invoke casts it back to match.
     */
    public final Object capture;
    public final boolean flag;

    /**
     * Sets selector 1, so invoke expects a CoroutineContext and a CoroutineContext.Element.
     */
    public FlagFunctionDispatcher(ValueHolder valueHolder, boolean z) {
        this.switching_field = 1;
        this.capture = valueHolder;
        this.flag = z;
    }

    /**
     * Sets selector 0, so invoke expects an Integer and a String.
     */
    public FlagFunctionDispatcher(boolean z, Function1 function1) {
        this.switching_field = 0;
        this.flag = z;
        this.capture = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Function1 function1 = (Function1) this.capture;
                // The Integer is unboxed, so a null first argument throws NullPointerException
                // before the provider handler runs.
                return AccountProviderApiImpl.onProviderResult(this.flag, function1, ((Integer) obj).intValue(), (String) obj2);
            default:
                ValueHolder valueHolder = (ValueHolder) this.capture;
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return CoroutineContextKt.abloom(valueHolder, this.flag, coroutineContext, element);
        }
    }
}
