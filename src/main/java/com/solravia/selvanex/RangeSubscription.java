/*
 * Emits the integers from a start value up to, but not including, an end value, either pulled
 * through poll or pushed after a request. Subclasses supply the two push strategies.
 */
package com.solravia.selvanex;

public abstract class RangeSubscription extends QueueSubscriptionBase {
    private static final long serialVersionUID = -2252972430506210021L;
    final int end;
    int index;
    volatile boolean cancelled;

    public RangeSubscription(int i, int i2) {
        this.index = i;
        this.end = i2;
    }

    /**
     * Returns the current index and then advances it; for index 3 and end 5 this yields 3, then 4,
     * then null.
     */
    public final Integer poll() {
        int i = this.index;
        if (i == this.end) {
            return null;
        }
        this.index = i + 1;
        return i;
    }

    public final boolean isEmpty() {
        return this.index == this.end;
    }

    public final void clear() {
        // Jumping index to end makes isEmpty true and poll return null from then on.
        this.index = this.end;
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public final void request(long j) {
        // Emission starts only when the request passes validation and RequestMath.add returns 0. A
        // request of Long.MAX_VALUE takes fastPath; any smaller amount goes to slowPath with that
        // amount.
        if (RequestValidator.validate(j) &&
                RequestMath.add(this, j) == 0) {
            if (j == Long.MAX_VALUE) {
                fastPath();
            } else {
                slowPath(j);
            }
        }
    }

    public final int requestFusion(int i) {
        // Keeps only the lowest bit of the requested mode, so a request of 3 returns 1 and a
        // request of 2 returns 0.
        return i & 1;
    }

    public abstract void fastPath();

    public abstract void slowPath(long j);
}
