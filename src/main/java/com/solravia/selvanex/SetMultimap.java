/*
 * Narrows the BuildOptions multimap contract so that lookups, removals and the entry view come
 * back typed as Set rather than a general Collection. Every method here carries @Override, so the
 * interface redeclares inherited methods and adds none of its own.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@SuppressWarnings("all")
public interface SetMultimap extends BuildOptions {
   @Override
   Set<Object> get(Object key);

   @Override
   void clear();

   @Override
   Map<Object, Collection<Object>> asMap();

   @Override
   boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value);

   @Override
   boolean containsValue(@CheckForNull Object value);

   @Override
   boolean containsKey(@CheckForNull Object key);

   @Override
   Set<Map.Entry<Object, Object>> entries();

   /**
    * values() and keySet() stay raw-typed here, while get, removeAll and replaceValues are
    * parameterized as Set<Object>.
    */
   @Override
   Collection values();

   @Override
   boolean equals(@CheckForNull Object other);

   @Override
   boolean isEmpty();

   @Override
   Set keySet();

   @Override
   CountingMultiset keys();

   @Override
   boolean put(Object key, Object value);

   @Override
   boolean putAll(BuildOptions multimap);

   @Override
   boolean putAll(Object key, Iterable values);

   @Override
   boolean remove(@CheckForNull Object key, @CheckForNull Object value);

   @Override
   Set<Object> removeAll(@CheckForNull Object key);

   @Override
   Set<Object> replaceValues(Object key, Iterable<Object> values);

   @Override
   int size();
}
