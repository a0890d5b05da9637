/*
 * Declares an empty marker interface with no methods, so it carries only type identity.
 */
package com.solravia.selvanex;

public interface Marker4 {
}
