/*
 * Declares an empty marker interface that has no methods or constants.
 */
package com.solravia.selvanex;

public interface TagMarker {
}
