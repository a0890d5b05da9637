/*
 * Wraps a BiMap so that forcePut and the values and inverse views run under a mutex shared through
 * ForwardingBiMap. The values set and the inverse map are built lazily on first request and cached
 * in transient fields. The inverse wrapper uses the same mutex and points back to this instance,
 * so inverting twice returns the original object.
 */
package com.solravia.selvanex;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class SynchronizedBiMap extends ForwardingBiMap implements BiMap {

    public transient BiMap inverseView;
    public transient SetView valuesView;
    private static final long serialVersionUID = 0;

    @Override
    public Set<Object> values() {
        synchronized (mutex) {
            // The null check and the assignment sit inside the lock, so concurrent callers build
            // only one view.
            if (valuesView == null) {
                Set<Object> values = ((BiMap) delegate).values();
                Object o = mutex;
                valuesView = new SetView(values, o);
            }
            return valuesView;
        }
    }

    public SynchronizedBiMap(
            BiMap delegate, Object mutex, SynchronizedBiMap inverse) {
        super(delegate, mutex);
        // When an inverse is passed in, inverse() returns it without asking the delegate.
        this.inverseView = inverse;
    }

    @Override
    public final Map delegate() {
        return (BiMap) delegate;
    }

    @Override
    @CheckForNull
    public Object forcePut(Object key, Object value) {
        synchronized (mutex) {
            return ((BiMap) delegate).forcePut(key, value);
        }
    }

    @Override
    public BiMap inverse() {
        synchronized (mutex) {
            if (inverseView == null) {
                BiMap inverse = ((BiMap) delegate).inverse();
                Object o = mutex;
                // Passing this as the new wrapper's inverse makes inverse().inverse() return this
                // same object.
                inverseView = new SynchronizedBiMap(inverse, o, this);
            }
            return inverseView;
        }
    }
}
