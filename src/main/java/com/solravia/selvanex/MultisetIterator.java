/*
 * Lazily walks the entries of one multiset, compares each against difference.second, and yields
 * either elements or leftover entries. ComputingIterator drives computeNext and sees DONE once the
 * entries run out.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class MultisetIterator extends ComputingIterator {

	public final int kind;

	public final Iterator entries;

	public final MultisetDifference difference;

	public MultisetIterator(MultisetDifference multisetDifference, Iterator it, int i) {
		this.kind = i;
		this.entries = it;
		this.difference = multisetDifference;
	}

	@Override
	public final Object computeNext() {
		MultisetEntry multisetEntry;
		switch (this.kind) {
			// Yields an element only if its count exceeds the other side's: (x,3) against a count
			// of 1 yields x, while (y,2) against 2 is skipped.
			case 0: {
				Object element;
				do {
					Iterator iterator = this.entries;
					if (!iterator.hasNext()) {
						state = IteratorState.DONE;
						return null;
					}
					multisetEntry = (MultisetEntry) iterator.next();
					element = multisetEntry.getElement();
				} while (multisetEntry.getCount() <= this.difference.second.count(element));
				return element;
			}
			default:
				do {
					Iterator iterator2 = this.entries;
					if (iterator2.hasNext()) {
						multisetEntry = (MultisetEntry) iterator2.next();
						Object element = multisetEntry.getElement();
						// The same example gives the entry (x,2); zero or negative remainders are
						// dropped, and the loop pulls the next entry.
						int count = multisetEntry.getCount() - this.difference.second.count(element);
						multisetEntry = null;
						if (count > 0) {
							multisetEntry = MultisetUtils.immutableEntry(element, count);
						}
					} else {
						state = IteratorState.DONE;
						multisetEntry = null;
						break;
					}
				} while (multisetEntry == null);
				return multisetEntry;
		}
	}
}
