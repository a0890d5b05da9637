/*
 * Resubscribes to a source each time a repeat is triggered, passing values and errors to one
 * downstream. On completion it clears the upstream, marks itself inactive and sends 0 to the
 * signaller, and subscribeNext then subscribes again if it is not active. The object's own
 * AtomicInteger state and the error holder are what HalfSerializer uses to order downstream calls.
 * The separate wip counter drives subscribeNext.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatWhenObserver2 extends AtomicInteger implements Subscriber, Disposable {

	final Subscriber downstream;

	final ThrowableHolder error;

	final AtomicInteger wip;

	final AtomicReference<Disposable> upstream;

	final InnerRepeatObserver inner;

	final SignalSubject signaller;

	final ObservableSource2 source;

	volatile boolean active;

	private static final long serialVersionUID = 802743776666017014L;

	public RepeatWhenObserver2(Subscriber downstream, SignalSubject signaller, ObservableSource2 source) {
		this.downstream = downstream;
		this.signaller = signaller;
		this.source = source;
		this.wip = new AtomicInteger();
		this.error = new ThrowableHolder();
		this.inner = new InnerRepeatObserver(this);
		this.upstream = new AtomicReference<>();
	}

	@Override
	public void onSubscribe(Disposable d) {
		DisposableHelper.setOnce(upstream, d);
	}

	@Override
	public void onNext(Object t) {
		HalfSerializer.onNext(downstream, t, this, error);
	}

	@Override
	public void onError(Throwable e) {
		DisposableHelper.dispose(inner);
		HalfSerializer.onError(downstream, e, this, error);

	}

	@Override
	public void onComplete() {
		active = false;
		DisposableHelper.replace(upstream, null);
		signaller.onNext(0);
	}

	public final void subscribeNext() {
		// Only the caller that moves wip from 0 runs the loop. Calls arriving meanwhile just raise
		// wip, which makes the loop go around again instead of subscribing from a second thread.
		if (wip.getAndIncrement() == 0) {

			do {
				if (isDisposed()) {
					return;
				}
				if (!active) {
					active = true;
					source.subscribe(this);
				}
			} while (wip.decrementAndGet() != 0);
		}
	}

	@Override
	public void dispose() {
		DisposableHelper.dispose(upstream);
		DisposableHelper.dispose(inner);
	}

	@Override
	public boolean isDisposed() {
		return DisposableHelper.isDisposed((Disposable) upstream.get());
	}
}
