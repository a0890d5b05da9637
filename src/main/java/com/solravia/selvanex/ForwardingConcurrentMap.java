/*
 * Implements the atomic ConcurrentMap operations by casting itself to DelegatingConcurrentMap and
 * forwarding each call to that subclass's delegate, returning its result unchanged.
 */
package com.solravia.selvanex;

import java.util.concurrent.ConcurrentMap;

import javax.annotation.CheckForNull;

public abstract class ForwardingConcurrentMap extends ForwardingMap implements ConcurrentMap {
	@Override
	@CheckForNull
	public Object replace(Object key, Object value) {
		// Only DelegatingConcurrentMap instances can use these methods; for any other subclass the
		// cast throws ClassCastException.
		return ((DelegatingConcurrentMap) this).delegate.replace(key, value);
	}
	
	@Override
	public boolean replace(Object key, Object oldValue, Object newValue) {
		return ((DelegatingConcurrentMap) this).delegate.replace(key, oldValue, newValue);
	}

	public ForwardingConcurrentMap() {
		super(0);
	}
	
	@Override
	@CheckForNull
	public Object putIfAbsent(Object key, Object value) {
		return ((DelegatingConcurrentMap) this).delegate.putIfAbsent(key, value);
	}
	
	@Override
	public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
		return ((DelegatingConcurrentMap) this).delegate.remove(key, value);
	}

	/**
	 * The int argument is ignored; both constructors pass 0 to the ForwardingMap constructor.
	 */
	public ForwardingConcurrentMap(int unused) {
		super(0);
	}
}
