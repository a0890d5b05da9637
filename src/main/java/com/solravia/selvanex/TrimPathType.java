/*
 * Maps the ids 1 and 2, not the ordinals 0 and 1, to trim path modes; every other id throws
 * IllegalArgumentException.
 */
package com.solravia.selvanex;

public enum TrimPathType {
    SIMULTANEOUSLY,
    INDIVIDUALLY;

    public static TrimPathType forId(int i) {
        if (i == 1) {
            return SIMULTANEOUSLY;
        }
        if (i == 2) {
            return INDIVIDUALLY;
        }
        throw new IllegalArgumentException(ComposeRequestHelpers.appendNumber(i, "Unknown trim path type "));
    }
}
