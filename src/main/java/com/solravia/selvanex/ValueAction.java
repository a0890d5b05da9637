package com.solravia.selvanex;

/**
 * An action that is run with a {@link Composition}.
 */
public interface ValueAction {
    /**
     * Receives the Composition the action works with.
     */
    void run(Composition disposable);
}
