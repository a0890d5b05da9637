/*
 * Maps objects to and from field-keyed data using reflection over each class up the hierarchy to
 * Object. convert fills a new instance of the target class from a source of one exact type. Fields
 * whose names the source reports via b are set from a, each value converted by JsonConverter to
 * the field's generic type. serialize builds a TreeMap from field name to JsonSerializer output,
 * leaving out null values. Every checked or unchecked failure escapes undeclared through
 * rethrowUnchecked.
 */
package com.solravia.selvanex;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.TreeMap;

public class ReflectiveObjectMapper implements TypedConverter, ValueSerializer {

    @Override
    public Object convert(Object obj, Type type) {
        try {
            // Only an exact class match is converted; subclasses and other inputs fall through and
            // return null. A null obj throws NullPointerException here, which the catch rethrows.
            if (obj.getClass().equals(org.json.alipay.b.class)) {
                org.json.alipay.b source = (org.json.alipay.b) obj;
                // type must be a Class with an accessible no-argument constructor. A
                // ParameterizedType fails the cast and ends up rethrown.
                Object instance = ((Class) type).newInstance();
                Class cls = (Class) type;
                // Walks from the target class upward, so subclass fields are set before superclass
                // fields. A field name shared by both is set in each class from the same source
                // key.
                while (!cls.equals(Object.class)) {
                    Field[] declaredFields = cls.getDeclaredFields();
                    if (declaredFields != null && declaredFields.length > 0) {
                        for (Field field : declaredFields) {
                            String name = field.getName();
                            Type genericType = field.getGenericType();
                            if (source.b(name)) {
                                field.setAccessible(true);
                                Object value = JsonConverter.convertValue(source.a(name), genericType);
                                field.set(instance, value);
                            }
                        }
                    }
                    cls = cls.getSuperclass();
                }
                return instance;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
        return null;
    }

    @Override
    public Object serialize(Object obj) {
        // TreeMap keeps keys sorted by field name, so output order does not depend on declaration
        // order.
        TreeMap treeMap = new TreeMap();
        Class<?> cls = obj.getClass();
        while (true) {
            Field[] declaredFields = cls.getDeclaredFields();
            // Fields are fetched before this check, but the loop returns on reaching Object, so
            // Object's own fields are never added.
            if (cls.equals(Object.class)) {
                return treeMap;
            }
            if (declaredFields != null && declaredFields.length > 0) {
                // getDeclaredFields includes static fields, so their values are written too. A
                // superclass field of the same name is written later and overwrites the subclass
                // entry. For example, subclass id=1 and superclass id=2 give id=2, unless the
                // superclass value is null, which leaves 1.
                for (Field field : declaredFields) {
                    Object readFieldValue = readFieldValue(field, obj);
                    if (readFieldValue != null) {
                        treeMap.put(field.getName(), readFieldValue);
                    }
                }
            }
            cls = cls.getSuperclass();
        }
    }

    public static Object readFieldValue(Field field, Object obj) {
        try {
            // Returns null for a null field, a null object or the field named this$0, the implicit
            // outer-instance reference of inner classes; a null result makes serialize leave that
            // key out.
            if (field == null || obj == null || "this$0".equals(field.getName())) {
                return null;
            }
            boolean isAccessible = field.isAccessible();
            field.setAccessible(true);
            Object value = field.get(obj);
            if (value == null) {
                return null;
            }
            field.setAccessible(isAccessible);
            // Values are converted by JsonSerializer.convertForJson before they are stored in the
            // map.
            return JsonSerializer.convertForJson(value);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean accepts(Class<?> cls) {
        // Claims every class, so this mapper accepts any type it is offered.
        return true;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
