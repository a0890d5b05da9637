/*
 * Receives log messages at debug, warning and error levels. Error always takes a throwable; the
 * others take one optionally.
 */
package com.solravia.selvanex;

public interface LogSink {
    void debug(String message);

    void debug(String message, Throwable throwable);

    void error(String message, Throwable throwable);

    void warning(String message);

    void warning(String message, Throwable throwable);
}
