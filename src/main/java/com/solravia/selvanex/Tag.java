/*
 * Declares no methods, so implementing types share only this type.
 */
package com.solravia.selvanex;

public interface Tag {
}
