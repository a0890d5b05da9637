/*
 * Wraps a selector so that each source it returns is observed on a fixed scheduler. apply runs the
 * selector on the incoming Observable2, wraps the result and chains observeOn with the stored
 * scheduler.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class ObserveOnSwitchMapFunction implements Function7 {
    public final au2 scheduler;
    public final Function7 selector;

    public ObserveOnSwitchMapFunction(Function7 function7, au2 scheduler) {
        this.selector = function7;
        this.scheduler = scheduler;
    }

    public ObservableSource2 apply(Observable2 observable2) throws InterruptedException, ExecutionException {
        // The selector's result goes through dy1.requireNonNull with the null-source message
        // before it is wrapped.
        return Observable2.wrap((ObservableSource2) dy1.requireNonNull(this.selector.apply(observable2), "The selector returned a null ObservableSource")).observeOn(this.scheduler);
    }

    @Override
    public Object apply(Object obj) throws InterruptedException, ExecutionException {
        return apply((Observable2) obj);
    }
}
