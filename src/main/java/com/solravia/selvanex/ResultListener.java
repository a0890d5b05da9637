/*
 * A binder interface with two callbacks: one reports a set of scalar values and a tag, the other a
 * count and a Bundle.
 */
package com.solravia.selvanex;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultListener extends IInterface {
   void reportValues(int ok, long l, boolean nohandler, float currentTime, double lastUsed, String tag);

   void reportBundle(int successCount, Bundle bd);
}
