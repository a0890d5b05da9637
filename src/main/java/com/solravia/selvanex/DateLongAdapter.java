/*
 * Converts a Date to its epoch-millisecond Long when serializing, and a Long back to a Date when
 * converting; it accepts Date and any subclass of it.
 */
package com.solravia.selvanex;

import java.lang.reflect.Type;
import java.util.Date;

public class DateLongAdapter implements TypedConverter, ValueSerializer {
    @Override
    public Object serialize(Object obj) {
        return Long.valueOf(((Date) obj).getTime());
    }

    @Override
    public Object convert(Object obj, Type type) {
        return new Date(((Long) obj).longValue());
    }

    @Override
    public boolean accepts(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }
}
