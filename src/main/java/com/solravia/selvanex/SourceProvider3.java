/*
 * Declares one method that hands out a v92 source on request.
 */
package com.solravia.selvanex;

public interface SourceProvider3 {
    v92 source();
}
