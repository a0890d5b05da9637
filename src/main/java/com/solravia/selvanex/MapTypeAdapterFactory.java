/*
 * Produces a map adapter for any type whose raw class is a Map and returns null for every other
 * type. Key and value types are resolved from the full type, and each gets an adapter wrapped with
 * its declared type. Those wrappers, this factory and a constructor from the registry form the
 * MapTypeAdapter.
 */
package com.solravia.selvanex;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Creates type adapters for maps.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
  public final ConstructorRegistry constructorRegistry;
  public final boolean complexMapKeySerialization;

  public MapTypeAdapterFactory(ConstructorRegistry constructorRegistry, boolean complexMapKeySerialization) {
    this.constructorRegistry = constructorRegistry;
    this.complexMapKeySerialization = complexMapKeySerialization;
  }

  @Override public <T> TypeAdapter create(AdapterRegistry gson, TypeToken<T> typeToken) {
    Type type = typeToken.getType();

    Class<? super T> rawType = typeToken.getRawType();
    // For example, HashMap<String, Integer> passes this check, while List<String> makes create
    // return null.
    if (!Map.class.isAssignableFrom(rawType)) {
      return null;
    }

    // Index 0 holds the key type and index 1 the value type.
    Type[] keyAndValueTypes = TypeUtils.getMapKeyAndValueTypes(type, rawType);
    Type keyType = keyAndValueTypes[0];
    Type valueType = keyAndValueTypes[1];

    // Boolean keys are written as strings
    TypeAdapter keyAdapter = (keyType == boolean.class || keyType == Boolean.class)
        ? BuiltinTypeAdapters.BOOLEAN_AS_STRING
        : gson.getAdapter(TypeToken.get(keyType));

    // For boolean or Boolean keys the wrapper receives BOOLEAN_AS_STRING rather than the adapter
    // gson would look up.
    TypeAdapterWrapper adapter = new TypeAdapterWrapper(gson, keyAdapter, keyType);
    TypeAdapterWrapper adapter2 = new TypeAdapterWrapper(gson, gson.getAdapter(TypeToken.get(valueType)), valueType);

    // The constructor comes from constructorRegistry.get(typeToken, false), keyed by the full
    // token rather than just the raw class.
    TypeAdapter result = new MapTypeAdapter(
        this, adapter, adapter2, constructorRegistry.get(typeToken, false));

    return result;
  }
}
