/*
 * Two named reasons a future is released: its output future finished, or the input futures were
 * all processed.
 */
package com.solravia.selvanex;

public enum FutureReleaseReason {
    OUTPUT_FUTURE_DONE,
    ALL_INPUT_FUTURES_PROCESSED;

    FutureReleaseReason() {
    }
}
