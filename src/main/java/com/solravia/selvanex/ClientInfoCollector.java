/*
 * Builds OaidRecord values from the provider OaidProviderFactory picks for the application
 * context, and offers helpers that put only non-null values into a Map or JSONObject. The
 * constructor resolves the provider once and records whether it reports itself available.
 * createRecord then asks that provider for an OaidInfo and merges it with a prior record.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientInfoCollector {

    public OaidRecord cachedResult;
    public Future<OaidRecord> pendingFuture;
    public final Context appContext;
    public final OaidProvider provider;
    public final boolean available;
    public final OaidStore store;
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);

    /**
     * Returns null when there is no provider or it yields no OaidInfo. The client id comes from
     * the prior record, or is a random UUID when that is empty. The round is the prior round plus
     * one, so round 3 becomes 4 and no prior record gives 1. queryCost is the elapsed-realtime
     * milliseconds spent on the provider call. oaidCost is read only from an OaidHelper.Result and
     * is otherwise 0.
     */
    @WorkerThread
    public final OaidRecord createRecord(Context context, OaidRecord oaidRecord) {
        long startTime = SystemClock.elapsedRealtime();
        OaidInfo oaidInfo;

        if (provider != null && (oaidInfo = provider.createProvider(context)) != null) {
            String cachedOaid = oaidRecord != null ? oaidRecord.clientId : null;
            int reqRoundLatest = (oaidRecord != null && oaidRecord.queryRound != null ? oaidRecord.queryRound : 0) + 1;
            if (TextUtils.isEmpty(cachedOaid)) {
                cachedOaid = UUID.randomUUID().toString();
            }
            // Clamps to at least 1, so a stored round of Integer.MAX_VALUE, whose sum overflows to
            // a negative number, restarts at 1.
            int currentQueryRound = reqRoundLatest <= 0 ? 1 : reqRoundLatest;
            long queryCost = SystemClock.elapsedRealtime() - startTime;
            long oaidCost = 0L;
            if (oaidInfo instanceof OaidHelper.Result) {
                OaidHelper.Result helperInfo = (OaidHelper.Result) oaidInfo;
                oaidCost = helperInfo.cost;
            }

            return new OaidRecord(oaidInfo.oaid, cachedOaid, oaidInfo.trackLimited, queryCost, System.currentTimeMillis(), currentQueryRound, oaidCost);
        } else {
            return null;
        }
    }

    public static <K, V> void putIfNotNull(Map<K, V> map, K key, V value) {
        if (value != null) {
            map.put(key, value);
        }

    }

    /**
     * Skips empty keys and null values, and a JSONException from put is caught here rather than
     * thrown.
     */
    public static void putJsonIfValid(JSONObject json, String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
               e.getMessage();
            }
        }
    }

    @WorkerThread
    public ClientInfoCollector(Builder builder) {
        this.appContext = Builder.getContext(builder).getApplicationContext();
        this.provider = OaidProviderFactory.create(this.appContext);
        // False when no provider exists; otherwise it is whatever the provider reports for this
        // context.
        this.available = this.provider != null && this.provider.isAvailable(this.appContext);

        this.store = new OaidStore(this.appContext);
        Builder.getDefaultHelper(builder);
    }

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static OaidHelperDelegate getDefaultHelper(Builder builder) {
            return null;
        }
    }
}
