/*
 * A weak reference to a map key that also links to the next entry in its bucket chain, which
 * getNext returns unchanged.
 */
package com.solravia.selvanex;

import java.lang.ref.ReferenceQueue;

public final class ChainedWeakReference extends WeakEntryReference {
   public final WeakEntryReference next;

   public ChainedWeakReference(ReferenceQueue queue, Object key, int hash, WeakEntryReference next) {
      super(queue, key, hash);
      this.next = next;
   }

   @Override
   public WeakEntryReference getNext() {
      return this.next;
   }
}
