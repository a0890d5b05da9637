/*
 * Converts maps to and from JSON with a stream reader and writer, giving each key and value to its
 * own adapter and building new maps with the stored constructor. Reading accepts either a JSON
 * object or an array of two-element key-value arrays, and rejects repeated keys. Writing produces
 * an object with string names. The exception is when complex key serialization is on and at least
 * one key converts to an array or object; then it writes the array-of-pairs form, which reading
 * also accepts.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapTypeAdapter extends JsonTypeAdapter {
    public final MapTypeAdapterFactory factory;
    public final CompositeListener constructor;
    public final ValueAdapter keyAdapter;
    public final ValueAdapter valueAdapter;

    public MapTypeAdapter(MapTypeAdapterFactory mapTypeAdapterFactory, ValueAdapter keyAdapter, ValueAdapter valueAdapter, CompositeListener compositeListener) {
        this.factory = mapTypeAdapterFactory;
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.constructor = compositeListener;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        write(jsonWriter, (Map) value);
    }

    @Override
    public Map<Object, Object> read(JsonReader jsonReader) throws JsonParseException, MalformedURLException, UnknownHostException {
        // Peeking first allows the null check and the array-or-object choice without consuming a
        // token.
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Map map = (Map) this.constructor.construct();
        if (token == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Each entry is its own inner array, read key first and value second, so
                // [[1,"a"],[2,"b"]] yields two entries.
                jsonReader.beginArray();
                Object key = this.keyAdapter.read(jsonReader);
                Object value = this.valueAdapter.read(jsonReader);
                // A repeated key stops the read with an exception instead of letting the later
                // value overwrite the earlier one.
                if (map.containsKey(key)) {
                    throw new StreamException(StringHelper.concat("duplicate key: ", key));
                }
                map.put(key, value);
                jsonReader.endArray();
            }
            jsonReader.endArray();
        } else {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Prepares the property name so the key adapter reads it as the key, which lets
                // keys that are not strings be parsed from names.
                ReaderAccess.INSTANCE.promoteNameToValue(jsonReader);
                Object key = this.keyAdapter.read(jsonReader);
                Object value = this.valueAdapter.read(jsonReader);
                if (map.containsKey(key)) {
                    throw new StreamException(StringHelper.concat("duplicate key: ", key));
                }
                map.put(key, value);
            }
            jsonReader.endObject();
        }
        return map;
    }

    public void write(JsonWriter jsonWriter, Map<Object, Object> map) throws IOException {
        String keyName;
        if (map == null) {
            jsonWriter.nullValue();
            return;
        }
        // In this form every key is written through String.valueOf and the key adapter is skipped,
        // so a null key becomes the name "null".
        if (!this.factory.complexMapKeySerialization) {
            jsonWriter.beginObject();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                jsonWriter.name(String.valueOf(entry.getKey()));
                this.valueAdapter.write(jsonWriter, entry.getValue());
            }
            jsonWriter.endObject();
            return;
        }
        // Keys and values are buffered in matching order because the output form is known only
        // after every key has been converted.
        ArrayList keys = new ArrayList(map.size());
        ArrayList values = new ArrayList(map.size());
        Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
        boolean hasComplexKeys = false;
        while (it.hasNext()) {
            Map.Entry<Object, Object> entry = it.next();
            JsonValue jsonTree = this.keyAdapter.toJsonTree(entry.getKey());
            keys.add(jsonTree);
            values.add(entry.getValue());
            // The non-short-circuit OR keeps converting every key after a complex one is found,
            // since all converted keys are written later.
            hasComplexKeys = hasComplexKeys | jsonTree.isJsonArray() | jsonTree.isJsonObject();
        }
        // complex keys are written as an array of [key, value] pairs
        if (hasComplexKeys) {
            jsonWriter.beginArray();
            for (int i = 0; i < keys.size(); i++) {
                jsonWriter.beginArray();
                // The key tree converted earlier is written directly instead of going through the
                // key adapter again.
                ElementWriters.write((JsonValue) keys.get(i), jsonWriter);
                this.valueAdapter.write(jsonWriter, values.get(i));
                jsonWriter.endArray();
            }
            jsonWriter.endArray();
            return;
        }
        jsonWriter.beginObject();
        for (int i = 0; i < keys.size(); i++) {
            JsonValue jsonValue = (JsonValue) keys.get(i);
            // A primitive key becomes a name from its text: the number 1 gives "1", the boolean
            // true gives "true", and a string is used as is.
            if (jsonValue.isJsonPrimitive()) {
                JsonScalar asJsonPrimitive = jsonValue.getAsJsonPrimitive();
                if (asJsonPrimitive.isNumber()) {
                    keyName = String.valueOf(asJsonPrimitive.getAsNumber());
                } else if (asJsonPrimitive.isBoolean()) {
                    keyName = Boolean.toString(asJsonPrimitive.getAsBoolean());
                } else if (asJsonPrimitive.isString()) {
                    keyName = asJsonPrimitive.getAsString();
                } else {
                    throw new AssertionError();
                }
            } else if (jsonValue.isJsonNull()) {
                keyName = "null";
            } else {
                // Array and object keys cannot reach here, because finding any of them sets
                // hasComplexKeys and selects the array form.
                throw new AssertionError();
            }
            jsonWriter.name(keyName);
            this.valueAdapter.write(jsonWriter, values.get(i));
        }
        jsonWriter.endObject();
    }
}
