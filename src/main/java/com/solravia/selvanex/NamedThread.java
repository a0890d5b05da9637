/*
 * Plain Thread built from a runnable and a name, and tagged with the NamedThreadMarker interface.
 */
package com.solravia.selvanex;

public final class NamedThread extends Thread implements NamedThreadMarker {
    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
