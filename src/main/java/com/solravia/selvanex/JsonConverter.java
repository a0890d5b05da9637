/*
 * Converts raw values or JSON text to a requested Type using an ordered converter list; parse
 * chooses the input form and convertValue walks the list.
 */
package com.solravia.selvanex;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class JsonConverter {
    public static List<TypedConverter> converters;

    static {
        ArrayList<TypedConverter> arrayList = new ArrayList<>();
        converters = arrayList;
        arrayList.add(new ValueAdapter());
        converters.add(new TextAdapter());
        converters.add(new DateLongAdapter());
        converters.add(new MapJsonAdapter());
        converters.add(new SetJsonAdapter());
        converters.add(new JsonCollectionAdapter());
        converters.add(new ArrayJsonAdapter());
        // Being last, it sees only values that every earlier converter declined or turned into
        // null.
        converters.add(new ReflectiveObjectMapper());
    }

    // Returns the first non-null result of a converter that accepts the raw type.
    public static final <T> T convertValue(Object obj, Type type) {
        for (TypedConverter typedConverter : converters) {
            if (typedConverter.accepts(TypeUtils.rawType(type))) {
                T t = (T) typedConverter.convert(obj, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static final Object parse(String str, Type type) {
        // Whitespace-only input passes this check and is converted as an empty string.
        if (str == null || str.length() == 0) {
            return null;
        }
        String strTrim = str.trim();
        // "  [1,2] " trims to [1,2] and is wrapped in org.json.alipay.a; "[1" fails the end check
        // and stays a plain string.
        return (strTrim.startsWith("[") && strTrim.endsWith("]")) ? convertValue(new org.json.alipay.a(strTrim), type) : (strTrim.startsWith("{") && strTrim.endsWith("}")) ? convertValue(new org.json.alipay.b(strTrim), type) : convertValue(strTrim, type);
    }
}
