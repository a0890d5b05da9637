/*
 * Abstract Binder base implementing RemoteInterface2, with transaction code constant 0.
 */
package com.solravia.selvanex;

import android.os.Binder;

public abstract class BaseBinder extends Binder implements RemoteInterface2 {
    public static final int DEFAULT_TRANSACTION = 0;
}
