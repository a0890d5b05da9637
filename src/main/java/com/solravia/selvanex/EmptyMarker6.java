package com.solravia.selvanex;

/** Marker interface. */
public interface EmptyMarker6 {}
