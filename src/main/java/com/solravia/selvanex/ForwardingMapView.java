/*
 * A set view whose three delegate methods each return backingMap.entries, so anything
 * ForwardingSet forwards lands on that collection. Iteration is the one override that wraps the
 * entries instead of returning them directly.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A set view that forwards to the entries of the backing map. */
public final class ForwardingMapView extends ForwardingSet {
  public final BackingMap backingMap;

  public ForwardingMapView(BackingMap backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public final Collection delegateCollection() {
    return backingMap.entries;
  }

  @Override
  public final Set delegateSet() {
    return backingMap.entries;
  }

  @Override
  public final Object delegate() {
    return backingMap.entries;
  }

  @Override
  public Iterator<Map.Entry<Object, Object>> iterator() {
    // The view itself, the live entries iterator and the value 1 go to MappingIterator, so
    // iteration reflects the entries at the time iterator is called.
    return new MappingIterator(this, backingMap.entries.iterator(), 1);
  }
}
