/*
 * Turns a stream of zero or more values into one success or one error. onNext keeps only the
 * latest value. On completion that value is emitted, or the default if there is none, with
 * NoSuchElementException when both are null. An error passes through after the kept value is
 * dropped.
 */
package com.solravia.selvanex;

import java.util.NoSuchElementException;

public final class MaybeToSingleObserver implements Subscriber, Disposable {

	public final SingleObserver downstream;

	public final Object defaultValue;

	public Disposable upstream;

	public Object pending;

	public MaybeToSingleObserver(SingleObserver downstream, Object defaultValue) {
		this.downstream = downstream;
		this.defaultValue = defaultValue;
	}

	@Override
	public void dispose() {
		upstream.dispose();
		upstream = DisposableHelper.DISPOSED;
	}

	@Override
	public boolean isDisposed() {
		return upstream == DisposableHelper.DISPOSED;
	}

	@Override
	public void onSubscribe(Disposable d) {
		if (DisposableHelper.validate(this.upstream, d)) {
			this.upstream = d;

			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(Object value) {
		// Each value overwrites the previous one, so values 1 then 2 followed by completion yield
		// onSuccess(2).
		pending = value;
	}

	@Override
	public void onError(Throwable e) {
		upstream = DisposableHelper.DISPOSED;
		pending = null;
		downstream.onError(e);
	}

	@Override
	public void onComplete() {
		upstream = DisposableHelper.DISPOSED;
		Object v = pending;
		if (v != null) {
			pending = null;
			downstream.onSuccess(v);
		} else {
			v = defaultValue;
			if (v != null) {
				downstream.onSuccess(v);
			} else {
				downstream.onError(new NoSuchElementException());
			}
		}
	}
}
