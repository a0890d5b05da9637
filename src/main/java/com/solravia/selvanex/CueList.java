/*
 * A builder that gathers elements in an ImmutableCollectionBuilder buffer, with a default capacity
 * of 4, and turns them into an ImmutableList. Each add and addAll override returns this CueList,
 * so chained calls keep the builder type.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class CueList extends ImmutableCollectionBuilder {
    public CueList() {
        super(4);
    }

    @Override
    public ImmutableList build() {
        // forceCopy is set before contents is handed to asImmutableList together with size, so
        // only the first size slots make up the list.
        this.forceCopy = true;
        return ImmutableList.asImmutableList(this.size, this.contents);
    }

    @Override
    public CueList add(Object... objArr) {
        super.add(objArr);
        return this;
    }

    @Override
    public CueList addAll(Iterable<Object> iterable) {
        super.addAll(iterable);
        return this;
    }

    @Override
    public CueList add(Object obj) {
        super.add(obj);
        return this;
    }

    @Override
    public CueList addAll(Iterator<Object> it) {
        super.addAll(it);
        return this;
    }

    public CueList(int i) {
        super(i);
    }
}
