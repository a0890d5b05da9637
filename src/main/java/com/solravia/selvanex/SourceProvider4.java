/*
 * Declares one method that yields a SingleSource.
 */
package com.solravia.selvanex;

public interface SourceProvider4 {
    SingleSource source();
}
