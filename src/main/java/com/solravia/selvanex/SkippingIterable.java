/*
 * Yields the elements of source after its first count ones, and redoes the skip on each iterator()
 * call.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.List;

public final class SkippingIterable extends AbstractIterable {
    public final Iterable source;
    public final int count;

    public SkippingIterable(Iterable iterable, int i) {
        this.source = iterable;
        this.count = i;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterable iterable = this.source;
        int i = this.count;
        if (iterable instanceof List) {
            final List list = (List) iterable;
            // Lists skip through a subList view; clamping to size means a 3-element list with
            // count 5 gives subList(3, 3), which is empty.
            return list.subList(Math.min(list.size(), i), list.size()).iterator();
        }
        final Iterator it = iterable.iterator();
        Iterators.advance(it, i);
        return new SkippingIterator(it);
    }
}
