/*
 * Three output stages, declared with ordinals WRITE 0, SEND 1 and FLUSH 2.
 */
package com.solravia.selvanex;

public enum OutputStep {
    WRITE,
    SEND,
    FLUSH
}
