/*
 * Runnable that reports a stored failure code to the owner's listener. It reads the listener when
 * it runs and does nothing if the listener is null.
 */
package com.solravia.selvanex;

public class FailNotifier implements Runnable {
    public final int code;
    public final TaskHolder owner;

    public FailNotifier(TaskHolder owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        SuccessListener listener = owner.listener;
        if (listener != null) {
            listener.onFail(code);
        }
    }
}
