/*
 * HashMap subclass that adds no members of its own.
 */
package com.solravia.selvanex;

import java.util.HashMap;

public final class ObjectHashMap<K, V> extends HashMap<K, V> {
}
