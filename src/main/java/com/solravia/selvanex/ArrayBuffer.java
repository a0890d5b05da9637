/*
 * Holds a fixed-length object array and a volatile link to another buffer.
 */
package com.solravia.selvanex;

public final class ArrayBuffer
{
    public final Object[] elements;
    public volatile ArrayBuffer shell;
    
    public ArrayBuffer(final int n) {
        this.elements = new Object[n];
    }
}
