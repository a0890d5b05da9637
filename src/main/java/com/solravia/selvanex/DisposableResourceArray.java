/*
 * Holds a fixed number of Disposable slots that are filled, swapped and disposed with lock-free
 * compare-and-set. The DISPOSED marker in a slot means the slot is closed. dispose writes that
 * marker into every slot, while isDisposed checks only slot 0, so with a count of zero both calls
 * throw on the index.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableResourceArray extends AtomicReferenceArray<Disposable> implements Disposable {
    private static final long serialVersionUID = 2746389416410565408L;

    public DisposableResourceArray(int count) {
        super(count);
    }

    @Override // com.solravia.selvanex.Disposable
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }

    @Override // com.solravia.selvanex.Disposable
    public void dispose() {
        // getAndSet claims each slot, so a resource racing in through setResource is still
        // disposed exactly once. Empty (null) slots are skipped.
        if (get(0) != DisposableHelper.DISPOSED) {
            int n = length();
            for (int i = 0; i < n; i++) {
                Disposable o = get(i);
                Disposable d = DisposableHelper.DISPOSED;
                if (o != d) {
                    Disposable o2 = getAndSet(i, d);
                    if (o2 != d && o2 != null) {
                        o2.dispose();
                    }
                }
            }
        }
    }

    /**
     * Retries until the compare-and-set wins. If the slot is closed, it disposes the new resource
     * and returns false. Otherwise it stores the resource, disposes the one it displaced and
     * returns true.
     */
    public boolean setResource(int index, Disposable resource) {
        while (true) {
            Disposable d = get(index);
            if (d == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
            if (compareAndSet(index, d, resource)) {
                if (d != null) {
                    d.dispose();
                }
                return true;
            }
        }
    }

    /**
     * Same loop as setResource, but it returns the displaced resource without disposing it, so the
     * caller takes ownership. It returns null both when the slot is closed (the new resource is
     * then disposed) and when the slot was simply empty.
     */
    public Disposable replaceResource(int index, Disposable resource) {
        while (true) {
            Disposable d = get(index);
            if (d == DisposableHelper.DISPOSED) {
                resource.dispose();
                return null;
            }
            if (compareAndSet(index, d, resource)) {
                return d;
            }
        }
    }
}
