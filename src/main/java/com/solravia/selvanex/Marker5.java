/*
 * Declares no members, so implementing it only tags a class with this type.
 */
package com.solravia.selvanex;

public interface Marker5 {
}
