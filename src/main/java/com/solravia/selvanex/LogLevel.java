package com.solravia.selvanex;

/**
 * Defines the severity level of log messages.
 */
public enum LogLevel {
    /**
     * Debug-level messages.
     */
    LevelDebug,
    /**
     * Informational messages.
     */
    LevelInfo,
    /**
     * Warning messages.
     */
    LevelWarning,
    /**
     * Error messages.
     */
    LevelError,
    /**
     * No logging.
     */
    LevelNone,
}
