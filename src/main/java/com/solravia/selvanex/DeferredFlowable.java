/*
 * A Maybe built over a flowable source and a RetryPolicy. Each subscription attaches a fresh
 * ReduceSubscriber2, which carries the observer and policy, to the source. It can also convert to
 * a flowable that wraps the same pair.
 */
package com.solravia.selvanex;

public final class DeferredFlowable extends AbstractMaybe implements FuseToFlowable, FlowableConvertible {

    public final AbstractFlowable source;

    public final RetryPolicy retryPolicy;

    public DeferredFlowable(AbstractFlowable source, RetryPolicy retryPolicy) {
        this.source = source;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        source.subscribe(new ReduceSubscriber2(observer, retryPolicy));
    }

    @Override
    public AbstractFlowable fuseToFlowable() {
        // The fused form passes a new DeferredFlowableOperator, over the same source and policy,
        // through RxJavaPlugins.onAssembly before returning it.
        return RxJavaPlugins.onAssembly(new DeferredFlowableOperator(source, retryPolicy));
    }

    @Override
    public FlowableSource source() {
        return source;
    }
}
