/*
 * Maps each Map.Entry to a TransformedEntry that pairs the entry with the stored EntryTransformer.
 * The Object overload casts its argument and delegates to the typed apply, which passes both
 * values through Preconditions2.checkNotNull before wrapping them.
 */
package com.solravia.selvanex;

import java.util.Map;

public final class EntryMapFunction implements Transformer {
    public final EntryTransformer transformer;

    @Override
    public Object apply(Object obj) {
        return apply((Map.Entry) obj);
    }

    public EntryMapFunction(EntryTransformer entryTransformer) {
        this.transformer = entryTransformer;
    }

    public Map.Entry<Object, Object> apply(Map.Entry<Object, Object> map) {
        EntryTransformer entryTransformer = this.transformer;
        Preconditions2.checkNotNull(entryTransformer);
        Preconditions2.checkNotNull(map);
        return new TransformedEntry(map, entryTransformer);
    }
}
