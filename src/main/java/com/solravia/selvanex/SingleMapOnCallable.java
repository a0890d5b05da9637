/*
 * Completable that, on each subscribe, calls the supplier, maps its value to a CompletableSource
 * and subscribes the downstream through an observer carrying the value, consumer and delayError
 * flag. Failures before that point end the subscription at once.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class SingleMapOnCallable extends Completable {
   public final Callable supplier;
   public final Function7 mapper;
   public final ThrowingConsumer consumer;
   public final boolean delayError;

   public SingleMapOnCallable(Callable<Object> supplier, Function7 mapper, ThrowingConsumer consumer, boolean delayError) {
      this.supplier = supplier;
      this.mapper = mapper;
      this.consumer = consumer;
      this.delayError = delayError;
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      boolean delayError = this.delayError;
      ThrowingConsumer consumer = this.consumer;

      Object value;
      try {
         value = this.supplier.call();
      } catch (Throwable error) {
         // Fatal errors are rethrown; any other error ends the subscription with nothing else run,
         // since there is no value to hand the consumer.
         Exceptions.throwIfFatal(error);
         EmptyDisposable.error(error, observer);
         return;
      }

      CompletableSource source;
      try {
         // A null source from the mapper counts as a mapping failure and takes the same path
         // below.
         source = (CompletableSource)ObjectHelper.requireNonNull(this.mapper.apply(value), "The completableFunction returned a null CompletableSource");
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         // With delayError, the consumer runs before the error is signalled; if it also fails,
         // both errors reach the observer together as one CompositeError.
         if (delayError) {
            try {
               consumer.accept(value);
            } catch (Throwable consumerError) {
               Exceptions.throwIfFatal(consumerError);
               EmptyDisposable.error(new CompositeError(error, consumerError), observer);
               return;
            }
         }

         EmptyDisposable.error(error, observer);
         // Without delayError, the error is signalled first, so a later consumer failure can no
         // longer reach the observer and goes to the global error handler.
         if (!delayError) {
            try {
               consumer.accept(value);
            } catch (Throwable consumerError) {
               Exceptions.throwIfFatal(consumerError);
               RxJavaPlugins.onError(consumerError);
            }
         }

         return;
      }

      source.subscribe(new DelayedConsumerObserver(observer, value, consumer, delayError));
   }
}
