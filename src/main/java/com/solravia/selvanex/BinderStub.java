/*
 * Abstract Binder base implementing ServiceIdentifier, with a zero default code constant.
 */
package com.solravia.selvanex;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ServiceIdentifier {
    public static final int CODE_DEFAULT;

    static {
        CODE_DEFAULT = 0;
    }

}
