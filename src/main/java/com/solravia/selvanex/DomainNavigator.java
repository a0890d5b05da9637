/*
 * Yields successive values of a set's domain from a starting value, asking the domain for the next
 * or previous value and returning null once the current value compares equal to an endpoint taken
 * from the set at construction.
 */
package com.solravia.selvanex;

/**
 * Steps through a set's domain: direction 0 walks forward until the set's last element,
 * direction 1 walks backward until its first element.
 */
public final class DomainNavigator extends SequentialIterator {

    public final int direction;
    public final RegularDiscreteSet set;
    /**
     * Read once, so later changes to the set do not move it; if null, no stop check is made and
     * the walk depends only on the domain.
     */
    public final Comparable endpoint;

    public DomainNavigator(RegularDiscreteSet discreteSet, Comparable comparable, int i) {
        super(comparable);
        this.direction = i;
        this.set = discreteSet;
        // Only 1 selects first(); every other direction value selects last().
        switch (i) {
            case 1:
                this.endpoint = discreteSet.first();
                break;
            default:
                this.endpoint = discreteSet.last();
                break;
        }
    }

    @Override
    public Comparable computeNext(Object o) {
        DiscreteSet owner = this.set;
        switch (this.direction) {
            case 0: {
                Comparable comparable = (Comparable) o;
                if (endpoint != null) {
                    ComparisonSupport ignored = ComparisonSupport.INSTANCE;
                    // Equality is by compareTo, not equals: with endpoint 5, current 5 returns
                    // null while current 4 returns the domain's next(4).
                    if (comparable.compareTo(endpoint) == 0) {
                        return null;
                    }
                }
                return owner.domain.next(comparable);
            }
            default: {
                Comparable comparable = (Comparable) o;
                if (endpoint != null) {
                    ComparisonSupport ignored = ComparisonSupport.INSTANCE;
                    if (comparable.compareTo(endpoint) == 0) {
                        return null;
                    }
                }
                return owner.domain.previous(comparable);
            }
        }
    }
}
