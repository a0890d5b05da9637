/*
 * Matches when the context's init config is present and isHandleLifeCycle returns true.
 */
package com.solravia.selvanex;

public final class LifecycleConfigCheck implements ItemMatcher {
    @Override
    public boolean matches(SdkContext sdkContext) {
        return sdkContext.getInitConfig() != null && sdkContext.getInitConfig().isHandleLifeCycle();
    }
}
