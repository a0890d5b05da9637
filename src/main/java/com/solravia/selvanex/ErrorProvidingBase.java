/*
 * Base type whose subclasses report a failure cause through tryInternalFastPathGetFailure.
 */
package com.solravia.selvanex;

public abstract class ErrorProvidingBase {
    public abstract Throwable tryInternalFastPathGetFailure();
}
