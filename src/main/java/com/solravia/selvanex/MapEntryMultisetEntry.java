/*
 * Presents a map entry as a multiset entry whose element is the key and whose count is the size of
 * the Collection value.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Map;

public final class MapEntryMultisetEntry extends AbstractMultisetEntry {
   public final Map.Entry entry;

   public MapEntryMultisetEntry(Map.Entry entry) {
      super(0);
      this.entry = entry;
   }

   @Override
   public int getCount() {
      return ((Collection)this.entry.getValue()).size();
   }

   @Override
   public Object getElement() {
      return this.entry.getKey();
   }
}
