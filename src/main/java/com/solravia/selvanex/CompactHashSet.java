/*
 * Keeps a set of objects in two parallel arrays and a compact hash table, and falls back to a
 * LinkedHashSet when one bucket grows too long. Elements fill slots 0 to size-1 with no gaps, so
 * iteration walks the indices in order. Each int in entries packs the hash bits above the table
 * mask with a 1-based link to the next slot in the same bucket, and 0 ends the chain. Arrays are
 * allocated on the first add, and each mutating method checks for the delegate first.
 * Serialization writes the count and then each element, and reading replays them through add.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public class CompactHashSet extends AbstractSet implements Serializable {
    // Either the hash table array or, once converted, the delegate LinkedHashSet.
    public transient Object table;
    /**
     * Per slot: the hash bits above the mask sit in the high part, and the next slot's index plus
     * one sits in the low part, where 0 ends the chain.
     */
    public transient int[] entries;
    /**
     * Element of each slot; only indices below size are filled, and the rest stay null.
     */
    public transient Object[] elements;
    // Low five bits hold the table's log2 size; the rest count modifications in steps of 32.
    public transient int metadata;
    /**
     * Count of used slots while the arrays back the set; in delegate mode size() reads the
     * delegate instead.
     */
    public transient int size;

    /**
     * Records an expected size of 3 in metadata; the arrays wait until the first add.
     */
    public CompactHashSet() {
        init(3);
    }

    /**
     * Throws a NullPointerException before allocation or after the switch to the delegate, since
     * the arrays are null then.
     */
    public final Object[] requireElements() {
        Object[] elements = this.elements;
        Objects.requireNonNull(elements);
        return elements;
    }

    public final int[] requireEntries() {
        int[] entries = this.entries;
        Objects.requireNonNull(entries);
        return entries;
    }

    public static <E> CompactHashSet create() {
        return new CompactHashSet();
    }

    public static <E> CompactHashSet createWithExpectedSize(int expectedSize) {
        return new CompactHashSet(expectedSize);
    }

    /**
     * Rehashes every chain into a fresh table of newCapacity buckets and returns the new mask. A
     * pending entry at targetEntryIndex is placed first as the head of its bucket. Old entries are
     * then prepended ahead of it, so it ends up at the chain's tail, which matches the 0 link that
     * insertEntry gives it. A targetEntryIndex of 0 means no pending entry, and trimToSize calls
     * it that way.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = HashTableSupport.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            HashTableSupport.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entries = requireEntries();
        for (int oldBucket = 0; oldBucket <= oldMask; oldBucket++) {
            int oldNext = HashTableSupport.tableGet(oldBucket, oldTable);
            while (oldNext != 0) {
                int entryIndex = oldNext - 1;
                int oldEntry = entries[entryIndex];
                // The old bucket number supplies the low hash bits the entry did not store, and
                // the stored high bits supply the rest; with oldMask 7, an entry in bucket 5 gets
                // back low bits 101.
                int hash = ~oldMask & oldEntry | oldBucket;
                int newBucket = hash & newMask;
                int newNext = HashTableSupport.tableGet(newBucket, newTable);
                // Prepends this entry to its new bucket and links it to the previous head.
                HashTableSupport.tableSet(newBucket, oldNext, newTable);
                entries[entryIndex] = HashTableSupport.maskCombine(hash, newNext, newMask);
                // Uses the saved old entry, since the array slot now holds the rebuilt link.
                oldNext = oldEntry & oldMask;
            }
        }
        this.table = newTable;
        // Stores the new table's log2 size in the low five bits: a capacity of 16 gives mask 15,
        // which has 28 leading zeros, so 4 is stored.
        this.metadata = HashTableSupport.maskCombine(this.metadata, 32 - Integer.numberOfLeadingZeros(newMask), 31);
        return newMask;
    }

    /**
     * Writes the count first and then each element in iteration order, which is the order
     * readObject reads them back.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeInt(size());
        for (Object element : this) {
            objectOutputStream.writeObject(element);
        }
    }

    @Override
    public boolean add(Object obj) {
        // The first add allocates the arrays, using the expected size held in metadata.
        if (isUninitialized()) {
            allocArrays();
        }
        Set delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.add(obj);
        }
        int[] entries = requireEntries();
        Object[] elements = requireElements();
        // The new element takes the slot just past the last one, so the slots stay without gaps.
        int newEntryIndex = this.size;
        int newSize = newEntryIndex + 1;
        int hash = HashTableSupport.smearedHash(obj);
        int mask = hashTableMask();
        int tableIndex = hash & mask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = HashTableSupport.tableGet(tableIndex, table);
        if (next != 0) {
            // Compares the bits above the mask first as a cheap filter, so equals runs only on
            // likely matches.
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int bucketLength = 0;
            int entryIndex;
            int entry;
            do {
                entryIndex = next - 1;
                entry = entries[entryIndex];
                if ((entry & hashPrefixMask) == hashPrefix && ObjectUtil.equal(obj, elements[entryIndex])) {
                    return false;
                }
                next = entry & mask;
                // Counts the entries already in the chain; when the loop ends, entryIndex points
                // at the chain's tail.
                bucketLength++;
            } while (next != 0);
            // Too many collisions in one bucket: fall back to a LinkedHashSet.
            if (bucketLength >= 9) {
                return convertToLinkedHashSet().add(obj);
            }
            // Growing once newSize exceeds the mask keeps the entry count below the bucket count:
            // with mask 7, the eighth add resizes, and the new entry is linked during the rehash.
            if (newSize > mask) {
                mask = resizeTable(mask, HashTableSupport.newCapacity(mask), hash, newEntryIndex);
            } else {
                // Appends the new slot, as a 1-based link, to the tail of the chain.
                entries[entryIndex] = HashTableSupport.maskCombine(entry, newSize, mask);
            }
        } else {
            if (newSize > mask) {
                mask = resizeTable(mask, HashTableSupport.newCapacity(mask), hash, newEntryIndex);
            } else {
                Object currentTable = this.table;
                Objects.requireNonNull(currentTable);
                // An empty bucket takes the new slot's 1-based index as its head.
                HashTableSupport.tableSet(tableIndex, newSize, currentTable);
            }
        }
        int length = requireEntries().length;
        if (newSize > length) {
            // Grows by about half, forced odd by the OR and capped at 1073741823: length 3 gives
            // (1 + 3) | 1 = 5, and length 0 gives 1 because of the floor of 1.
            int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (newCapacity != length) {
                resizeEntries(newCapacity);
            }
        }
        // Runs after linking and growth, with the possibly new mask, so the stored hash prefix
        // matches the current table and the slot exists.
        insertEntry(newEntryIndex, hash, mask, obj);
        this.size = newSize;
        // Adding 32 bumps the modification count without touching the five table-size bits.
        this.metadata += 32;
        return true;
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        if (isUninitialized()) {
            return false;
        }
        Set delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.remove(obj);
        }
        int mask = hashTableMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        // A return of -1 means the element was absent; any other value is the slot to vacate.
        int index = HashTableSupport.remove(obj, null, mask, table, requireEntries(), requireElements(), null);
        if (index == -1) {
            return false;
        }
        // Must run before size is decremented, since removeEntry finds the last slot through
        // size().
        removeEntry(index, mask);
        this.size--;
        this.metadata += 32;
        return true;
    }

    /**
     * Slots have no gaps, so iteration starts at 0 and getSuccessor ends it at size.
     */
    public int firstEntryIndex() {
        return isEmpty() ? -1 : 0;
    }

    /**
     * Before allocation, metadata holds the expected size clamped to 1..1073741823, which
     * allocArrays later reads; a negative value fails the argument check.
     */
    public void init(int expectedSize) {
        PreconditionChecks.checkArgument(expectedSize >= 0, "Expected size must be >= 0");
        this.metadata = IntRanges.constrainToRange(expectedSize, 1, 1073741823);
    }

    /**
     * Copies the elements in slot order, which keeps iteration order, and then drops the arrays;
     * from then on table holds the delegate and each operation forwards to it.
     */
    public LinkedHashSet convertToLinkedHashSet() {
        LinkedHashSet linkedHashSet = new LinkedHashSet(hashTableMask() + 1, 1.0f);
        for (int index = firstEntryIndex(); index >= 0; index = getSuccessor(index)) {
            linkedHashSet.add(requireElements()[index]);
        }
        this.table = linkedHashSet;
        this.entries = null;
        this.elements = null;
        this.metadata += 32;
        return linkedHashSet;
    }

    /**
     * The hash table is held as a byte, short or int array, so finding a Set here marks delegate
     * mode.
     */
    public final Set delegateOrNull() {
        Object table = this.table;
        if (table instanceof Set) {
            return (Set) table;
        }
        return null;
    }

    /**
     * Sizes entries and elements to the expected size in metadata and derives the table size from
     * it. It then replaces metadata's low five bits with the table's log2 size. Calling it a
     * second time fails the state check.
     */
    public int allocArrays() {
        PreconditionChecks.checkState(isUninitialized(), "Arrays already allocated");
        int expectedSize = this.metadata;
        int tableSize = HashTableSupport.tableSize(expectedSize);
        this.table = HashTableSupport.createTable(tableSize);
        this.metadata = HashTableSupport.maskCombine(this.metadata, 32 - Integer.numberOfLeadingZeros(tableSize - 1), 31);
        this.entries = new int[expectedSize];
        this.elements = new Object[expectedSize];
        return expectedSize;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public Object[] toArray() {
        if (isUninitialized()) {
            return new Object[0];
        }
        Set delegate = delegateOrNull();
        // Copies only the used slots, so spare capacity at the end never shows up.
        return delegate != null ? delegate.toArray() : Arrays.copyOf(requireElements(), this.size);
    }

    public CompactHashSet(int expectedSize) {
        init(expectedSize);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public Object[] toArray(Object[] array) {
        if (isUninitialized()) {
            if (array.length > 0) {
                // An empty set still writes the null marker into slot 0.
                array[0] = null;
            }
            return array;
        }
        Set delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.toArray(array);
        }
        Object[] elements = requireElements();
        int size = this.size;
        PreconditionChecks.checkPositionIndexes(0, size, elements.length);
        if (array.length < size) {
            array = ObjectArrayUtil.newArray(array, size);
        } else if (array.length > size) {
            array[size] = null;
        }
        System.arraycopy(elements, 0, array, 0, size);
        return array;
    }

    /**
     * Pre-sizes to the collection's size; a duplicate in the collection is simply not added twice.
     */
    public static <E> CompactHashSet create(Collection<? extends E> collection) {
        CompactHashSet set = createWithExpectedSize(collection.size());
        set.addAll(collection);
        return set;
    }

    private void readObject(ObjectInputStream objectInputStream) throws ClassNotFoundException, IOException {
        objectInputStream.defaultReadObject();
        int count = objectInputStream.readInt();
        if (count < 0) {
            // writeObject never writes a negative count, so the stream is rejected here.
            throw new InvalidObjectException(ComposeRequestHelpers.withPrefix(count, "Invalid size: "));
        }
        // table is transient and so null here; init only records count as the expected size before
        // each element is replayed through add.
        init(count);
        for (int i = 0; i < count; i++) {
            add(objectInputStream.readObject());
        }
    }

    /**
     * Stores the hash prefix with a 0 link, because the new slot sits at the tail of its chain.
     */
    public void insertEntry(int entryIndex, int hash, int mask, Object obj) {
        requireEntries()[entryIndex] = HashTableSupport.maskCombine(hash, 0, mask);
        requireElements()[entryIndex] = obj;
    }

    @Override
    public void clear() {
        if (isUninitialized()) {
            return;
        }
        // Counts as a modification even when the set holds no elements.
        this.metadata += 32;
        Set delegate = delegateOrNull();
        if (delegate != null) {
            // Keeps the pre-clear count, at least 3, as the next expected size. It then returns to
            // the uninitialized state, so the next add allocates fresh arrays instead of reusing
            // the delegate.
            this.metadata = IntRanges.constrainToRange(size(), 3, 1073741823);
            delegate.clear();
            this.table = null;
            this.size = 0;
            return;
        }
        // Keeps the arrays and the table size for reuse, but nulls the element references and
        // zeroes every bucket according to the table's element width.
        Arrays.fill(requireElements(), 0, this.size, null);
        Object table = this.table;
        Objects.requireNonNull(table);
        if (table instanceof byte[]) {
            Arrays.fill((byte[]) table, (byte) 0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[]) table, (short) 0);
        } else {
            Arrays.fill((int[]) table, 0);
        }
        Arrays.fill(requireEntries(), 0, this.size, 0);
        this.size = 0;
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        if (isUninitialized()) {
            return false;
        }
        Set delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.contains(obj);
        }
        int hash = HashTableSupport.smearedHash(obj);
        int mask = hashTableMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        // Walks the bucket's chain the same way add does, following 1-based links until it reaches
        // 0.
        int next = HashTableSupport.tableGet(hash & mask, table);
        if (next == 0) {
            return false;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        do {
            int entryIndex = next - 1;
            int entry = requireEntries()[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && ObjectUtil.equal(obj, requireElements()[entryIndex])) {
                return true;
            }
            next = entry & mask;
        } while (next != 0);
        return false;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<Object> iterator() {
        Set delegate = delegateOrNull();
        return delegate != null ? delegate.iterator() : new CompactHashSetIterator(this);
    }

    @Override
    public int size() {
        Set delegate = delegateOrNull();
        return delegate != null ? delegate.size() : this.size;
    }

    /**
     * Copies both parallel arrays to the same new length so their slots stay aligned; shrinking to
     * size drops only unused slots.
     */
    public void resizeEntries(int newCapacity) {
        this.entries = Arrays.copyOf(requireEntries(), newCapacity);
        this.elements = Arrays.copyOf(requireElements(), newCapacity);
    }

    /**
     * Returns -1 after the last used slot, which ends iteration.
     */
    public int getSuccessor(int entryIndex) {
        int next = entryIndex + 1;
        if (next < this.size) {
            return next;
        }
        return -1;
    }

    // Moves the last entry into the freed slot and relinks its bucket chain.
    public void removeEntry(int dstIndex, int mask) {
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] entries = requireEntries();
        Object[] elements = requireElements();
        int srcIndex = size() - 1;
        // Removing the last slot needs no move; clearing it is enough.
        if (dstIndex >= srcIndex) {
            elements[dstIndex] = null;
            entries[dstIndex] = 0;
            return;
        }
        Object moved = elements[srcIndex];
        elements[dstIndex] = moved;
        elements[srcIndex] = null;
        entries[dstIndex] = entries[srcIndex];
        entries[srcIndex] = 0;
        // Finds the link that pointed at the old last slot, either the bucket head or a
        // predecessor in the chain, and repoints it to dstIndex; with size 4 and dstIndex 1, a
        // link value of 4 becomes 2.
        int tableIndex = HashTableSupport.smearedHash(moved) & mask;
        int next = HashTableSupport.tableGet(tableIndex, table);
        int srcNext = srcIndex + 1;
        if (next == srcNext) {
            HashTableSupport.tableSet(tableIndex, dstIndex + 1, table);
            return;
        }
        // The loop exits only on finding that link, so the moved element must be reachable in its
        // bucket.
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            int entryNext = entry & mask;
            if (entryNext == srcNext) {
                entries[entryIndex] = HashTableSupport.maskCombine(entry, dstIndex + 1, mask);
                return;
            }
            next = entryNext;
        }
    }

    /**
     * In delegate mode it rebuilds the LinkedHashSet at exactly the current count. In array mode
     * it cuts entries to size, then rehashes into a smaller table when tableSize(size) is below
     * the current mask. It passes 0, 0 so that no pending entry is placed.
     */
    public void trimToSize() {
        if (isUninitialized()) {
            return;
        }
        Set delegate = delegateOrNull();
        if (delegate != null) {
            Set<Object> linkedHashSet = new LinkedHashSet<>(size(), 1.0f);
            linkedHashSet.addAll(delegate);
            this.table = linkedHashSet;
            return;
        }
        int size = this.size;
        if (size < requireEntries().length) {
            resizeEntries(size);
        }
        int minimumTableSize = HashTableSupport.tableSize(size);
        int mask = hashTableMask();
        if (minimumTableSize < mask) {
            resizeTable(mask, minimumTableSize, 0, 0);
        }
    }

    @SafeVarargs
    public static <E> CompactHashSet create(E... elements) {
        CompactHashSet set = createWithExpectedSize(elements.length);
        Collections.addAll(set, elements);
        return set;
    }

    /**
     * Returns one before the current index, so the caller's next getSuccessor revisits that slot,
     * which now holds the element that removeEntry moved in from the end.
     */
    public int adjustAfterRemove(int indexBeforeRemove, int indexRemoved) {
        return indexBeforeRemove - 1;
    }

    /**
     * Decodes the low five bits of metadata: a value of 3 gives (1 << 3) - 1, which is mask 7 for
     * eight buckets.
     */
    public final int hashTableMask() {
        return (1 << (this.metadata & 31)) - 1;
    }

    /**
     * True before the first add and after clear has released a delegate.
     */
    public final boolean isUninitialized() {
        return this.table == null;
    }
}
