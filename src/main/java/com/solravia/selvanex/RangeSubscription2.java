/*
 * Emits the ints from index up to, but not including, end to a StreamObserver and then completes,
 * stopping as soon as it sees cancellation. fastPath emits everything without counting demand.
 * slowPath emits only as many items as were requested and keeps outstanding demand in the
 * inherited get and addAndGet counter.
 */
package com.solravia.selvanex;

public final class RangeSubscription2 extends RangeSubscription {

   private static final long serialVersionUID = 2587302975077663557L;
   final StreamObserver downstream;

   public RangeSubscription2(StreamObserver actual, int index, int end) {
      super(index, end);
      this.downstream = actual;
   }

   @Override
   public final void slowPath(long requestCount) {
      long emitted = 0L;
      int f = this.end;
      int i = this.index;
      StreamObserver a = this.downstream;

      while (true) {
         if (emitted != requestCount && i != f) {
            if (cancelled) {
               return;
            }

            a.onNext(i);
            ++emitted;
            ++i;
         } else {
            if (i == f) {
               if (cancelled) {
                  return;
               }

               a.onComplete();
               return;
            }

            // When the batch is used up, demand is read again. If none was added, index is saved
            // so a later call resumes there, and the emitted count is subtracted; for example, 3
            // requested and 3 emitted with no new requests leaves 0, and the method returns.
            requestCount = get();
            if (emitted == requestCount) {
               this.index = i;
               requestCount = addAndGet(-emitted);
               if (requestCount == 0L) {
                  return;
               }

               emitted = 0L;
            }
         }
      }
   }

   @Override
   public final void fastPath() {
      int f = this.end;
      StreamObserver a = this.downstream;

      for (int i = this.index; i != f; ++i) {
         if (cancelled) {
            return;
         }

         a.onNext(i);
      }

      if (!cancelled) {
         a.onComplete();
      }
   }
}
