/*
 * Immutable map backed by a non-empty EnumMap, where create picks the smallest form for the given
 * size. Lookups, size and equality go to the backing map. The iterators wrap its views so entries
 * cannot be removed through them. Serialization writes an EnumMapSerialForm in place of this
 * class.
 */
package com.solravia.selvanex;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEnumMap extends IteratorBasedMap {
    /**
     * Transient because writeReplace serializes an EnumMapSerialForm instead of this field.
     */
    public final transient EnumMap map;

    /**
     * Rejects an empty map through Preconditions2.checkArgument. The given EnumMap is kept by
     * reference, so later changes to it show through this map.
     */
    public ImmutableEnumMap(EnumMap enumMap) {
        this.map = enumMap;
        Preconditions2.checkArgument(!enumMap.isEmpty());
    }

    /**
     * Size 0 returns the empty ImmutableMap2 and size 1 a single-entry map built from the only
     * entry; two or more entries wrap the EnumMap. For example, {A=1} yields ImmutableMap2.of(A,
     * 1).
     */
    public static ImmutableMap2 create(EnumMap enumMap) {
        int size = enumMap.size();
        if (size != 0) {
            if (size != 1) {
                return new ImmutableEnumMap(enumMap);
            }
            Map.Entry onlyEntry = (Map.Entry) Iterables.getOnlyElement(enumMap.entrySet());
            return ImmutableMap2.of((Enum) onlyEntry.getKey(), onlyEntry.getValue());
        }
        return ImmutableMap2.of();
    }

    /**
     * Direct deserialization is refused, because writeReplace always substitutes
     * EnumMapSerialForm.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use EnumSerializedForm");
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIterator keyIterator() {
        return Iterators.unmodifiableIterator(this.map.keySet().iterator());
    }

    @Override
    public final UnmodifiableIterator entryIterator() {
        return new UnmodifiableEntryIterator(this.map.entrySet().iterator());
    }

    @Override
    public boolean containsKey(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        // Unwraps another ImmutableEnumMap so the two backing maps are compared. Any other object
        // goes straight to EnumMap.equals.
        if (obj instanceof ImmutableEnumMap) {
            obj = ((ImmutableEnumMap) obj).map;
        }
        return this.map.equals(obj);
    }

    @Override
    @CheckForNull
    public Object get(@CheckForNull Object obj) {
        return this.map.get(obj);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Object writeReplace() {
        return new EnumMapSerialForm(this.map);
    }
}
