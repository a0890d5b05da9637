package com.solravia.selvanex;

/**
 * A tag interface without methods.
 */
public interface Marker {}
