/*
 * Converts enum constants to and from JSON strings. The constructor reflects once over the enum's
 * constant fields and fills three lookup maps. read tries the serialized name or an alternate
 * first, then falls back to toString. write emits the serialized name. A ConstantName annotation
 * replaces name() as the serialized name and adds alternates that are accepted only when reading.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends JsonTypeAdapter {
    public static final EnumTypeAdapterFactory FACTORY = new EnumTypeAdapterFactory();
    /**
     * Constant to serialized name; only write uses it.
     */
    public final HashMap constantToName;
    /**
     * Serialized names plus annotation alternates, each mapped to its constant.
     */
    public final HashMap stringToConstant;
    public final HashMap toStringToConstant;

    @Override
    public Enum read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String name = reader.nextString();
        Enum enumConstant = (Enum) this.stringToConstant.get(name);
        // A string found in neither map yields null rather than an exception.
        return enumConstant == null ? (Enum) this.toStringToConstant.get(name) : enumConstant;
    }

    public void write(JsonWriter writer, Enum value) throws IOException {
        // A null enum is written as JSON null.
        writer.value(value == null ? null : (String) this.constantToName.get(value));
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        write(writer, (Enum) value);
    }

    public EnumTypeAdapter(Class cls) {
        try {
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            int i = 0;
            // Compacts the enum-constant fields to the front of the same array, counting them in
            // i. For fields [A, B, $VALUES], i ends at 2 and copyOf keeps [A, B].
            for (int i2 = 0; i2 < length; i2++) {
                Field field = declaredFields[i2];
                if (field.isEnumConstant()) {
                    declaredFields[i] = field;
                    i++;
                }
            }
            Field[] constantFields = Arrays.copyOf(declaredFields, i);
            // Sized for i entries under the default 0.75 load factor: 3 constants give ceil(4.0) =
            // 4. Alternates can push stringToConstant past this.
            int capacity = (int) Math.ceil(i / 0.75F);
            this.stringToConstant = new HashMap(capacity);
            this.toStringToConstant = new HashMap(capacity);
            this.constantToName = new HashMap(capacity);
            // Lets get(null) read each static constant field whatever its declared visibility.
            AccessibleObject.setAccessible(constantFields, true);
            for (Field constantField : constantFields) {
                Enum constant = (Enum) constantField.get(null);
                String name = constant.name();
                String toStringValue = constant.toString();
                ConstantName constantName = constantField.getAnnotation(ConstantName.class);
                if (constantName != null) {
                    name = constantName.value();
                    String[] alternates = constantName.alternate();
                    for (String alternate : alternates) {
                        this.stringToConstant.put(alternate, constant);
                    }
                }
                // Later puts overwrite earlier ones, so a name or alternate shared by two
                // constants resolves to the one processed last.
                this.stringToConstant.put(name, constant);
                this.toStringToConstant.put(toStringValue, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            // An access failure after setAccessible is treated as impossible and rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
