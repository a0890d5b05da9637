/*
 * Splitter base tied to a root pattern that reports its given name as its string form.
 */
package com.solravia.selvanex;

public final class NamedWrapper extends SplitterBase {

    public final String name;

    public NamedWrapper(SplitterPattern root, String name) {
        super(root);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
