/*
 * Declares an empty marker interface with no methods.
 */
package com.solravia.selvanex;

public interface Marker3 {
}
