/*
 * View of a list as consecutive chunks of partitionSize elements, with the last chunk holding the
 * remainder.
 */
package com.solravia.selvanex;

import java.math.RoundingMode;
import java.util.AbstractList;
import java.util.List;

public class PartitionedList extends AbstractList {
    public final int partitionSize;
    public final List list;

    @Override // java.util.AbstractList, java.util.List
    public List<Object> get(int index) {
        Preconditions2.checkElementIndex(index, size());
        // For 10 elements and partitionSize 3, get(3) starts at 9 and ends at min(12, 10), giving
        // one element; chunks are subList views, not copies.
        int start = this.partitionSize * index;
        List list = this.list;
        return list.subList(start, Math.min(this.partitionSize + start, list.size()));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public int size() {
        // Rounds up so a partial last chunk counts: 10 elements in chunks of 3 gives 4.
        return IntMath.divide(this.list.size(), this.partitionSize, RoundingMode.CEILING);
    }

    public PartitionedList(List list, int partitionSize) {
        this.list = list;
        this.partitionSize = partitionSize;
    }
}
