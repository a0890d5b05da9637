/*
 * Static helpers that let onNext run on one thread while onError or onComplete may arrive on
 * another, with overloads for StreamObserver and Subscriber that repeat the same steps. Each call
 * shares one AtomicInteger and one ErrorCollector: zero means idle, onNext holds it at one while
 * delivering, and each terminal call adds one.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;

// Serializes onNext against terminal events; a terminal event that arrives during onNext is delivered right after it.
public abstract class HalfSerializer {

    public static <T> void onNext(StreamObserver streamObserver, T t, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        // The plain read avoids a compare-and-set when the counter is busy or terminated; if it is
        // not zero the item is dropped, so after onComplete no later item is delivered.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            streamObserver.onNext(t);
            // A result above zero means a terminal call arrived during delivery and returned
            // without delivering. For example, onNext sets 1, onComplete raises it to 2, and the
            // decrement leaves 1, so this thread sends the collected error or onComplete.
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable terminate = errorCollector.terminate();
                if (terminate != null) {
                    streamObserver.onError(terminate);
                } else {
                    streamObserver.onComplete();
                }
            }
        }
    }

    public static void onError(StreamObserver streamObserver, Throwable th, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        // When the collector refuses the throwable, it is reported through RxJavaPlugins.onError
        // instead of reaching the observer.
        if (errorCollector.addThrowable(th)) {
            // Only a terminal call that finds zero delivers; a later one, or one arriving
            // mid-onNext, only increments.
            if (atomicInteger.getAndIncrement() == 0) {
                streamObserver.onError(errorCollector.terminate());
            }
        } else {
            RxJavaPlugins.onError(th);
        }
    }

    public static void onComplete(StreamObserver streamObserver, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable terminate = errorCollector.terminate();
            if (terminate != null) {
                streamObserver.onError(terminate);
            } else {
                streamObserver.onComplete();
            }
        }
    }

    public static <T> void onNext(Subscriber subscriber, T t, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(t);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable terminate = errorCollector.terminate();
                if (terminate != null) {
                    subscriber.onError(terminate);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    public static void onError(Subscriber subscriber, Throwable th, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (errorCollector.addThrowable(th)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(errorCollector.terminate());
            }
        } else {
            RxJavaPlugins.onError(th);
        }
    }

    public static void onComplete(Subscriber subscriber, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable terminate = errorCollector.terminate();
            if (terminate != null) {
                subscriber.onError(terminate);
            } else {
                subscriber.onComplete();
            }
        }
    }
}
