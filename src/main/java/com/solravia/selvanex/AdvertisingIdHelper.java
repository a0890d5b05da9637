/*
 * Resolves the Google advertising id on a shared executor and waits for it up to the session's
 * configured timeout. The result is cached in a static field and in session preferences. The
 * lookup sits inside a double-checked lock, so concurrent callers query one at a time, and once a
 * non-empty id is cached no further query runs. A failed or empty lookup falls back to the id
 * stored earlier under the preferences key.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AdvertisingIdHelper {
    /**
     * Read outside the lock on the fast path; volatile so a value written inside the synchronized
     * block is seen by other threads.
     */
    public static volatile String gaid;

    /**
     * Blocks the caller for up to the session's gaid timeout, and a slow query makes get throw
     * TimeoutException. The session is dereferenced for that timeout, so it must be non-null.
     */
    public static String fetchGaid(Context context, AppSession session) throws InterruptedException, ExecutionException, TimeoutException {
        return (String) SdkExecutors.executor.submit(new Callable<String>() {
            @Override
            public String call() {
                String id;
                if (TextUtils.isEmpty(AdvertisingIdHelper.gaid)) {
                    synchronized (AdvertisingIdHelper.class) {
                        // Checked again after taking the lock, so a thread that waited while
                        // another filled the cache returns that value instead of querying again.
                        if (TextUtils.isEmpty(AdvertisingIdHelper.gaid)) {
                            try {
                                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                                if (advertisingIdInfo != null) {
                                    id = advertisingIdInfo.getId();
                                } else {
                                    id = null;
                                }
                            } catch (Throwable e) {
                                // Missing Play Services classes are expected and not logged
                                if (!(e instanceof ClassNotFoundException) && !(e instanceof NoClassDefFoundError)) {
                                    SdkLog.global().error("Query Gaid failed", e, new Object[0]);
                                }
                                id = null;
                            }
                            // Fall back to the stored id, or store a changed one
                            if (TextUtils.isEmpty(id)) {
                                id = session.prefs.getString("google_aid", null);
                            } else if (!TextUtils.equals(session.prefs.getString("google_aid", null), id)) {
                                if (!TextUtils.isEmpty(id) && session != null) {
                                    session.prefs.putString("google_aid", id);
                                }
                            }
                            // A null or empty result is stored too, so a later call still sees an
                            // empty cache and queries again.
                            AdvertisingIdHelper.gaid = id;
                        }
                    }
                }
                return AdvertisingIdHelper.gaid;
            }
        }).get(session.config.getGaidTimeOutMilliSeconds(), TimeUnit.MILLISECONDS);
    }
}
