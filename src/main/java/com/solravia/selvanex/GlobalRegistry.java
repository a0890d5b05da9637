/*
 * Shares one lock object and one concurrent map from string keys to values through static fields.
 */
package com.solravia.selvanex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GlobalRegistry {
   public static final RegistryLock lock = new RegistryLock();
   public static final Map<String, Object> entries = new ConcurrentHashMap<>();
}
