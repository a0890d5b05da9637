/*
 * Wraps a ComputableLiveData in a Runnable so the work can be handed to an executor. When run,
 * kind 0 calls ComputableLiveData.abloom; any other kind calls acornShell.
 */
package com.solravia.selvanex;

import androidx.lifecycle.ComputableLiveData;

/**
 * ComputableLiveData's runnable
 */
public final class ComputableLiveDataRunnable implements Runnable {
    public final int kind;
    public final ComputableLiveData lifecycleOwner;

    public ComputableLiveDataRunnable(ComputableLiveData lifecycleOwner, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComputableLiveData.abloom(lifecycleOwner);
                break;
            default:
                ComputableLiveData.acornShell(lifecycleOwner);
                break;
        }
    }
}
