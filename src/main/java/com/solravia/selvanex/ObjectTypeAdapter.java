/*
 * Reads any JSON value into plain Java values (a List for arrays, containers filled through the
 * Map interface for objects, String, a number from the supplied NumberReader, Boolean or null)
 * using an explicit stack instead of recursion. Writing hands a value to whatever adapter the
 * registry returns for its runtime class. The static factory accessor reuses one shared factory
 * for NumberType.DOUBLE.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends JsonTypeAdapter {
  public static final ObjectTypeAdapterFactory FACTORY = new ObjectTypeAdapterFactory(NumberType.DOUBLE);

  public final AdapterRegistry adapterRegistry;
  public final NumberReader numberReader;

  public ObjectTypeAdapter(AdapterRegistry adapterRegistry, NumberReader numberReader) {
    this.adapterRegistry = adapterRegistry;
    this.numberReader = numberReader;
  }

  public static TypeAdapterFactory getFactory(NumberReader numberReader) {
    if (numberReader == NumberType.DOUBLE) {
      return FACTORY;
    }
    return new ObjectTypeAdapterFactory(numberReader);
  }

  @Override
  public Object read(JsonReader jsonReader) throws JsonParseException {
    JsonToken peek = jsonReader.peek();
    Object current = tryReadContainer(jsonReader, peek);
    if (current == null) {
      return readPrimitive(jsonReader, peek);
    }

    // Enclosing containers wait here while current is the innermost open one, so nesting depth is
    // bounded by the heap rather than the call stack. Example [1,[2]]: 1 is added to the root
    // list, then the inner list is added, the root is pushed and current moves into the inner
    // list, then 2 is added, and two closes pop back and return the root.
    ArrayDeque<Object> stack = new ArrayDeque<>();
    while (true) {
      if (jsonReader.hasNext()) {
        String name = null;
        if (current instanceof Map) {
          name = jsonReader.nextName();
        }

        peek = jsonReader.peek();
        Serializable value = tryReadContainer(jsonReader, peek);
        boolean isContainer = false;
        if (value != null) {
          isContainer = true;
        } else {
          value = readPrimitive(jsonReader, peek);
        }
        // A child container is attached to its parent before it is filled, so popping back needs
        // no extra bookkeeping.
        if (current instanceof List) {
          ((List) current).add(value);
        } else {
          ((Map) current).put(name, value);
        }

        if (isContainer) {
          stack.addLast(current);
          current = value;
        }
      } else {
        if (current instanceof List) {
          jsonReader.endArray();
        } else {
          jsonReader.endObject();
        }
        if (stack.isEmpty()) {
          return current;
        }
        current = stack.removeLast();
      }
    }
  }

  @Override
  public void write(JsonWriter jsonWriter, Object obj) throws IOException {
    if (obj == null) {
      jsonWriter.nullValue();
      return;
    }

    JsonTypeAdapter typeAdapter = adapterRegistry.getAdapter(obj.getClass());
    // Delegating to an ObjectTypeAdapter would come straight back here for the same class, so such
    // values are written as an empty object.
    if (typeAdapter instanceof ObjectTypeAdapter) {
      jsonWriter.beginObject();
      jsonWriter.endObject();
      return;
    }

    typeAdapter.write(jsonWriter, obj);
  }

  /**
   * Consumes the opening token for arrays and objects; null tells the caller the token is a
   * scalar.
   */
  public static Serializable tryReadContainer(JsonReader jsonReader, JsonToken token)
      throws JsonParseException {
    switch (token) {
      case BEGIN_ARRAY:
        jsonReader.beginArray();
        return new ArrayList<>();
      case BEGIN_OBJECT:
        jsonReader.beginObject();
        return new CopyOnWriteListSupplier();
      default:
        return null;
    }
  }

  public final Serializable readPrimitive(JsonReader jsonReader, JsonToken token)
      throws JsonParseException {
    switch (token) {
      case STRING:
        return jsonReader.nextString();
      case NUMBER:
        return numberReader.readNumber(jsonReader);
      case BOOLEAN:
        return jsonReader.nextBoolean();
      // The null token must still be consumed, or the reader would stay on it.
      case NULL:
        jsonReader.nextNull();
        return null;
      case BEGIN_ARRAY:
      case BEGIN_OBJECT:
      case END_ARRAY:
      case END_OBJECT:
      case NAME:
      case END_DOCUMENT:
      default:
        throw new IllegalStateException("Unexpected token: " + token);
    }
  }
}
