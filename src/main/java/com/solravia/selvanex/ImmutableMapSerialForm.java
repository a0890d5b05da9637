/*
 * Serialized form of an ImmutableMap2 that stores its entries as two parallel arrays in the map's
 * iteration order. On reading, readResolve replays the pairs into a builder from createBuilder and
 * returns the built map, so entry order survives a round trip. The fields are typed Object because
 * readResolve also accepts keys held as an ImmutableCollection and values as an EventPayload, and
 * walks both iterators in step.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public class ImmutableMapSerialForm implements Serializable {
    private static final long serialVersionUID = 0;
    private final Object keys;
    private final Object values;

    public ImmutableMapSerialForm(ImmutableMap2 map) {
        Object[] keys = new Object[map.size()];
        Object[] values = new Object[map.size()];
        Iterator iterator = map.entrySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            keys[index] = entry.getKey();
            values[index] = entry.getValue();
            index++;
        }
        this.keys = keys;
        this.values = values;
    }

    /**
     * Overridable so a subclass can supply its own builder; the argument is the expected entry
     * count.
     */
    public SequenceItem createBuilder(int i) {
        return new SequenceItem(i);
    }

    public final Object readResolve() {
        Object obj = this.keys;
        if (!(obj instanceof ImmutableCollection)) {
            Object[] keys = (Object[]) obj;
            Object[] values = (Object[]) this.values;
            SequenceItem builder = createBuilder(keys.length);
            for (int index = 0; index < keys.length; index++) {
                builder.put(keys[index], values[index]);
            }
            return builder.buildOrThrow();
        }
        ImmutableCollection keys2 = (ImmutableCollection) obj;
        EventPayload values2 = (EventPayload) this.values;
        SequenceItem builder2 = createBuilder(keys2.size());
        Iterator it = keys2.iterator();
        Iterator it2 = values2.iterator();
        while (it.hasNext()) {
            builder2.put(it.next(), it2.next());
        }
        return builder2.buildOrThrow();
    }
}
