/*
 * Two static platform helpers: one reads the error code from an AconfigStorageReadException, the
 * other builds a fresh Notification.ProgressStyle.
 */
package com.solravia.selvanex;

import android.app.Notification;
import android.os.flagging.AconfigStorageReadException;

public abstract class NotificationHelper {
    public static int errorCodeOf(AconfigStorageReadException e) {
        return e.getErrorCode();
    }

    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
