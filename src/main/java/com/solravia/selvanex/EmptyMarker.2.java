package com.solravia.selvanex;

/**
 * Has no members, so implementing it adds only the type.
 */
public interface EmptyMarker {
}
