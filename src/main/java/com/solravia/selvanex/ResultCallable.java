/*
 * Callable whose call is redeclared without a throws clause, so implementations cannot throw
 * checked exceptions.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public interface ResultCallable extends Callable {
    @Override // java.util.concurrent.Callable
    Object call();
}
