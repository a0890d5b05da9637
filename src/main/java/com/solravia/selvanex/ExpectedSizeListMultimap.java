/*
 * List multimap whose backing map is a CompactMap sized for an expected key count and whose
 * per-key values live in ArrayLists presized to expectedValuesPerKey. Factories choose the sizes,
 * and the copying factory also fills the new multimap from its source. Custom serialization writes
 * the contents through Preconditions and rebuilds a fresh map on read.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ExpectedSizeListMultimap extends ListMultimapBase
{
    private static final long serialVersionUID = 0L;
    public transient int expectedValuesPerKey;
    
    public static <K, V> ExpectedSizeListMultimap create() {
        // Defaults are room for 12 keys, with 3 values expected per key.
        return new ExpectedSizeListMultimap(12, 3);
    }
    
    public static <K, V> ExpectedSizeListMultimap create(final int n, final int n2) {
        return new ExpectedSizeListMultimap(n, n2);
    }

    public static <K, V> ExpectedSizeListMultimap create(final BuildOptions buildOptions) {
        // The source's key count sizes the map, and its expectedValuesPerKey is carried over only
        // when the source is this same type; otherwise 3 is used.
        final ExpectedSizeListMultimap expectedSizeListMultimap = new ExpectedSizeListMultimap(buildOptions.keySet().size(), (buildOptions instanceof ExpectedSizeListMultimap) ? ((ExpectedSizeListMultimap)buildOptions).expectedValuesPerKey : 3);
        expectedSizeListMultimap.putAll(buildOptions);
        return expectedSizeListMultimap;
    }

    public ExpectedSizeListMultimap(final int n, final int n2) {
        super(CompactMap.createWithExpectedSize(n));
        // A negative per-key size is rejected here, after the map has already been created.
        Preconditions.checkNonnegative(n2, "expectedValuesPerKey");
        this.expectedValuesPerKey = n2;
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // expectedValuesPerKey is transient, so a deserialized instance always uses 3, whatever
        // value the writer had.
        this.expectedValuesPerKey = 3;
        final int int1 = objectInputStream.readInt();
        // A new default-size map must be in place before readMultimap adds entries, using the
        // count read just above.
        this.setMap(CompactMap.create());
        Preconditions.readMultimap(this, objectInputStream, int1);
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        Preconditions.writeMultimap(this, objectOutputStream);
    }
    
    @Override
    public final Collection createCollection() {
        // Each key's values start in an ArrayList with capacity expectedValuesPerKey; for example,
        // a value of 3 leaves room for three values before the list grows.
        return new ArrayList(this.expectedValuesPerKey);
    }
    
    @Deprecated
    public void trimToSize() {
        // The cast to ArrayList holds because createCollection makes every value collection an
        // ArrayList.
        final Iterator<Collection> iterator = this.map.values().iterator();
        while (iterator.hasNext()) {
            ((ArrayList)iterator.next()).trimToSize();
        }
    }
}
