/*
 * Exposes a DiscreteRange as an indexed list. Each element is computed on demand from the range's
 * domain and first value instead of being stored.
 */
package com.solravia.selvanex;

public final class DomainElementList extends SerializableViewBase {
    final DiscreteRange range;

    public DomainElementList(DiscreteRange range) {
        super();
        this.range = range;
    }

    @Override // com.solravia.selvanex.SerializableViewBase
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public Comparable get(int index) {
        // An index outside what size() allows is rejected before any offset is computed.
        Preconditions2.checkElementIndex(index, size());
        DiscreteRange discreteRange = this.range;
        // The element is first() moved index steps through the domain, so get(0) is first().
        return discreteRange.domain.offset(discreteRange.first(), index);
    }
}
