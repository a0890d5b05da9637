/*
 * Runs the holder's success listener, reading it at run time so a listener set after construction
 * is used; a null listener is skipped.
 */
package com.solravia.selvanex;

public class SuccessCallbackRunner implements Runnable{
    public final TaskHolder holder;

    public SuccessCallbackRunner(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        SuccessListener listener = holder.successListener;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
