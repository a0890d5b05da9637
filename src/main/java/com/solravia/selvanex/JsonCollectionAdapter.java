/*
 * Converts between Java collections and the org.json.alipay.a_2 array type in both directions.
 * serialize copies any Iterable into an ArrayList, passing each element through
 * JsonSerializer.convertForJson. convert lets createCollection choose the concrete collection for
 * the requested type, then fills it with array elements converted by JsonConverter.convertValue
 * against the generic element type. accepts limits the adapter to Collection types.
 */
package com.solravia.selvanex;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public class JsonCollectionAdapter implements ValueSerializer, TypedConverter {
    @Override // com.solravia.selvanex.ValueSerializer
    public Object serialize(Object obj) {
        ArrayList arrayList = new ArrayList();
        for (Object item : (Iterable) obj) {
            arrayList.add(JsonSerializer.convertForJson(item));
        }
        return arrayList;
    }

    @Override
    public boolean accepts(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }

    @Override // com.solravia.selvanex.TypedConverter
    public Object convert(Object obj, Type type) {
        // Returns null rather than throwing when the input's class is not exactly the array class.
        // equals compares classes directly, so subclasses do not match.
        if (!obj.getClass().equals(org.json.alipay.a_2.class)) {
            return null;
        }
        Class rawClass = TypeUtils.rawClass(type);
        org.json.alipay.a_2 array = (org.json.alipay.a_2) obj;
        // The collection is created before the ParameterizedType check, so for a raw type a
        // creation failure surfaces first. Otherwise the raw type is rejected with
        // IllegalArgumentException.
        Collection collection = createCollection(rawClass, type);
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // Elements are read by index and added in order. Set targets drop duplicate converted
        // values, and a TreeSet needs them to be mutually comparable.
        for (int i = 0; i < array.a(); i++) {
            collection.add(JsonConverter.convertValue(array.a(i), elementType));
        }
        return collection;
    }

    /**
     * Checks run in order and the first match wins. isAssignableFrom asks whether the requested
     * type is a supertype of each candidate, so Collection or Set gives HashSet, SortedSet gives
     * TreeSet and List gives ArrayList. Any other type is built through its no-arg constructor,
     * and failures become IllegalArgumentException.
     */
    public static Collection<Object> createCollection(Class<?> cls, Type type) {
        // This check comes first because AbstractCollection is a supertype of HashSet and would
        // otherwise match the next branch.
        if (cls == AbstractCollection.class) {
            return new ArrayList();
        }
        if (cls.isAssignableFrom(HashSet.class)) {
            return new HashSet();
        }
        if (cls.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet();
        }
        if (cls.isAssignableFrom(TreeSet.class)) {
            return new TreeSet();
        }
        if (cls.isAssignableFrom(ArrayList.class)) {
            return new ArrayList();
        }
        if (cls.isAssignableFrom(EnumSet.class)) {
            // EnumSet.noneOf needs the element class, so the first type argument is cast to Class.
            // A raw EnumSet falls back to Object.class.
            return EnumSet.noneOf((Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class));
        }
        try {
            return (Collection) cls.newInstance();
        } catch (Exception unused) {
            throw new IllegalArgumentException("create instane error, class ".concat(cls.getName()));
        }
    }
}
