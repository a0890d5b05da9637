/*
 * Supplies an id by reflection: loadProvider looks up a platform class and stores it, and getOaid
 * later instantiates that class, calls its getOAID(Context) and caches the text form of the
 * result.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.text.TextUtils;

public class OaidProvider2 implements OaidSupplier {
    public String oaid;
    public Class providerClass = null;

    @Override
    public boolean loadProvider(Context context) {
        try {
            this.providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getOaid(Context context) {
        // A cached non-empty value is returned without another reflective call; a null or empty
        // value is fetched again on every call.
        if (TextUtils.isEmpty(this.oaid)) {
            try {
                // Reads the id reflectively from the system id provider
                Object objNewInstance = this.providerClass.newInstance();
                Class cls = this.providerClass;
                Object result = cls.getMethod("getOAID", Context.class).invoke(objNewInstance, context);
                this.oaid = result == null ? null : String.valueOf(result);
            } catch (Throwable unused) {
                this.oaid = null;
            }
        }
        return this.oaid;
    }
}
