/*
 * Static entry points that look up the ChangeListener instance for the given context and forward
 * each query to it, returning its string or boolean result unchanged. No state is kept here, so
 * every call obtains the instance again through getInstance.
 */
package com.solravia.selvanex;

import android.content.Context;

public class DeviceIds
{
    public static String getSessionId(final Context context) {
        return ChangeListener.getInstance(context).getSessionId();
    }
    
    public static String getCachedValue(final Context context, final String s) {
        return ChangeListener.getInstance(context).getCachedValue(s);
    }
    
    public static String getValueByName(final Context context, final String s) {
        return ChangeListener.getInstance(context).getValueByName(s);
    }
    
    public static String getInstallId(final Context context) {
        return ChangeListener.getInstance(context).getInstallId();
    }
    
    public static boolean isTrackingEnabled(final Context context) {
        return ChangeListener.getInstance(context).isTrackingEnabled();
    }
}
