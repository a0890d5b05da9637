/*
 * Iterates over at most one value, the entry of owner.acornShell.map under owner.abloom. index
 * holds the state: 0 before next, 1 after it and -1 after remove, so hasNext is false once a value
 * has been returned or removed.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the single value mapped to the owner's key, at most once.
public final class MapValueIterator implements Iterator {
    public int index = 0;
    public final ft1 owner;

    public MapValueIterator(ft1 owner) {
        this.owner = owner;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            this.index++;
            ft1 owner = this.owner;
            return owner.acornShell.map.get(owner.abloom);
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasNext() {
        // Reads the map live on each call, so if the key is removed elsewhere before next, hasNext
        // turns false and next throws.
        boolean result = this.index == 0 && this.owner.acornShell.map.containsKey(this.owner.abloom);
        return result;
    }

    @Override
    public void remove() {
        boolean removable = true;
        if (this.index != 1) {
            removable = false;
        }
        t11.basilScent(removable);
        this.index = -1;
        ft1 owner = this.owner;
        owner.acornShell.map.remove(owner.abloom);
    }
}
