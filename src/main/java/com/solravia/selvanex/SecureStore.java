/*
 * Stores and reads single string values in a named preference file, encrypting with StringCipher
 * under its default key on write and decrypting with the same key on read. Both methods lock on
 * the class, so a put and a get never interleave, and both swallow every Throwable: a failed write
 * does nothing, a failed read returns null.
 */
package com.solravia.selvanex;

import android.content.Context;

import java.util.HashMap;

public class SecureStore {

    public static void putSecureValue(Context context, String fileName, String key, String value) {
        synchronized (SecureStore.class) {
            // A blank file name or key, or a null context, makes the write a no-op with no signal
            // to the caller.
            if (TextUtils2.isEmpty(fileName)) {
                return;
            }
            if (TextUtils2.isEmpty(key)) {
                return;
            }
            if (context == null) {
                return;
            }
            try {
                value = StringCipher.encrypt(StringCipher.defaultKey(), value);
                HashMap<String, String> prefs = new HashMap<>();
                prefs.put(key, value);
                PreferenceStore.putAll(context, fileName, prefs);
            } catch (Throwable e) {
                // failures are ignored
            }
        }

    }

    public static String getSecureValue(Context context, String fileName, String key) {
        synchronized (SecureStore.class) {
            if (context == null) {
                return null;
            }
            if (TextUtils2.isEmpty(fileName)) {
                return null;
            }
            if (TextUtils2.isEmpty(key)) {
                return null;
            }
            try {
                String value = PreferenceStore.getString(context, fileName, key, "");
                // A missing key yields the empty default, so it is reported as null just like a
                // stored empty string.
                if (TextUtils2.isEmpty(value)) {
                    return null;
                }

                return StringCipher.decrypt(StringCipher.defaultKey(), value);
            } catch (Throwable e) {
                // failures are ignored
            }
            return null;
        }

    }
}
