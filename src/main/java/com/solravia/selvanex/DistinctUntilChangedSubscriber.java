/*
 * Drops each value whose key, from keySelector, matches the previous value's key under the
 * comparer, and passes the rest downstream. Filtering happens either in push mode through onNext
 * or in fused mode through poll. Both paths share lastValue and hasValue.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class DistinctUntilChangedSubscriber extends BasicFuseableObserver {
	public final Function7 keySelector;
	public final PairPredicate comparer;
	public Object lastValue;
	public boolean hasValue;

	public DistinctUntilChangedSubscriber(Subscriber downstream, Function7 keySelector, PairPredicate comparer) {
		super(downstream);
		this.keySelector = keySelector;
		this.comparer = comparer;
	}

	@Override
	public void onNext(Object value) {
		if (!this.done) {
			// With fusion active the filtering happens in poll, so the value is passed on
			// unchanged here.
			if (this.sourceMode != 0) {
				this.downstream.onNext(value);
			} else {
				Object key;
				try {
					key = this.keySelector.apply(value);
					// The first value always goes through and only records its key.
					if (!this.hasValue) {
						this.hasValue = true;
						this.lastValue = key;
					} else {
						PairPredicate predicate = this.comparer;
						Object previous = this.lastValue;
						boolean same = ((ObjectPairPredicate)predicate).test(previous, key);
						// The key is stored even when it is equal, so each value is compared with
						// the one just before it, not with the last one emitted.
						this.lastValue = key;
						if (same) {
							return;
						}
					}
				} catch (Throwable error) {
					// A failing key selector or comparer ends the stream with that error through
					// fail.
					this.fail(error);
					return;
				}

				this.downstream.onNext(value);
			}
		}

	}

	@Override
	public int requestFusion(int mode) {
		return this.transitiveBoundaryFusion(mode);
	}

	@Override
	public Object poll() throws InterruptedException, ExecutionException {
		// Skip values whose key equals the key of the previous value.
		while (true) {
			Object value = this.qd.poll();
			if (value == null) {
				return null;
			}

			Object key = this.keySelector.apply(value);
			if (!this.hasValue) {
				this.hasValue = true;
				this.lastValue = key;
				return value;
			}

			Object previous = this.lastValue;
			if (!((ObjectPairPredicate)this.comparer).test(previous, key)) {
				this.lastValue = key;
				return value;
			}

			// An equal key still updates lastValue before the next value is pulled. An empty queue
			// makes poll return null.
			this.lastValue = key;
		}
	}
}
