/*
 * Supplies a Subscribable through its single no-argument method, source.
 */
package com.solravia.selvanex;

public interface SourceProvider2 {

	Subscribable source();
}
