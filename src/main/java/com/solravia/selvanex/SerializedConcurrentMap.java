/*
 * Serialized form of a map built by MapBuilder. writeObject stores the default fields, the entry
 * count, then each key and value, with a null terminator. readObject rebuilds a MapBuilder from
 * the saved key strength, value strength, key equivalence and concurrency level. It then creates a
 * fresh map and refills it from the stream. readResolve hands back that map instead of this
 * holder.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.Set;

public final class SerializedConcurrentMap extends AbstractSerializedMap {
    private static final long serialVersionUID = 3;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        // The saved size only sets the builder's initial capacity; the loop below never counts
        // entries.
        MapBuilder capacity = new MapBuilder().initialCapacity(size);
        ReferenceStrength keyStrength = this.keyStrength;
        ReferenceStrength previousKeyStrength = capacity.keyStrength;
        boolean valueStrengthUnset = false;
        // checkState fails if the builder already holds a key strength, and checkNotNull rejects a
        // null saved strength.
        Preconditions2.checkState(previousKeyStrength == null, "Key strength was already set to %s", previousKeyStrength);
        capacity.keyStrength = Preconditions2.checkNotNull(keyStrength);
        // Any strength other than STRONG sets useCustomMap; the value strength below follows the
        // same rule.
        if (keyStrength != ReferenceStrength.STRONG) {
            capacity.useCustomMap = true;
        }
        ReferenceStrength valueStrength = this.valueStrength;
        ReferenceStrength previousValueStrength = capacity.valueStrength;
        if (previousValueStrength == null) {
            valueStrengthUnset = true;
        }
        Preconditions2.checkState(valueStrengthUnset, "Value strength was already set to %s", previousValueStrength);
        capacity.valueStrength = Preconditions2.checkNotNull(valueStrength);
        if (valueStrength != ReferenceStrength.STRONG) {
            capacity.useCustomMap = true;
        }
        Equivalence keyEquivalence = this.keyEquivalence;
        Equivalence previousKeyEquivalence = capacity.keyEquivalence;
        boolean keyEquivalenceUnset = previousKeyEquivalence == null;
        Object previousEquivalence = previousKeyEquivalence;
        Preconditions2.checkState(keyEquivalenceUnset, "key equivalence was already set to %s", previousEquivalence);
        capacity.keyEquivalence = Preconditions2.checkNotNull(keyEquivalence);
        // Setting a key equivalence turns useCustomMap on whatever the strengths are.
        capacity.useCustomMap = true;
        MapBuilder concurrencyLevel = capacity.concurrencyLevel(this.concurrencyLevel);
        this.map = concurrencyLevel.makeMap();
        // Entries follow as key/value pairs until a null key ends the stream.
        while (true) {
            Object readObject = in.readObject();
            if (readObject != null) {
                // The value is read right after its key, mirroring the pair order in writeObject.
                this.map.put(readObject, in.readObject());
            } else {
                return;
            }
        }
    }

    private Object readResolve() {
        return this.map;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The count is written only for sizing; readObject stops on the trailing null rather than
        // on this number.
        out.writeInt(this.map.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            out.writeObject(entry.getKey());
            out.writeObject(entry.getValue());
        }
        // Written after the last pair, so readObject's loop stops here.
        out.writeObject((Object) null);
    }

    public SerializedConcurrentMap(ReferenceStrength keyStrength, ReferenceStrength valueStrength, Equivalence keyEquivalence, Equivalence valueEquivalence, int concurrencyLevel, MapContainer delegate) {
        super(keyStrength, valueStrength, keyEquivalence, valueEquivalence, concurrencyLevel, delegate);
    }
}
