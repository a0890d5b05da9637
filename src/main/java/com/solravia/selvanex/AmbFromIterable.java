/*
 * Gathers the single-value sources from an iterable into an array and combines their results for
 * one observer. Iteration failures and null elements end in an error, and no sources end in
 * NoSuchElementException. One source is mapped through SingletonArrayMapper, and two or more are
 * handed to a ZipSingleCoordinator together with the combiner.
 */
package com.solravia.selvanex;

import java.util.NoSuchElementException;

public final class AmbFromIterable extends Single {

	public final Iterable sources;

	public final Function7 combiner;

	public AmbFromIterable(Iterable<? extends SingleSource> sources, Function7 combiner) {
		this.sources = sources;
		this.combiner = combiner;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void subscribeActual(SingleObserver observer) {

		SingleSource[] sources = new SingleSource[8];
		int c = 0;
		try {
			for (Object item : this.sources) {
				SingleSource v = (SingleSource) item;

				if (v == null) {
					EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
					return;
				}

				if (c == sources.length) {
					// A full array grows by a quarter, so 8 slots become 10, then 12, then 15.
					SingleSource[] b = new SingleSource[c + (c >> 2)];
					System.arraycopy(sources, 0, b, 0, c);
					sources = b;
				}
				sources[c++] = v;
			}
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			EmptyDisposable.error(e, observer);
			return;
		}

		if (c == 0) {
			EmptyDisposable.error(new NoSuchElementException(), observer);
			return;
		}

		if (c == 1) {
			sources[0].subscribe(new MappingSingleObserver(observer, new SingletonArrayMapper(this)));
			return;
		}

		ZipSingleCoordinator parent = new ZipSingleCoordinator(observer, c, combiner);

		// The coordinator reaches the observer before any source is subscribed, so a dispose
		// during subscription stops the remaining loop early.
		observer.onSubscribe(parent);

		for (int i = 0; i < c; i++) {

			if (parent.isDisposed()) {
				return;
			}

			sources[i].subscribe(parent.observers[i]);
		}
	}
}
