/*
 * Filters each rail of a parallel source with a ValuePredicate. subscribe wraps every incoming
 * StreamObserver and subscribes the wrapped array to the source, whose parallelism is reported
 * unchanged.
 */
package com.solravia.selvanex;

public final class ParallelFilterFlowable extends ParallelFlowable {
    public final ValuePredicate predicate;
    public final ParallelFlowable source;

    public ParallelFilterFlowable(ParallelFlowable parallelFlowable, ValuePredicate valuePredicate) {
        this.source = parallelFlowable;
        this.predicate = valuePredicate;
    }

    @Override
    public int parallelism() {
        return this.source.parallelism();
    }

    @Override
    public void subscribe(StreamObserver[] streamObserverArr) {
        // If validate rejects the array, nothing is subscribed upstream.
        if (validate(streamObserverArr)) {
            int length = streamObserverArr.length;
            StreamObserver[] streamObserverArr2 = new StreamObserver[length];
            for (int i2 = 0; i2 < length; i2++) {
                StreamObserver streamObserver = streamObserverArr[i2];
                // ConditionalSubscriber observers get a ConditionalFilterSubscriber and all others
                // get a FilterSubscriber. Each wrapper keeps its index, so rail i feeds observer
                // i.
                if (streamObserver instanceof ConditionalSubscriber) {
                    streamObserverArr2[i2] = new ConditionalFilterSubscriber((ConditionalSubscriber) streamObserver, this.predicate);
                } else {
                    streamObserverArr2[i2] = new FilterSubscriber(streamObserver, this.predicate);
                }
            }
            this.source.subscribe(streamObserverArr2);
        }
    }
}
