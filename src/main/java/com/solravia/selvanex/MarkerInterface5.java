/*
 * Empty interface with no members; implementing it adds no methods or behavior.
 */
package com.solravia.selvanex;

public interface MarkerInterface5 {
}
