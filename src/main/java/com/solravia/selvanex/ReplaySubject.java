/*
 * Caches every item of an upstream Flowable and replays the whole sequence to each subscriber. The
 * first subscriber connects to the source, which is requested without bound. Items are appended to
 * a linked chain of CacheNode arrays of bufferSize slots, and each item or terminal signal drains
 * every registered CacheSubscription. Each subscription keeps its own node, offset and index, so a
 * late subscriber starts from head.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplaySubject extends UpstreamFlowable implements FlowSubscriber {

	public final CacheNode head;

	public final AtomicBoolean connected;

	public final AtomicReference subscribers;

	public final int bufferSize;

	public CacheNode tail;

	public int tailOffset;

	public volatile boolean done;

	public Throwable error;

	public volatile long produced;

	/**
	 * EMPTY and TERMINATED are both empty arrays and are told apart only by identity.
	 */
	public static final CacheSubscription[] EMPTY = new CacheSubscription[0];

	public static final CacheSubscription[] TERMINATED = new CacheSubscription[0];

	/**
	 * Constructs a fresh instance with the given source and buffer size.
	 * 
	 * @param source the streaming source
	 * @param bufferSize the capacity of each buffer node
	 */
	public ReplaySubject(Flowable source, int bufferSize) {
		super(source);
		this.bufferSize = bufferSize;
		this.connected = new AtomicBoolean();
		this.head = new CacheNode(bufferSize);
		this.tail = head;
		this.subscribers = new AtomicReference<>(EMPTY);
	}

	@Override
	public void onSubscribe(Subscription subscription) {
		subscription.request(Long.MAX_VALUE);
	}

	@Override
	public void onNext(Object t) {

		int offset = tailOffset;
		// When the tail is full, a new node of the same size (offset equals bufferSize here) takes
		// the item in slot 0 and becomes the tail.
		if (offset == bufferSize) {
			CacheNode next = new CacheNode(offset);
			next.values[0] = t;
			tailOffset = 1;
			tail.next = next;
			tail = next;
		} else {
			tail.values[offset] = t;
			tailOffset = offset + 1;
		}
		produced++;

		for (CacheSubscription inner : (CacheSubscription[]) subscribers.get()) {
			drain(inner);
		}
	}

	@Override
	public void onError(Throwable t) {
		if (done) {
			RxJavaPlugins.onError(t);
			return;
		}

		error = t;
		done = true;

		// getAndSet swaps in TERMINATED, so later subscribers are no longer added and go straight
		// to drain, which replays the cache and then the terminal signal.
		for (CacheSubscription inner : (CacheSubscription[]) subscribers.getAndSet(TERMINATED)) {
			drain(inner);
		}
	}

	@Override
	public void onComplete() {
		done = true;

		for (CacheSubscription inner : (CacheSubscription[]) subscribers.getAndSet(TERMINATED)) {
			drain(inner);
		}
	}

	@Override
	public final void subscribeActual(StreamObserver observer) {
		CacheSubscription inner = new CacheSubscription(observer, this);
		observer.onSubscribe(inner);

		for (;;) {
			CacheSubscription[] current = (CacheSubscription[]) subscribers.get();
			if (current == TERMINATED) {
				break;
			}

			int n = current.length;
			CacheSubscription[] next = new CacheSubscription[n + 1];
			System.arraycopy(current, 0, next, 0, n);
			next[n] = inner;

			if (subscribers.compareAndSet(current, next)) {
				break;
			}
		}

		// Only the call that flips connected from false to true subscribes to the source. Every
		// other call drains at once to replay what is already cached.
		if (connected.get() || !connected.compareAndSet(false, true)) {
			drain(inner);
		} else {
			source.subscribe(this);
		}

	}

	public final void drain(CacheSubscription inner) {
		// The subscription's own counter serializes drains. A call that finds it nonzero only
		// bumps it, and the running loop repeats through missed.
		if (inner.getAndIncrement() != 0) {
			return;
		}

		long emittedSource = inner.index;
		int offset = inner.offset;
		CacheNode node = inner.node;
		AtomicLong r = inner.requested;
		StreamObserver observer = inner.downstream;
		int bufferSize = this.bufferSize;

		int missed = 1;

		for (;;) {

			// done is read before produced, so once done is seen the count is final and no item is
			// skipped.
			boolean sourceDone = done;
			boolean empty = produced == emittedSource;

			if (sourceDone && empty) {
				inner.node = null;
				Throwable ex = error;
				if (ex != null) {
					observer.onError(ex);
				} else {
					observer.onComplete();
				}
				return;
			}

			if (!empty) {

				long request = r.get();
				// canceled
				if (request == Long.MIN_VALUE) {
					inner.node = null;
					return;
				}

				// requested holds the running total asked for, so items go out while the emitted
				// count is below it. For example, with bufferSize 4, a subscription at index 4 and
				// offset 4 moves to the next node at offset 0.
				if (request != emittedSource) {
					if (offset == bufferSize) {
						node = node.next;
						offset = 0;
					}

					observer.onNext(node.values[offset]);

					offset++;
					emittedSource++;

					continue;
				}
			}

			inner.index = emittedSource;
			inner.offset = offset;
			inner.node = node;
			missed = inner.addAndGet(-missed);
			if (missed == 0) {
				return;
			}
		}
	}
}
