/*
 * Callable that returns null on every call and never throws.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable<Object> {
   @Override
   public Object call() {
      return null;
   }
}
