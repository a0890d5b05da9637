/*
 * Single that reads from an ObservableSource2 through an ElementAtObserver set up with the delay
 * and fallback value, and can also be fused into an Observable2 built from the same three values.
 */
package com.solravia.selvanex;

public final class DelayedSubscriptionObservable extends Single implements ObservableConvertible {
    public final long delay;
    public final ObservableSource2 source;
    public final Object value;

    public DelayedSubscriptionObservable(ObservableSource2 source, long delay, Object value) {
        this.source = source;
        this.delay = delay;
        this.value = value;
    }

    @Override
    public Observable2 fuseToObservable() {
        Object value = this.value;
        ObservableSource2 source = this.source;
        long delay = this.delay;
        // The trailing true goes to ObservableTimerTask, and the result passes through
        // RxJavaPlugins.onAssembly so any registered assembly hook sees it.
        return RxJavaPlugins.onAssembly(new ObservableTimerTask(source, delay, value, true));
    }

    @Override
    public void subscribeActual(SingleObserver singleObserver) {
        ElementAtObserver elementAtObserver = new ElementAtObserver(singleObserver, this.delay, this.value);
        this.source.subscribe(elementAtObserver);
    }
}
