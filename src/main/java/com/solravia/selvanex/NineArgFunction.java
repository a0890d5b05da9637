package com.solravia.selvanex;

/**
 * Function that takes its arguments as an array of exactly nine values.
 */
public final class NineArgFunction implements Function7 {

    @Override
    public Object apply(Object o) {
        // The single argument must be an Object[], or a ClassCastException is thrown.
        return apply((Object[]) o);
    }

    public Object apply(Object[] a) {
        // Checks the size first, so a wrong-sized array fails with this message rather than an
        // index error.
        if (a.length != 9) {
            throw new IllegalArgumentException("Array of size 9 expected but got " + a.length);
        }
        Object t1 = a[0];
        Object t2 = a[1];
        Object t3 = a[2];
        Object t4 = a[3];
        Object t5 = a[4];
        Object t6 = a[5];
        Object t7 = a[6];
        Object t8 = a[7];
        Object t9 = a[8];
        // always fails with a NullPointerException
        throw null;
    }
}
