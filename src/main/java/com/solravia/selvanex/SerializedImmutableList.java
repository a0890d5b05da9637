/*
 * Carries a collection through serialization and, on reading back, replaces itself with that
 * collection's list view via readResolve.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class SerializedImmutableList implements Serializable {
   
   final EventPayload collection;
   private static final long serialVersionUID = 0L;

   public SerializedImmutableList(SourceCollection collection) {
      this.collection = collection;
   }

   public Object readResolve() {
      return this.collection.asList();
   }
}
