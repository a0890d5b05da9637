/*
 * Wraps a selector so that the publisher it returns for an a60 source is converted with
 * fromPublisher and then delivered on the stored scheduler through observeOn.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class ObserveOnMapper implements zo0 {
    public final zo0 mapper;
    public final au2 scheduler;

    public ObserveOnMapper(zo0 mapper, au2 scheduler) {
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object obj) throws InterruptedException, ExecutionException {
        // Casts to a60, so any other input throws ClassCastException.
        return apply((a60) obj);
    }

    public kn2 apply(a60 source) throws InterruptedException, ExecutionException {
        // A null from the selector fails in requireNonNull with the given message before anything
        // is scheduled.
        return a60.fromPublisher((kn2) dy1.requireNonNull(this.mapper.apply(source), "The selector returned a null Publisher")).observeOn(this.scheduler);
    }
}
