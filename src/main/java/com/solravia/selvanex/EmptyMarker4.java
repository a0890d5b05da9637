/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.solravia.selvanex;

public interface EmptyMarker4 {
}
