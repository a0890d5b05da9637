/*
 * Anything that accepts a MaybeObserver to deliver its result to.
 */
package com.solravia.selvanex;

public interface Subscribable {
   void subscribe(MaybeObserver observer);
}
