/*
 * Defines an abstract sorted set whose elements are the values of a range over a discrete domain,
 * such as int or long, ordered naturally. Factory methods turn a range plus domain into either a
 * range-backed set or a domain-only set. The navigation methods check their arguments and supply
 * default bound inclusiveness, then delegate to abstract create* hooks that subclasses implement.
 * toString prints the range.
 */
package com.solravia.selvanex;

import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class DiscreteRangeSet extends SortedSetBase {
    /**
     * The domain that supplies min and max values and stepping between values; the factories and
     * subclasses use it to clamp and resolve bounds.
     */
    final DiscreteDomain domain;

    public DiscreteRangeSet(DiscreteDomain discreteDomain) {
        super(Ordering.natural());
        this.domain = discreteDomain;
    }

    @Deprecated
    public static <E> CollectionBuilder builder() {
        // Always throws; callers must use the static factories.
        throw new UnsupportedOperationException();
    }

    public static DiscreteRangeSet closed(int lower, int upper) {
        return create(Range.closed(Integer.valueOf(lower), Integer.valueOf(upper)), DiscreteDomain.integers());
    }

    public static DiscreteRangeSet closedOpen(int lower, int upper) {
        return create(Range.closedOpen(Integer.valueOf(lower), Integer.valueOf(upper)), DiscreteDomain.integers());
    }

    public static DiscreteRangeSet closed(long lower, long upper) {
        return create(Range.closed(Long.valueOf(lower), Long.valueOf(upper)), DiscreteDomain.longs());
    }

    public static DiscreteRangeSet closedOpen(long lower, long upper) {
        return create(Range.closedOpen(Long.valueOf(lower), Long.valueOf(upper)), DiscreteDomain.longs());
    }

    /**
     * Clamps any unbounded end to the domain's min or max, then resolves both bounds to concrete
     * values. If the range is non-empty and the least value above the lower bound is not past the
     * greatest value below the upper bound, it returns a RegularDiscreteRangeSet. Otherwise it
     * returns a ResolvedDomain built only from the domain. For example, closedOpen(3, 4) resolves
     * to 3 and 3 and yields a regular set, while closedOpen(3, 3) is empty and yields the
     * domain-only set.
     */
    public static <C extends Comparable> DiscreteRangeSet create(Range range, DiscreteDomain discreteDomain) {
        Preconditions.checkNotNull(range);
        Preconditions.checkNotNull(discreteDomain);
        Range effectiveRange = range;
        try {
            // clamp unbounded ends to the domain's limits
            if (!range.hasLowerBound()) {
                effectiveRange = effectiveRange.intersection(Range.atLeast(discreteDomain.minValue()));
            }
            if (!range.hasUpperBound()) {
                effectiveRange = effectiveRange.intersection(Range.atMost(discreteDomain.maxValue()));
            }
        } catch (NoSuchElementException e) {
            // Any NoSuchElementException raised while clamping, for example by a domain lacking a
            // min or max, is rethrown as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        if (!effectiveRange.isEmpty()) {
            Comparable lowerValue = range.lowerBound.leastValueAbove(discreteDomain);
            Objects.requireNonNull(lowerValue);
            Comparable upperValue = range.upperBound.greatestValueBelow(discreteDomain);
            Objects.requireNonNull(upperValue);
            // Resolving the bounds catches ranges that are non-empty but hold no domain value. For
            // the open ints (3, 4), the lower bound resolves to 4 and the upper to 3.
            if (lowerValue.compareTo(upperValue) <= 0) {
                return new RegularDiscreteRangeSet(effectiveRange, discreteDomain);
            }
        }
        return new ResolvedDomain(discreteDomain);
    }

    @Override
    public DiscreteRangeSet headSet(Comparable toElement) {
        return createHeadSet(Preconditions.checkNotNull(toElement), false);
    }

    @Override
    public DiscreteRangeSet subSet(Comparable fromElement, Comparable toElement) {
        Preconditions.checkNotNull(fromElement);
        Preconditions.checkNotNull(toElement);
        // Rejects from greater than to before building the subset. Equal bounds are allowed and
        // give an empty half-open subset.
        Preconditions.checkArgument(comparator().compare(fromElement, toElement) <= 0);
        // Defaults to an inclusive lower bound and an exclusive upper bound.
        return createSubSet(fromElement, true, toElement, false);
    }

    @Override
    public DiscreteRangeSet tailSet(Comparable fromElement) {
        // The single-argument form includes fromElement.
        return createTailSet(Preconditions.checkNotNull(fromElement), true);
    }

    @Override
    public DiscreteRangeSet headSet(Comparable toElement, boolean inclusive) {
        return createHeadSet(Preconditions.checkNotNull(toElement), inclusive);
    }

    @Override
    public DiscreteRangeSet tailSet(Comparable fromElement, boolean inclusive) {
        return createTailSet(Preconditions.checkNotNull(fromElement), inclusive);
    }

    @Override
    public DiscreteRangeSet subSet(Comparable fromElement, boolean fromInclusive, Comparable toElement,
            boolean toInclusive) {
        Preconditions.checkNotNull(fromElement);
        Preconditions.checkNotNull(toElement);
        Preconditions.checkArgument(comparator().compare(fromElement, toElement) <= 0);
        return createSubSet(fromElement, fromInclusive, toElement, toInclusive);
    }

    @Override
    public SortedSetBase createDescendingSet() {
        return new DescendingSortedSet(this);
    }

    @Override
    public SortedSetBase headSetImpl(Object toElement, boolean inclusive) {
        return createHeadSet((Comparable) toElement, inclusive);
    }

    @Override
    public SortedSetBase tailSetImpl(Object fromElement, boolean inclusive) {
        return createTailSet((Comparable) fromElement, inclusive);
    }

    @Override
    public SortedSetBase subSetImpl(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return createSubSet((Comparable) fromElement, fromInclusive, (Comparable) toElement, toInclusive);
    }

    public abstract DiscreteRangeSet createHeadSet(Comparable toElement, boolean inclusive);

    public abstract DiscreteRangeSet createSubSet(Comparable fromElement, boolean fromInclusive, Comparable toElement,
            boolean toInclusive);

    public abstract DiscreteRangeSet createTailSet(Comparable fromElement, boolean inclusive);

    public abstract DiscreteRangeSet intersection(DiscreteRangeSet other);

    public abstract Range range();

    public abstract Range range(RangeBound lowerBound, RangeBound upperBound);

    /**
     * Delegates to range(), so the set prints as its range rather than listing its elements.
     */
    @Override
    public String toString() {
        return range().toString();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
