/*
 * Defers connecting a shared Replay source until a set number of subscribers has arrived. Each
 * subscription is first forwarded to the replay, then counted in an atomic counter. The subscriber
 * whose arrival makes the count equal requiredSubscribers triggers replay.connect with the stored
 * connection consumer.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;

public final class SharedConnectFlowable extends Observable2 {
  public final Replay replay;
  public final int requiredSubscribers;
  public final ThrowingConsumer connection;
  public final AtomicInteger subscriberCount;

  public SharedConnectFlowable(
      Replay replay,
      int i,
      ThrowingConsumer throwingConsumer) {
    this.replay = replay;
    this.requiredSubscribers = i;
    this.connection = throwingConsumer;
    this.subscriberCount = new AtomicInteger();
  }

  @Override
  public void subscribeActual(Subscriber subscriber) {
    Replay replay = this.replay;
    // Subscribing before counting lets the threshold subscriber be attached before the connection
    // starts.
    replay.subscribe(subscriber);
    // Connects once the required number of subscribers has arrived
    if (subscriberCount.incrementAndGet() == requiredSubscribers) {
      replay.connect(connection);
    }
  }
}
