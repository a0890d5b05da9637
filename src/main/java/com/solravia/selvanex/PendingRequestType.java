/*
 * Lists two pending request kinds: permission requests and activity starts.
 */
package com.solravia.selvanex;

public enum PendingRequestType {
    REQUEST_PERMISSIONS,
    START_ACTIVITY,
}
