/*
 * Collects every upstream value into one collection obtained from a supplier and, when upstream
 * completes, hands that collection to the downstream observer through a queue drain. onSubscribe
 * creates the buffer, announces itself downstream and only then subscribes the boundary observer.
 * onNext appends under the object's lock, and onComplete detaches the buffer under the same lock
 * before queueing it. The cancelled flag, shared with dispose, stops the boundary subscription and
 * guards against repeated disposal.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferWithSupplierSubscriber extends QueueDrainObserver implements Disposable {
   public final Callable bufferSupplier;
   public final ObservableSource2 boundarySource;
   public Disposable upstream;
   public BufferBoundaryObserver2 bufferObserver;
   public Collection buffer;

   public BufferWithSupplierSubscriber(SerializedObserver downstream, Callable bufferSupplier, ObservableSource2 boundarySource) {
      super(downstream, new LinkedQueue());
      this.bufferSupplier = bufferSupplier;
      this.boundarySource = boundarySource;
   }

   @Override
   public void onSubscribe(Disposable d) {
      // A second subscription is rejected here, so the buffer and boundary observer are set up
      // once.
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;

         Collection initialBuffer;
         try {
            initialBuffer = (Collection) ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
         } catch (Throwable e) {
            // A failing or null supplier marks this cancelled, disposes the new upstream and
            // reports the error downstream instead of subscribing the boundary source.
            Exceptions.throwIfFatal(e);
            this.cancelled = true;
            d.dispose();
            EmptyDisposable.error(e, this.downstream);
            return;
         }

         this.buffer = initialBuffer;
         BufferBoundaryObserver2 boundaryObserver = this.bufferObserver = new BufferBoundaryObserver2(this);
         this.downstream.onSubscribe(this);
         // Downstream may dispose inside its own onSubscribe, in which case the boundary source is
         // never subscribed.
         if (!this.cancelled) {
            this.boundarySource.subscribe(boundaryObserver);
         }
      }
   }

   @Override
   public void dispose() {
      if (!this.cancelled) {
         this.cancelled = true;
         this.bufferObserver.dispose();
         this.upstream.dispose();
         // Queued buffers are cleared only when enter() succeeds, the same gate onComplete uses
         // before draining.
         if (this.enter()) {
            this.queue.clear();
         }
      }
   }

   @Override
   public boolean isDisposed() {
      return this.cancelled;
   }

   @Override
   public void onNext(Object value) {
      synchronized (this) {
         Collection current = this.buffer;
         // The buffer is null once onComplete has taken it, so later values are dropped.
         if (current != null) {
            current.add(value);
         }
      }
   }

   @Override
   public void onError(Throwable e) {
      this.dispose();
      this.downstream.onError(e);
   }

   @Override
   public void onComplete() {
      Collection completed;
      synchronized (this) {
         completed = this.buffer;
         if (completed == null) {
            return;
         }

         // Clearing the field under the lock makes a repeated onComplete return early and keeps
         // onNext from adding to a collection already queued.
         this.buffer = null;
      }

      this.queue.offer(completed);
      // The buffer is queued before done is set and before draining, so the drain has it to emit.
      this.done = true;
      if (this.enter()) {
         // This object is passed as both the disposable and the emitter, so each drained buffer
         // reaches downstream through accept.
         QueueDrainHelper.drainLoop(this.queue, this.downstream, false, this, this);
      }
   }

   public void accept(Subscriber observer, Collection value) {
      this.downstream.onNext(value);
   }

   @Override
   public void accept(Subscriber observer, Object value) {
      this.accept(observer, (Collection)value);
   }
}
