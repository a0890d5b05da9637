/*
 * Gives a single-receiver mutable property reference its KMutableProperty1 behaviour.
 * computeReflected obtains the reflected property from ClassReferences.mutableProperty1, and
 * getDelegate, getGetter and getSetter forward to that reflected object. invoke lets the reference
 * be called as a function by returning get(obj).
 */
package com.solravia.selvanex;

import kotlin.SinceKotlin;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class MutablePropertyAdapter extends PropertyAdapter implements KMutableProperty1 {
    public MutablePropertyAdapter() {
    }

    @SinceKotlin(version = "1.1")
    public MutablePropertyAdapter(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Final, so subclasses cannot change which reflected object backs the forwarding methods.
     */
    @Override
    public final KCallable computeReflected() {
        return ClassReferences.mutableProperty1(this);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object obj) {
        return ((KMutableProperty1) getReflected()).getDelegate(obj);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KMutableProperty1) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1) getReflected()).getSetter();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return get(obj);
    }
}
