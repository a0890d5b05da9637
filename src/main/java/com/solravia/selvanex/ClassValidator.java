/*
 * Declares one callback that receives a class bounded by Exception.
 */
package com.solravia.selvanex;

public interface ClassValidator {
    public void validateClass(Class<? extends Exception> baseClass);
}
