/*
 * Enumerates six layer kinds, from precomposition to text, plus UNKNOWN.
 */
package com.solravia.selvanex;

public enum LayerType {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE,
    TEXT,
    UNKNOWN
}
