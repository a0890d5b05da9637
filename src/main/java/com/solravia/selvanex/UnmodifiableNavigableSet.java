/*
 * A read-only navigable set view: the given set is wrapped by
 * Collections.unmodifiableNavigableSet, and all four delegate accessors return that wrapper. Every
 * method that returns a subview wraps the result again, so the read-only rule carries over to
 * derived views. Changes made to the backing set still show through.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Collections;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class UnmodifiableNavigableSet extends ForwardingNavigableSet {
    public final NavigableSet delegate;

    public UnmodifiableNavigableSet(NavigableSet navigableSet) {
        // The JDK wrapper already rejects mutators; add and addAll below also throw here, before
        // anything is forwarded.
        this.delegate = Collections.unmodifiableNavigableSet(navigableSet);
    }

    @Override
    public final Collection delegateCollection() {
        return this.delegate;
    }

    @Override
    public final Set delegateSet() {
        return this.delegate;
    }

    @Override
    public boolean add(Object obj) {
        // Throws without looking at the set, so adding an element that is already present fails
        // too.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet delegateSortedSet() {
        return this.delegate;
    }

    @Override
    public final Object delegate() {
        return this.delegate;
    }

    @Override
    public NavigableSet descendingSet() {
        // Views from the forwarding superclass are rewrapped, so the returned view is this class
        // and keeps the same add behavior.
        return new UnmodifiableNavigableSet(super.descendingSet());
    }

    @Override
    public SortedSet headSet(Object obj) {
        // The forms without inclusive flags return SortedSet, so they get UnmodifiableSortedSet
        // wrappers; the forms with flags further down return UnmodifiableNavigableSet.
        return new UnmodifiableSortedSet(super.headSet(obj));
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return new UnmodifiableSortedSet(super.subSet(obj, obj2));
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new UnmodifiableSortedSet(super.tailSet(obj));
    }

    @Override
    public NavigableSet headSet(Object obj, boolean z) {
        // The boolean says whether the bound element itself is included, as in NavigableSet.
        return new UnmodifiableNavigableSet(super.headSet(obj, z));
    }

    @Override
    public NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new UnmodifiableNavigableSet(super.subSet(obj, z, obj2, z2));
    }

    @Override
    public NavigableSet tailSet(Object obj, boolean z) {
        return new UnmodifiableNavigableSet(super.tailSet(obj, z));
    }
}
