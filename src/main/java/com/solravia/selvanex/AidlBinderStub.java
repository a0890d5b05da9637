/*
 * Abstract Binder base that also implements AidlInterface, leaving that interface's methods to
 * subclasses.
 */
package com.solravia.selvanex;

import android.os.Binder;

public abstract class AidlBinderStub extends Binder implements AidlInterface {
    public static final int DEFAULT_TRANSACTION = 0;
}
