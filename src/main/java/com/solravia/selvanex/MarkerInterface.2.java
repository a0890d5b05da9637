package com.solravia.selvanex;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface MarkerInterface {
}
