/*
 * Converts a value toward a reflected Type and reports which classes it accepts.
 */
package com.solravia.selvanex;

import java.lang.reflect.Type;

public interface TypedConverter {
    Object convert(Object obj, Type type);

    boolean accepts(Class<?> cls);
}
