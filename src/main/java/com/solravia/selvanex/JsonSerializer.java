/*
 * Turns an object into a JSON string in two stages: convertForJson maps it through an ordered
 * chain of ValueSerializer converters, and toJson then renders the converted value as a scalar, a
 * list or a map according to its runtime class.
 */
package com.solravia.selvanex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class JsonSerializer {
    public static List<ValueSerializer> converters;

    static {
        ArrayList<ValueSerializer> arrayList = new ArrayList<>();
        converters = arrayList;
        arrayList.add(new PrimitiveConverter());
        converters.add(new ArrayConverter());
        converters.add(new DateLongAdapter());
        converters.add(new MapConverter());
        converters.add(new JsonCollectionAdapter());
        converters.add(new EnumConverter());
        converters.add(new ReflectiveObjectMapper());
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return null;
        }
        Object converted = convertForJson(obj);
        // A simple-type result is rendered from its toString; a converted result that is neither
        // simple, a Collection nor a Map is rejected below.
        if (SimpleTypes.isSimpleType(converted.getClass())) {
            return org.json.alipay.b.d(converted.toString());
        }
        if (Collection.class.isAssignableFrom(converted.getClass())) {
            return new org.json.alipay.a_2((List) converted).toString();
        }
        if (Map.class.isAssignableFrom(converted.getClass())) {
            return new org.json.alipay.b((Map) converted).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + converted.getClass());
    }

    public static Object convertForJson(Object obj) {
        Object result;
        if (obj == null) {
            return null;
        }
        for (ValueSerializer converter : converters) {
            // A converter that accepts the class but returns null does not end the search; the
            // loop moves on, and IllegalArgumentException is thrown only when no converter yields
            // a value.
            if (converter.accepts(obj.getClass()) && (result = converter.serialize(obj)) != null) {
                return result;
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }
}
