/*
 * CameraX retry policy that hands every retry decision, with its current execution state, to
 * RetryPolicy.abloom.
 */
package com.solravia.selvanex;

import androidx.camera.core.RetryPolicy;

public final class CameraRetryPolicy implements RetryPolicy {
    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.abloom(executionState);
    }
}
