/*
 * Empty marker interface with no methods, so implementing it only adds a type.
 */
package com.solravia.selvanex;

public interface Marker9 {}
