/*
 * Factory that returns an ObjectTypeAdapter, built with the stored NumberReader, only when the
 * requested raw type is exactly Object.
 */
package com.solravia.selvanex;

public final class ObjectTypeAdapterFactory implements TypeAdapterFactory {
    public final NumberReader numberReader;

    public ObjectTypeAdapterFactory(NumberReader numberReader) {
        this.numberReader = numberReader;
    }

    @Override // com.solravia.selvanex.TypeAdapterFactory
    public <T> JsonTypeAdapter create(AdapterRegistry adapterRegistry, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == Object.class) {
            return new ObjectTypeAdapter(adapterRegistry, this.numberReader);
        }
        // Returning null for every other type tells the registry that this factory does not handle
        // it.
        return null;
    }
}
