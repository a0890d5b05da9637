/*
 * Declares a single test that decides whether a given SdkContext matches.
 */
package com.solravia.selvanex;

public interface ItemMatcher {
    boolean matches(SdkContext sdkContext);
}
