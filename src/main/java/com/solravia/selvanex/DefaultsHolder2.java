/*
 * Holds one NewThreadScheduler, created eagerly when the class initializes.
 */
package com.solravia.selvanex;

public abstract class DefaultsHolder2 {
    public static final NewThreadScheduler instance;

    static {
        instance = new NewThreadScheduler();
    }
}
