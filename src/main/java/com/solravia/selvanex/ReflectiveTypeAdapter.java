/*
 * Maps JSON objects to instances through the named and ordered bound fields held in a BindingMap.
 * read creates an instance, lets the subclass fill each field whose name is known and then hands
 * the result to finishInstance. write emits every bound field in list order. A subclass supplies
 * the three steps of building an instance.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

/**
 * Adapter that reads and writes all fields from and to json objects using
 * reflection.
 */
public abstract class ReflectiveTypeAdapter extends JsonTypeAdapter {

  public final BindingMap bindingMap;

  public ReflectiveTypeAdapter(BindingMap bindingMap) {
    this.bindingMap = bindingMap;
  }

  @Override public Object read(JsonReader jsonReader)  throws JsonParseException, MalformedURLException, UnknownHostException {
    // A JSON null is consumed and gives null without calling createInstance.
    if (jsonReader.peek() == com.solravia.selvanex.JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    Object instance = createInstance();
    Map<String, BoundField> map = bindingMap.fieldsByName;
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Lookup is by name, so keys can arrive in any order, and unknown keys are skipped rather
        // than rejected.
        BoundField boundField = map.get(jsonReader.nextName());
        if (boundField == null) {
          jsonReader.skipValue();
        } else {
          readField(instance, jsonReader, boundField);
        }
      }
    } catch (IllegalStateException e) {
      // Reader state errors become StreamException, so callers see a stream error rather than a
      // raw IllegalStateException.
      throw new com.solravia.selvanex.StreamException(e);
    } catch (IllegalAccessException e) {
      throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
    }
    jsonReader.endObject();
    // The object returned is whatever finishInstance gives, which need not be the instance that
    // was filled.
    return finishInstance(instance);
  }

  @Override
  public void write(JsonWriter jsonWriter, Object value)
      throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    try {
      // Output order follows fieldList, whereas read relies on fieldsByName.
      for (BoundField boundField : (List<BoundField>) bindingMap.fieldList) {
        boundField.write(jsonWriter, value);
      }
    } catch (IllegalAccessException e) {
      throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
    }
    jsonWriter.endObject();
  }

  public abstract void readField(Object instance, JsonReader jsonReader, BoundField boundField) throws com.solravia.selvanex.JsonParseException, IllegalAccessException, MalformedURLException, UnknownHostException;

  public abstract Object createInstance();
  
  public abstract Object finishInstance(Object instance);
}
