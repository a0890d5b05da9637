/*
 * Wraps an IBinder so it can be passed as a RemoteInterface; asBinder returns the wrapped binder.
 */
package com.solravia.selvanex;

import android.os.IBinder;

public class BinderProxy implements RemoteInterface {
	public IBinder remote;
	public BinderProxy(IBinder remote) {
		this.remote = remote;
	}
	@Override
	public IBinder asBinder() {
		return this.remote;
	}
}
