/*
 * Matches an item when its init config is missing or has page meta annotation disabled, and
 * rejects it when enabled.
 */
package com.solravia.selvanex;

public final class PageMetaAnnotationFilter implements ItemMatcher {

    @Override
    public boolean matches(SdkContext item) {
        boolean enabled = true;
        if (item.getInitConfig() == null || !item.getInitConfig().isPageMetaAnnotationEnable()) {
            enabled = false;
        }
        return enabled ^ true;
    }
}
