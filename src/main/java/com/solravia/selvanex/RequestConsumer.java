/*
 * Requests the stored count of items from each subscription passed to accept, after casting the
 * untyped argument to Subscription.
 */
package com.solravia.selvanex;

public final class RequestConsumer implements ThrowingConsumer {
	public final int requestCount;
	 
	@Override
	public void accept(Object value){
	   this.accept((Subscription) value);
	}
	
   public void accept(Subscription subscription) {
      subscription.request(this.requestCount);
   }
   
   public RequestConsumer(int requestCount) {
      this.requestCount = requestCount;
   }
}
