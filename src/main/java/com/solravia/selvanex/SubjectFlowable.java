/*
 * Exposes a BufferedSubject as a Flowable2 keyed by the given object: onNext, onError and
 * onComplete push into the subject, and each subscriber is attached to that same subject.
 */
package com.solravia.selvanex;

public final class SubjectFlowable extends Flowable2 {

    public final BufferedSubject subject;

    public SubjectFlowable(Object obj, BufferedSubject bufferedSubject) {
        super(obj);
        this.subject = bufferedSubject;
    }

    public static <T, K> SubjectFlowable createWith(K k8, int i, GroupBySource.MainObserver parent, boolean z5) {
        // The same key goes to both the flowable and its subject.
        return new SubjectFlowable(k8, new BufferedSubject(k8, i, parent, z5));
    }

    public void onComplete() {
        this.subject.onComplete();
    }

    public void onError(Throwable th2) {
        this.subject.onError(th2);
    }

    public void onNext(Object obj) {
        this.subject.onNext(obj);
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        this.subject.subscribe(observer);
    }
}
