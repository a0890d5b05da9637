/*
 * Acts as a pass-through observer that reports only a count. It hands itself downstream as the
 * disposable handle, counts each item without forwarding it, then emits the total followed by
 * completion. Errors pass straight on, and no count is sent for them.
 */
package com.solravia.selvanex;

// Counts the items it receives and emits the total once the source completes.
public final class CountingObserver implements md2, ez {
    public final md2 downstream;
    public ez upstream;
    public long count;
    
    public CountingObserver(md2 actual) {
        this.downstream = actual;
    }
    
    @Override
    public void onSubscribe(ez d) {
        // The handle is stored and downstream is notified only when gz.validate accepts it.
        if (gz.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }
    
    @Override
    public void onNext(Object value) {
        count++;
    }
    
    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
    
    @Override
    public void onComplete() {
        // The count is boxed into a Long because downstream receives plain Object values.
        Long total = count;
        downstream.onNext(total);
        downstream.onComplete();
    }
    
    @Override
    public void dispose() {
        upstream.dispose();
    }
    
    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
