/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.solravia.selvanex;

public abstract class AbstractPlaceholder2 {
}
