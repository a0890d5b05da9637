/*
 * Callback that passes a supportive flag, together with a shared result array, latch and
 * semaphore, to one of two static handlers chosen by kind.
 */
package com.solravia.selvanex;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public final class LbsSupportiveCallback implements com.qiyukf.nimlib.push.net.lbs.a_2.a_3 {
    // Selects which handler receives the result.
    public final int kind;
    public final Boolean[] results;
    public final CountDownLatch latch;
    public final Semaphore semaphore;

    public LbsSupportiveCallback(Boolean[] results, CountDownLatch countDownLatch, Semaphore semaphore, int i) {
        this.kind = i;
        this.results = results;
        this.latch = countDownLatch;
        this.semaphore = semaphore;
    }

    /**
     * kind 0 picks the first handler and any other value, including a negative one, picks the
     * second. The array, latch and semaphore go through unchanged, so both handlers work on the
     * state the caller created, and a null flag is passed on as it is.
     */
    public final void onObtainedSupportive(Boolean supportive) {
        switch (this.kind) {
            case 0:
                com.qiyukf.nimlib.push.net.lbs.a_2.acornShell(this.results, this.latch, this.semaphore, supportive);
                return;
            default:
                com.qiyukf.nimlib.push.net.lbs.a_2.afterRain(this.results, this.latch, this.semaphore, supportive);
                return;
        }
    }
}
