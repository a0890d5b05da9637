/*
 * Declares an sqlcipher DatabaseErrorHandler with no members or state of its own.
 */
package com.solravia.selvanex;

import net.sqlcipher.DatabaseErrorHandler;

public final class NoopDatabaseErrorHandler implements DatabaseErrorHandler {}
