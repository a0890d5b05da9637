/*
 * Declares no members, so implementing it only tags a type.
 */
package com.solravia.selvanex;

public interface MarkerInterface3 {}
