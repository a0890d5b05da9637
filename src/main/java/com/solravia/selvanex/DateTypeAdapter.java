/*
 * Base class for date adapters parameterised by a Date subtype. Each factory method wraps this
 * adapter in a DateAdapterCallback, with either a pattern string or two int styles, and registers
 * it for the stored type through TypeAdapters.newFactory.
 */
package com.solravia.selvanex;

import java.util.Date;

public abstract class DateTypeAdapter<T extends Date> {
    public static final DateTypeAdapter DATE = new DefaultDateType(Date.class);
    public final Class<T> type;

    public abstract T convert(Date date);

    public final TypeAdapterFactory createAdapterFactory(String str) {
        return TypeAdapters.newFactory(this.type, new DateAdapterCallback(this, str));
    }

    public final TypeAdapterFactory createAdapterFactory(int i, int i2) {
        return TypeAdapters.newFactory(this.type, new DateAdapterCallback(this, i, i2));
    }

    public DateTypeAdapter(Class<T> cls) {
        this.type = cls;
    }
}
