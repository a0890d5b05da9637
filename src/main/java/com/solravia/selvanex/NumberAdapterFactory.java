/*
 * Offers the held adapter only when the requested raw type is exactly Number. Subclasses such as
 * Integer, and every other type, get null.
 */
package com.solravia.selvanex;

public final class NumberAdapterFactory implements TypeAdapterFactory {
    public final NumberTypeAdapter adapter;

    public NumberAdapterFactory(NumberTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public <T> JsonTypeAdapter create(AdapterRegistry registry, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == Number.class) {
            return this.adapter;
        }
        return null;
    }
}
