/*
 * Races several single-value sources so that the first one to signal decides the outcome for a
 * single observer. When no array was given, the sources are copied out of the iterable into a
 * growing array. A null element or a failure while iterating is reported as an error before
 * anything is subscribed. Every source is then subscribed with one shared inner observer. Once
 * that observer's boolean state is set, no further sources are subscribed. The shared
 * CompositeDisposable is handed to the downstream first, so the downstream can cancel all of them.
 */
package com.solravia.selvanex;

public final class AmbArray2 extends Single {
   public final SingleSource[] sources;
   public final Iterable sourcesIterable;

   public AmbArray2(SingleSource[] singleSources, Iterable<? extends SingleSource> iterable) {
      this.sources = singleSources;
      this.sourcesIterable = iterable;
   }

   @Override
   public final void subscribeActual(SingleObserver singleObserver) {
      int i;
      SingleSource[] singleSources = this.sources;
      if (singleSources == null) {
         // The array starts with room for 8 sources, and i counts how many slots are filled.
         singleSources = new SingleSource[8];
         i = 0;
         try {
            for (Object next : this.sourcesIterable) {
               SingleSource singleSource = (SingleSource) next;
               if (singleSource == null) {
                  EmptyDisposable.error(new NullPointerException("One of the sources is null"), singleObserver);
                  return;
               }
               // Grow the array by a quarter when it is full.
               if (i == singleSources.length) {
                  // With 8 slots full the new length is 8 + (8 >> 2) = 10, then 12, then 15.
                  SingleSource[] singleSourceArr = new SingleSource[(i >> 2) + i];
                  System.arraycopy(singleSources, 0, singleSourceArr, 0, i);
                  singleSources = singleSourceArr;
               }
               singleSources[i] = singleSource;
               i++;
            }
         } catch (Throwable th) {
            // Fatal errors are rethrown; any other failure from iterating or casting goes to the
            // observer as an error.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, singleObserver);
            return;
         }
      } else {
         i = singleSources.length;
      }
      CompositeDisposable compositeDisposable = new CompositeDisposable();
      AmbInnerObserver atomicBoolean = new AmbInnerObserver(singleObserver, compositeDisposable);
      // The downstream gets the disposable before any source is subscribed, so it can dispose even
      // during a synchronous signal.
      singleObserver.onSubscribe(compositeDisposable);
      for (int i2 = 0; i2 < i; i2++) {
         SingleSource singleSource2 = singleSources[i2];
         // Stops subscribing once an earlier source has already set the shared state, possibly
         // synchronously inside its subscribe call.
         if (atomicBoolean.get()) {
            return;
         }
         if (singleSource2 == null) {
            compositeDisposable.dispose();
            NullPointerException nullPointerException = new NullPointerException("One of the sources is null");
            // Only an unset state lets this error reach the downstream. Otherwise a terminal
            // signal was already sent, so the error goes to RxJavaPlugins.onError instead.
            if (atomicBoolean.compareAndSet(false, true)) {
               singleObserver.onError(nullPointerException);
               return;
            } else {
               RxJavaPlugins.onError(nullPointerException);
               return;
            }
         }
         singleSource2.subscribe(atomicBoolean);
      }
   }
}
