/*
 * Runs one of three static actions on a captured ServiceMessageFragment, chosen by kind when the
 * runnable executes.
 */
package com.solravia.selvanex;

public final class FragmentActionRunnable implements java.lang.Runnable {
    public final int kind;
    public final com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment fragment;

    /**
     * The fragment comes first and kind second, the reverse of field order.
     */
    public FragmentActionRunnable(com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment serviceMessageFragment, int i) {
        this.kind = i;
        this.fragment = serviceMessageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs afterRain, 1 runs alderBark, and any other value runs acornShell; each
        // receives the same fragment.
        switch (this.kind) {
            case 0:
                com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment.afterRain(this.fragment);
                return;
            case 1:
                com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment.alderBark(this.fragment);
                return;
            default:
                com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment.acornShell(this.fragment);
                return;
        }
    }
}
