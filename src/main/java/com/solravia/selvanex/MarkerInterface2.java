/*
 * Declares no members, so implementing it adds only the type.
 */
package com.solravia.selvanex;

public interface MarkerInterface2 {
}
