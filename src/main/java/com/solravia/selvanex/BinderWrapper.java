/*
 * Wraps an IBinder so it can be passed as a RemoteService; asBinder returns it unchanged.
 */
package com.solravia.selvanex;

import android.os.IBinder;

public class BinderWrapper implements RemoteService {
    public IBinder binder;

    public BinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
