/*
 * Subscribes each incoming Subscriber to the shared InnerSubject held in current, installing a new
 * one when none exists or the old one is disposed. Observers are kept in an array that is copied
 * and swapped by compareAndSet, so concurrent subscribers retry instead of locking.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSourceSubscriber implements ObservableSource2 {
    public final AtomicReference current;

    public PublishSourceSubscriber(AtomicReference current) {
        this.current = current;
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        AtomicDisposable atomicDisposable = new AtomicDisposable(subscriber);
        // The subscriber gets its handle before it is added, so it may dispose it while
        // registration is still running.
        subscriber.onSubscribe(atomicDisposable);
        while (true) {
            AtomicReference atomicReference = this.current;
            InnerSubject innerSubject = (InnerSubject) atomicReference.get();
            installed: {
                if (innerSubject == null || innerSubject.isDisposed()) {
                    // install a fresh parent; if another thread changed it first, start over
                    InnerSubject innerSubject2 = new InnerSubject(atomicReference);
                    do {
                        if (atomicReference.compareAndSet(innerSubject, innerSubject2)) {
                            innerSubject = innerSubject2;
                            break installed;
                        }
                    } while (atomicReference.get() == innerSubject);
                    continue;
                }
            }
            AtomicReference atomicReference2 = innerSubject.observers;
            while (true) {
                AtomicDisposable[] atomicDisposableArr = (AtomicDisposable[]) atomicReference2.get();
                // A terminated array means this parent can take no more observers; the outer loop
                // then reads current again.
                if (atomicDisposableArr == InnerSubject.TERMINATED) {
                    break;
                }
                int length = atomicDisposableArr.length;
                // Copy-on-write: a new array one slot longer gets the old entries plus this child
                // at the end.
                AtomicDisposable[] atomicDisposableArr2 = new AtomicDisposable[length + 1];
                System.arraycopy(atomicDisposableArr, 0, atomicDisposableArr2, 0, length);
                atomicDisposableArr2[length] = atomicDisposable;
                do {
                    if (atomicReference2.compareAndSet(atomicDisposableArr, atomicDisposableArr2)) {
                        // Links the child to its parent; if the child already holds a reference,
                        // the entry just added is taken out again.
                        if (!atomicDisposable.compareAndSet(null, innerSubject)) {
                            innerSubject.remove(atomicDisposable);
                        }
                        return;
                    }
                } while (atomicReference2.get() == atomicDisposableArr);
            }
        }
    }
}
