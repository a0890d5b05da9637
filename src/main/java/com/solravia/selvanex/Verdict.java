package com.solravia.selvanex;

/**
 * A two-valued result: ACCEPT or DENY.
 */
public enum Verdict {
    ACCEPT,
    DENY
}
