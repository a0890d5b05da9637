/*
 * Observable source that collects its inner sources from an array or, when no array was given,
 * from an Iterable. It then passes them, with the combiner, buffer size and error-delay flag, to a
 * LatestCoordinator that subscribes to them. If there are no sources, the subscriber completes at
 * once.
 */
package com.solravia.selvanex;

public final class ConcatArraySource extends Observable2 {
   public final Function7 combiner;
   public final boolean delayErrors;
   public final int bufferSize;
   public final ObservableSource2[] sources;
   public final Iterable sourcesIterable;

   public ConcatArraySource(ObservableSource2[] sources, Iterable<? extends ObservableSource2> sourcesIterable, Function7 combiner, int bufferSize, boolean delayErrors) {
      this.sources = sources;
      this.sourcesIterable = sourcesIterable;
      this.combiner = combiner;
      this.bufferSize = bufferSize;
      this.delayErrors = delayErrors;
   }

   @Override
   public void subscribeActual(Subscriber observer) {
      ObservableSource2[] array = this.sources;
      int count;
      // A non-null array takes priority. The Iterable is read only when the array is null, and it
      // is read again on each subscription.
      if (array == null) {
         array = new ObservableSource2[8];
         count = 0;

         for (ObservableSource2 source : (Iterable<ObservableSource2>) this.sourcesIterable) {
            // Grow the array by a quarter when it is full.
            if (count == array.length) {
               // Growth adds a quarter of the current size: a full array of 8 becomes 10, then 12,
               // then 15.
               ObservableSource2[] grown = new ObservableSource2[count + (count >> 2)];
               System.arraycopy(array, 0, grown, 0, count);
               array = grown;
            }

            int next = count + 1;
            array[count] = source;
            count = next;
         }
      } else {
         count = array.length;
      }

      if (count == 0) {
         EmptyDisposable.complete(observer);
      } else {
         // After growth the array can hold unused trailing slots, so count, not the array length,
         // gives the number of filled entries.
         new LatestCoordinator(count, this.bufferSize, this.combiner, observer, this.delayErrors).subscribe(array);
      }

   }
}
