/*
 * Declares a logger that records keyed values of any type, records errors with a message, and
 * flushes.
 */
package com.solravia.selvanex;

public interface Logger3 {
    void flush();

    <T> void logValue(String key, T value);

    void logException(Throwable error, String message);
}
