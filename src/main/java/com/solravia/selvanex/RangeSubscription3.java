/*
 * Emits consecutive Long values from index up to, but excluding, end to a downstream subscriber.
 * It emits either all at once or bounded by the outstanding demand held in the inherited atomic
 * counter. Both paths stop as soon as cancelled is seen, and onComplete is sent only when the
 * range finishes while still uncancelled.
 */
package com.solravia.selvanex;

public final class RangeSubscription3 extends RangeBase {
    private static final long serialVersionUID = 2587302975077663557L;
    final l93 downstream;

    public RangeSubscription3(l93 downstream, long index, long end) {
        super(index, end);
        this.downstream = downstream;
    }

    @Override // com.solravia.selvanex.RangeBase
    public final void emitAll() {
        long end = this.end;
        l93 downstream = this.downstream;
        // Loops until index equals end, so index 3 with end 6 emits 3, 4 and 5; equal bounds emit
        // nothing and go straight to completion.
        for (long index = this.index; index != end; index++) {
            if (!this.cancelled) {
                downstream.onNext(Long.valueOf(index));
            } else {
                return;
            }
        }
        if (this.cancelled) {
            return;
        }
        downstream.onComplete();
    }

    @Override // com.solravia.selvanex.RangeBase
    public final void emitRequested(long requested) {
        long end = this.end;
        long index = this.index;
        l93 downstream = this.downstream;
        while (true) {
            long emitted = 0;
            while (true) {
                // Emits until either the local demand is used up or the range is exhausted.
                if (emitted != requested && index != end) {
                    if (!this.cancelled) {
                        downstream.onNext(Long.valueOf(index));
                        emitted++;
                        index++;
                    } else {
                        return;
                    }
                } else {
                    if (index == end) {
                        if (!this.cancelled) {
                            downstream.onComplete();
                            return;
                        }
                        return;
                    }
                    // Rereads the counter; if more was requested during the burst, emission
                    // continues without touching the counter.
                    requested = get();
                    if (emitted != requested) {
                        continue;
                    }
                    // index is saved before the counter is lowered so a later call resumes at the
                    // right value. With 5 requested and 5 emitted, addAndGet(-5) leaves 0, or 2 if
                    // two more were requested meanwhile, and the outer loop runs again.
                    this.index = index;
                    requested = addAndGet(-emitted);
                    // Zero means no demand is left, so this call stops with index already saved.
                    if (requested == 0) {
                        return;
                    }
                    break;
                }
            }
        }
    }
}
