/*
 * An interface with no members, used only as a type marker.
 */
package com.solravia.selvanex;

public interface Marker {
}
