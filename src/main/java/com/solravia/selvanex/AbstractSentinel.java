/*
 * Declares an empty abstract base class that carries no state or behavior.
 */
package com.solravia.selvanex;

public abstract class AbstractSentinel {
}
