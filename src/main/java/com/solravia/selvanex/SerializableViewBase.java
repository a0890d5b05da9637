/*
 * Makes a read-only list view whose size, contains and isEmpty read from the this$0 collection of
 * CollectionListView, so every instance must be a CollectionListView.
 */
package com.solravia.selvanex;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

import javax.annotation.CheckForNull;

public abstract class SerializableViewBase extends ReadOnlyList
{
    @Override 
    public int size() {
        return ((CollectionListView) this).this$0.size();
    }

    @Override 
    public final boolean isPartialView() {
        return false;
    }

    @Override 
    public boolean contains(@CheckForNull Object o) {
        return ((CollectionListView) this).this$0.contains(o);
    }

    @Override 
    public boolean isEmpty() {
        return ((CollectionListView) this).this$0.isEmpty();
    }

    /**
     * Direct deserialization always fails with InvalidObjectException, so streams must carry the
     * replacement produced by writeReplace.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override 
    public Object writeReplace() {
        return new SerializedImmutableList(((CollectionListView) this).this$0);
    }
}
