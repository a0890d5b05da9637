/*
 * Base for immutable collections that route iteration and array copying through their list view.
 * Subclasses supply indexed access through get.
 */
package com.solravia.selvanex;

public abstract class ImmutableListBase extends ImmutableCollection {
    @Override
    public UnmodifiableIterator iterator() {
        return asList().iterator();
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return asList().copyIntoArray(offset, dst);
    }

    @Override
    public final ImmutableList createAsList() {
        // Passes this collection to ImmutableAsList, which builds the list view that iterator and
        // copyIntoArray delegate to.
        return new ImmutableAsList(this);
    }

    public abstract Object get(int index);

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
