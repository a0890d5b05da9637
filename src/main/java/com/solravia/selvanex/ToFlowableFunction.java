/*
 * Singleton function that wraps a SingleSource in a new SingleToObservable. The Object overload
 * casts first, so any other input throws ClassCastException.
 */
package com.solravia.selvanex;

public enum ToFlowableFunction implements Function7 {
    INSTANCE;

    @Override
    public Object apply(Object source) {
        return apply((SingleSource) source);
    }

    public Observable apply(SingleSource v) {
        return new SingleToObservable(v);
    }
}
