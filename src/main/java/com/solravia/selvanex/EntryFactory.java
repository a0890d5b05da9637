package com.solravia.selvanex;

import javax.annotation.CheckForNull;

/**
 * Creates map entries and segments for one pairing of key and value reference strength.
 */
public interface EntryFactory {
	/**
	 * Returns the strength of keys in this factory.
	 */
	ReferenceStrength keyStrength();

	/**
	 * Returns the strength of values in this factory.
	 */
	ReferenceStrength valueStrength();

	/**
	 * Creates a new entry.
	 *
	 * @param segment the segment of the new entry
	 * @param key     the key of the new entry
	 * @param hash    the hash of the new entry
	 * @param next    the next entry in the chain
	 */
	MapEntry newEntry(SegmentBase segment, Object key, int hash, @CheckForNull MapEntry next);

	/**
	 * Creates a new entry that is a copy of the given {@code original} entry
	 * for insertion into {@code segment}.
	 */
	MapEntry copy(SegmentBase segment, MapEntry original, @CheckForNull MapEntry newNext);

	/**
	 * Sets the value of the given entry.
	 */
	void setValue(SegmentBase segment, MapEntry entry, Object value);

	/**
	 * Creates a new segment.
	 */
	SegmentBase newSegment(MapContainer map, int initialCap);
}
