/*
 * Keeps no state: the constructor drops its callback, access$102 hands back its second argument,
 * and getAlipayPayLifeCycle returns null.
 */
package com.solravia.selvanex;

public class AlipayLifeCycleHolder {

    public AlipayLifeCycleHolder(AlipayCallback callback) {}

    public static AlipayPayLifeCycle access$102(AlipayLifeCycleHolder holder, AlipayPayLifeCycle lifeCycle) {
        // Only checks the holder for null.
        holder.getClass();
        return lifeCycle;
    }

    public AlipayPayLifeCycle getAlipayPayLifeCycle() {
        return null;
    }
}
