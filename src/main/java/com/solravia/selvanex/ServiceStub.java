/*
 * An abstract Binder base that also implements BinderCallback and adds only a flags constant of 0.
 */
package com.solravia.selvanex;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements BinderCallback {
   public static final int DEFAULT_FLAGS = 0;
}
