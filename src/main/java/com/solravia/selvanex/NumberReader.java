/*
 * Reads one Number from a p41 reader; failures surface as qd1.
 */
package com.solravia.selvanex;

public interface NumberReader {
    Number readNumber(p41 reader) throws qd1;
}
