/*
 * Walks the elements of many iterators in turn, fed by an outer iterator of iterators. A deque
 * stacks outer iterators that are waiting to be resumed. A nested FlatteningIterator is unwrapped
 * and its state merged in, so deep nesting does not add one wrapper layer per level. remove is
 * sent to the iterator that produced the last element.
 */
package com.solravia.selvanex;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator implements Iterator {
	public Iterator outer;
	public Iterator lastReturned;
	public ArrayDeque deque;
	public Iterator current;

	@Override
	public boolean hasNext() {
		// Loops until current has an element, moving to the next inner iterator each time one runs
		// dry.
		while (!Preconditions2.checkNotNull(this.current).hasNext()) {
			Iterator top;
			// Find the next outer iterator that still has elements.
			while (true) {
				if (this.outer != null && this.outer.hasNext()) {
					top = this.outer;
					break;
				}

				if (this.deque == null || this.deque.isEmpty()) {
					top = null;
					break;
				}

				this.outer = (Iterator) this.deque.removeFirst();
			}

			this.outer = top;
			if (top == null) {
				return false;
			}

			this.current = (Iterator) top.next();
			// Unwrap a nested flattening iterator and take over its pending stack.
			if (this.current instanceof FlatteningIterator) {
				FlatteningIterator nested = (FlatteningIterator) this.current;
				this.current = nested.current;
				if (this.deque == null) {
					this.deque = new ArrayDeque();
				}

				// The current outer iterator is saved on the deque. The nested one's saved
				// iterators are then pushed from its tail, so they keep their order ahead of it.
				this.deque.addFirst(this.outer);
				if (nested.deque != null) {
					while (!nested.deque.isEmpty()) {
						this.deque.addFirst((Iterator) nested.deque.removeLast());
					}
				}

				// The nested outer iterator takes over, so its remaining iterators are visited
				// before the saved ones.
				this.outer = nested.outer;
			}
		}

		return true;
	}

	@Override
	public Object next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		} else {
			this.lastReturned = this.current;
			return this.lastReturned.next();
		}
	}

	@Override
	public void remove() {
		if (this.lastReturned == null) {
			throw new IllegalStateException("no calls to next() since the last call to remove()");
		} else {
			this.lastReturned.remove();
			// Clearing lastReturned makes a second remove without a new next throw.
			this.lastReturned = null;
		}
	}
}
