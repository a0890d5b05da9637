/*
 * Empty abstract base type with no members or behavior.
 */
package com.solravia.selvanex;

public abstract class PlaceholderBase {}
