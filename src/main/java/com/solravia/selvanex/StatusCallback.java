/*
 * Callback reporting an operation's outcome: success, or failure with a description.
 */
package com.solravia.selvanex;

public interface StatusCallback {
    void onSuccess();

    void onFailure(String description);
}
