/*
 * Singleton function that wraps each SingleSource it receives in a new SingleToPublisher.
 */
package com.solravia.selvanex;

public enum ToSingleFunction implements Function {
    INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return apply((SingleSource) obj);
    }

    public final Publisher apply(SingleSource singleSource) {
        return new SingleToPublisher(singleSource);
    }
}
