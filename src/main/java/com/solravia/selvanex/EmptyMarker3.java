/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.solravia.selvanex;

public interface EmptyMarker3 {
}
