/*
 * Callable that refreshes a client's stored record. It loads the saved record and asks the client
 * to build a new record from it. Any new record is saved under the oaid preference key, cached on
 * the client and returned.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public class OaidFetchTask implements Callable {
    public final ClientInfoCollector owner;

    public OaidFetchTask(ClientInfoCollector client) {
        owner = client;
    }

    @Override
    public Object call() {
        ClientInfoCollector client = owner;
        OaidRecord result = null;
        try {
            // Seeds cachedResult with the stored record so that a later failure still has a record
            // to carry the error message.
            OaidRecord record = client.store.load();
            if (record != null) {
                client.cachedResult = record;
            }

            OaidRecord createdRecord = client.createRecord(client.appContext, record);
            if (createdRecord != null) {
                OaidStore storeInstance = client.store;
                // Stores the record as its serialized string. apply writes to disk asynchronously,
                // so call returns before the write finishes.
                storeInstance.preferences.edit().putString("oaid", createdRecord.serialize().toString()).apply();
            }

            if (createdRecord != null) {
                client.cachedResult = createdRecord;
            }
            result = createdRecord;
        } catch (Exception e) {
            OaidRecord fallback = client.cachedResult;
            if (fallback != null) {
                fallback.errorMessage = e.getMessage();
            }
            e.getMessage();
        }

        return result;
    }
}
