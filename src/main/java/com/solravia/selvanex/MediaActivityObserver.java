/*
 * Routes Observer change notifications to one of two AIVideoMediaActivity handlers, passing the
 * captured activity along with each new value.
 */
package com.solravia.selvanex;

import androidx.lifecycle.Observer;

import com.sg.selnedor.impl.AIVideoMediaActivity;

public final class MediaActivityObserver implements Observer {
    public final int kind;
    public final AIVideoMediaActivity activity;

    public MediaActivityObserver(AIVideoMediaActivity activity, int argc) {
        this.kind = argc;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a Boolean; any other kind treats the value as a String. A value of the
        // other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                AIVideoMediaActivity.onBooleanChanged(this.activity, (Boolean) obj);
                break;
            default:
                AIVideoMediaActivity.onStringChanged(this.activity, (String) obj);
                break;
        }
    }
}
