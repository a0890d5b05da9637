/*
 * Two-way mode selector, PERCENT or INDEX, with no fields or behaviour.
 */
package com.solravia.selvanex;

public enum ValueMode {
    PERCENT,
    INDEX
}
