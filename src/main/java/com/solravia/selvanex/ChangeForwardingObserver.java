/*
 * Turns any content change into a call to the stored ChangeListener with the fixed event code and
 * message, ignoring the self flag.
 */
package com.solravia.selvanex;

import android.database.ContentObserver;

public class ChangeForwardingObserver extends ContentObserver {
    public static final String TAG = "VMS_IDLG_SDK_Observer";
    public ChangeListener listener;
    public int eventCode;
    public String message;

    public ChangeForwardingObserver(ChangeListener listener, int eventCode, String message) {
        // With no Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.listener = listener;
        this.eventCode = eventCode;
        this.message = message;
    }

    @Override
    public void onChange(boolean self) {
        ChangeListener listener = this.listener;
        if (listener != null) {
            listener.notifyChange(this.eventCode, this.message);
        }
    }
}
