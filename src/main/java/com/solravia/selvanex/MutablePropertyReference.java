/*
 * Property reference with both read and write access. Construction fills the base class with
 * receiver, class, name, signature and flags. get and set forward to the getter and setter call.
 */
package com.solravia.selvanex;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class MutablePropertyReference extends PropertyReferenceBase {
    public MutablePropertyReference(KDeclarationContainer container, String name, String signature) {
        // The container must be a ClassBasedDeclarationContainer or the cast throws. The last
        // argument is 1 unless the container is a KClass.
        super(NoReceiver.NO_RECEIVER, ((ClassBasedDeclarationContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference(Class jClass, String name, String signature, int flags) { super(NoReceiver.NO_RECEIVER, jClass, name, signature, flags); }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference(Object receiver, Class jClass, String name, String signature, int flags) { super(receiver, jClass, name, signature, flags); }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}
