/*
 * Live view of the elements in exactly one of two sets; each call reads both sets instead of
 * copying them.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class SymmetricDifferenceSet extends SetView {
    public final Set setA;
    public final Set setB;

    public SymmetricDifferenceSet(Set set, Set set2) {
        this.setA = set;
        this.setB = set2;
    }

    public boolean contains(@CheckForNull Object obj) {
        return this.setA.contains(obj) ^ this.setB.contains(obj);
    }

    /**
     * Equal sets share every element, so equality decides emptiness without counting.
     */
    public boolean isEmpty() {
        return this.setA.equals(this.setB);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public UnmodifiableIterator iterator() {
        return new DifferenceIterator(this, this.setA.iterator(), this.setB.iterator());
    }

    /**
     * Counts the elements of each set that are missing from the other. For example, {1,2,3} and
     * {2,4} give 2 + 1 = 3. The count is redone on every call, in time proportional to both sizes.
     */
    public int size() {
        int iObject = 0;
        for (Object object : this.setA) {
            if (!this.setB.contains(object)) {
                iObject++;
            }
        }
        for (Object object2 : this.setB) {
            if (!this.setA.contains(object2)) {
                iObject++;
            }
        }
        return iObject;
    }
}
