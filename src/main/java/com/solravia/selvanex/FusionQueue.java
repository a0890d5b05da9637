/*
 * A pending queue that adds fusion negotiation through requestFusion, using the mode constants
 * below, alongside the offer, poll, isEmpty and clear operations it re-declares.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public interface FusionQueue extends PendingQueue {
   int NONE = 0;
   int SYNC = 1;
   int ASYNC = 2;
   int ANY = 3;
   int BOUNDARY = 4;

   int requestFusion(int mode);

   @Override
   boolean offer(Object value);

   @Override
   boolean offer(Object first, Object second);

   @Override
   Object poll() throws InterruptedException, ExecutionException;

   @Override
   boolean isEmpty();

   @Override
   void clear();
}
