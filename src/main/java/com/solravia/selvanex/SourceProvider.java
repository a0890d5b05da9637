/*
 * Single-method supplier that hands out an UpstreamSource when asked.
 */
package com.solravia.selvanex;

public interface SourceProvider {
    UpstreamSource source();
}
