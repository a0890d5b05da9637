/*
 * Fetches the OAID from a device-ID system service. It binds to the service by explicit package
 * and class name, waits for the connection's binder, calls getOaid through the interface returned
 * by asInterface, and unbinds again. A failed bind, a timeout or any exception yields null.
 */
package com.solravia.selvanex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungOaidProvider implements OaidInterface {

    /**
     * One-shot connection: the binder delivered to onServiceConnected is queued, and awaitBinder
     * may be called once to take it; a second call throws IllegalStateException.
     */
    public static final class DeviceIdConnection implements ServiceConnection {
        public boolean polled = false;
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binders.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        public IBinder awaitBinder() throws InterruptedException {
            if (polled) {
                throw new IllegalStateException();
            }
            polled = true;
            // Waits at most five seconds and returns null if no binder has arrived by then.
            return binders.poll(5L, TimeUnit.SECONDS);
        }
    }

    @Override
    public String getOaid(Context context) {
        DeviceIdConnection connection = new DeviceIdConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                return SamsungDeviceIdService.asInterface(connection.awaitBinder()).getOaid();
            } catch (Exception exception) {
                return null;
            } finally {
                // Runs on every path once bindService has succeeded, including a timeout or an
                // exception, so the connection is released on success and failure alike.
                context.unbindService(connection);
            }
        }
        return null;
    }
}
