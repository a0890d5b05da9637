/*
 * Provides a device ID from the vendor service whose package is passed to the base class. The
 * intent names that service's component explicitly, and the converter turns the bound IBinder into
 * a proxy and reads the ID from it.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public final class SamsungDeviceIdProvider extends AbstractOaidProvider {
    public SamsungDeviceIdProvider() {
        super("com.samsung.android.deviceidservice");
    }

    @Override
    public Intent createIntent(Context mContext) {
        final Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        return intent;
    }

    @Override
    public ServiceConverter createParams() {
        return new ServiceConverter() {
            @Override
            public Object asInterface(IBinder service) {
                return DeviceIdStub.asInterface(service);
            }

            @Override
            public Object extractValue(Object result) throws RemoteException {
                // A remote call that may throw RemoteException; result must be a DeviceIdInterface
                // or the cast fails.
                return ((DeviceIdInterface) result).getId();
            }
        };
    }

    @Override
    public String getName() {
        return "Samsung";
    }
}
