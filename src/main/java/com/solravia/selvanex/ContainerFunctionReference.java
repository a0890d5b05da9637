/*
 * Builds function references that have no bound receiver, or an explicit one in the last
 * constructor, and passes the arity, owning class, name and signature up to FunctionReferenceBase.
 */
package com.solravia.selvanex;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ContainerFunctionReference extends FunctionReferenceBase {
    public ContainerFunctionReference(int arity, KDeclarationContainer kDeclarationContainer, String name, String signature) {
        // The flag is 0 when the container is a KClass and 1 otherwise. A container that is not a
        // ClassBasedDeclarationContainer fails here with ClassCastException.
        super(arity, NoReceiver.NO_RECEIVER, ((ClassBasedDeclarationContainer) kDeclarationContainer).getJClass(), name, signature, kDeclarationContainer instanceof KClass ? 0 : 1);
    }

    @SinceKotlin(version = "1.4")
    public ContainerFunctionReference(int arity, Class cls, String name, String signature, int flags) {
        super(arity, NoReceiver.NO_RECEIVER, cls, name, signature, flags);
    }

    /**
     * Unlike the other two constructors, this one lets the caller supply the receiver instead of
     * NO_RECEIVER.
     */
    @SinceKotlin(version = "1.4")
    public ContainerFunctionReference(int arity, Object receiver, Class cls, String name, String signature, int flags) {
        super(arity, receiver, cls, name, signature, flags);
    }
}
