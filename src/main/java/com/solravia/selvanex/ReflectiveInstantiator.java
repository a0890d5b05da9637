/*
 * Creates objects by invoking a static Method reflectively with the requested class and a stored
 * int tag. It first asks TypeInstantiability for a problem description and throws AssertionError
 * with that text if one comes back, so only types that pass the check reach the method.
 */
package com.solravia.selvanex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends ObjectAllocator {
    public final Method method;
    public final int tag;

    public ReflectiveInstantiator(int i, Method method) {
        super();
        this.method = method;
        this.tag = i;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        String problem = TypeInstantiability.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        return (T) this.method.invoke(null, cls, Integer.valueOf(this.tag));
    }
}
