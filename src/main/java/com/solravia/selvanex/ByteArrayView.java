/*
 * Presents the bytes of a shared array from start inclusive to end exclusive as a fixed-size List
 * of Byte, so list index i always maps to array[start + i] and set writes straight into that
 * array. subList makes another view over the same array instead of copying it. contains, indexOf,
 * lastIndexOf and equals scan the raw bytes rather than boxing each element.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public final class ByteArrayView extends AbstractList<Byte> implements RandomAccess, Serializable {

	private static final long serialVersionUID = 0L;

	final byte[] array;

	final int start;

	final int end;

	@Override
	public Byte get(int index) {
		Preconditions2.checkElementIndex(index, size());
		return array[start + index];
	}

	public Byte set(int index, Byte element) {
		Preconditions2.checkElementIndex(index, size());
		byte oldValue = array[start + index];

		// A null element fails in checkNotNull before the array is changed, and the old byte is
		// read first so it can be returned.
		array[start + index] = Preconditions2.checkNotNull(element);
		return oldValue;
	}

	public ByteArrayView(byte[] array, int start, int end) {
		this.array = array;
		this.start = start;
		this.end = end;
	}

	@Override
	public boolean contains(@CheckForNull Object target) {

		return (target instanceof Byte) && Bytes.indexOf(array, (Byte) target, start, end) != -1;
	}

	@Override
	public boolean equals(@CheckForNull Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof ByteArrayView) {
			ByteArrayView that = (ByteArrayView) object;
			int size = size();
			if (that.size() != size) {
				return false;
			}
			for (int i = 0; i < size; i++) {
				// Compares raw bytes at matching offsets of the two backing arrays, avoiding
				// boxing; any other kind of List falls through to the AbstractList
				// element-by-element comparison.
				if (array[start + i] != that.array[that.start + i]) {
					return false;
				}
			}
			return true;
		}
		return super.equals(object);
	}

	@Override
	public int hashCode() {
		int hash = 1;
		for (int i = start; i < end; i++) {
			hash = 31 * hash + Bytes.hashCode(array[i]);
		}
		return hash;
	}

	@Override
	public int indexOf(@CheckForNull Object target) {
		if (target instanceof Byte) {
			int i = Bytes.indexOf(array, (Byte) target, start, end);
			if (i >= 0) {
				// Bytes.indexOf reports a position in the whole array, so start is subtracted;
				// with start 4, a match at array position 6 gives list index 2.
				return i - start;
			}
		}
		return -1;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public int lastIndexOf(@CheckForNull Object target) {
		if (target instanceof Byte) {
			byte[] array = this.array;
			byte value = (Byte) target;
			for (int i = end - 1; i >= start; i--) {
				if (array[i] == value) {
					return i - start;
				}
			}
		}
		return -1;
	}

	@Override
	public int size() {
		return end - start;
	}

	@Override
	public List<Byte> subList(int fromIndex, int toIndex) {
		// Indexes are relative to this view, so start is added; with start 3, subList(1, 4) covers
		// array positions 4 to 6.
		Preconditions2.checkPositionIndexes(fromIndex, toIndex, size());
		if (fromIndex == toIndex) {

			return Collections.emptyList();
		}
		return new ByteArrayView(array, start + fromIndex, start + toIndex);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(size() * 5);
		builder.append('[').append(array[start]);
		for (int i = start + 1; i < end; i++) {
			builder.append(", ").append(array[i]);
		}
		return builder.append(']').toString();
	}

}
