package com.solravia.selvanex;

/**
 * A classifying interface.
 */
public interface Marker2 {
}
