/*
 * Marker interface that declares no methods.
 */
package com.solravia.selvanex;

public interface EventMarker {}
