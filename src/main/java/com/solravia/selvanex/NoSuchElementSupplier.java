/*
 * Singleton Callable that creates a new NoSuchElementException on each call and returns it rather
 * than throwing it.
 */
package com.solravia.selvanex;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public enum NoSuchElementSupplier implements Callable {
    INSTANCE;

    @Override
    public NoSuchElementException call() {
        return new NoSuchElementException();
    }
}
