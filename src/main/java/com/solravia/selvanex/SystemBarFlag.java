/*
 * Enumerates four flags. No fields or behaviour are attached to the constants.
 */
package com.solravia.selvanex;

public enum SystemBarFlag {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
