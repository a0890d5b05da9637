/*
 * Wraps an upstream Subscription in a serializable holder whose text form names the wrapped
 * subscription.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class NotificationSubscription implements Serializable {

   private static final long serialVersionUID = -1322257508628817540L;

   final Subscription upstream;

   public NotificationSubscription(Subscription upstream) {
      this.upstream = upstream;
   }

   @Override
   public String toString() {
      return "NotificationLite.Subscription[" + this.upstream + "]";
   }
}
