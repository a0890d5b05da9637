/*
 * Reduces a stream to one boolean for a SingleObserver: true if the stream completes with every
 * item passing the predicate, false at the first failing item. The done flag lets one terminal
 * signal reach the observer, and later ones are dropped or rerouted. The upstream Disposable set
 * in onSubscribe cancels the source once the answer is known, and this object is handed to the
 * observer as its own Disposable.
 */
package com.solravia.selvanex;

@SuppressWarnings("all")
public final class FilterObserver3 implements Subscriber, Disposable {
   public final ValuePredicate predicate;
   public final SingleObserver observer;
   public Disposable upstream;
   public boolean done;

   public FilterObserver3(SingleObserver observer, ValuePredicate predicate) {
      this.observer = observer;
      this.predicate = predicate;
   }

   @Override
   public void onError(Throwable error) {
      if (this.done) {
         // An error arriving after a result was delivered goes to the global RxJavaPlugins handler
         // instead of the observer.
         RxJavaPlugins.onError(error);
      } else {
         this.done = true;
         this.observer.onError(error);
      }
   }

   @Override
   public void dispose() {
      // Requires onSubscribe to have run first; upstream is null until then.
      this.upstream.dispose();
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.observer.onSubscribe(this);
      }
   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         // No item failed the predicate, which also covers an empty stream, so the result is true.
         this.observer.onSuccess(true);
      }
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onNext(Object value) {
      if (!this.done) {
         boolean matches;
         try {
            matches = this.predicate.test(value);
         } catch (Throwable caught) {
            Throwable error = caught;
            // Fatal errors are rethrown; any other failure cancels upstream and ends the single
            // with onError.
            Exceptions.throwIfFatal(error);
            this.upstream.dispose();
            this.onError(error);
            return;
         }

         // The first value failing the predicate ends the stream with false.
         if (!matches) {
            this.done = true;
            this.upstream.dispose();
            this.observer.onSuccess(false);
         }

      }
   }
}
