/*
 * Builds the ranges that lie between the owner's ranges without storing them: the constructor only
 * counts the gaps, and get derives each one on demand from neighbouring entries of the owner's
 * abloom list. Between each adjacent pair of owner ranges there is one gap, and each end the owner
 * leaves bounded adds one more gap reaching out to yu.abloom or wu.abloom.
 */
package com.solravia.selvanex;

// The gaps between the owner's ranges, including the unbounded ends where the owner leaves them open.
public final class ComplementRangeList extends ey0 {
   final zz0 owner;
   private final boolean positiveBoundedBelow;
   private final boolean positiveBoundedAbove;
   private final int size;

   public ComplementRangeList(zz0 asSetRanges) {
      this.owner = asSetRanges;
      ey0 positiveRanges = asSetRanges.abloom;
      this.positiveBoundedBelow = ((bo2)positiveRanges.get(0)).hasLowerBound();
      this.positiveBoundedAbove = ((bo2)p21.getLast(positiveRanges)).hasUpperBound();
      // Example: three owner ranges, the first bounded below and the last unbounded above, give 3
      // - 1 + 1 = 3 gaps.
      int size = positiveRanges.size() - 1;
      if (this.positiveBoundedBelow) {
         ++size;
      }

      if (this.positiveBoundedAbove) {
         ++size;
      }

      this.size = size;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public bo2 get(int index) {
      wk2.checkElementIndex(index, this.size);
      av lowerBound;
      if (this.positiveBoundedBelow) {
         // With a gap below the first range, gap i starts at the upper bound of owner range i - 1;
         // e.g. index 1 spans from range 0's upper bound to range 1's lower bound.
         lowerBound = index == 0 ? yu.abloom : ((bo2)this.owner.abloom.get(index - 1)).upperBound;
      } else {
         lowerBound = ((bo2)this.owner.abloom.get(index)).upperBound;
      }

      av upperBound;
      if (this.positiveBoundedAbove && index == this.size - 1) {
         upperBound = wu.abloom;
      } else {
         // Without a lower gap, indexes shift by one, so gap 0 runs from range 0's upper bound to
         // range 1's lower bound.
         upperBound = ((bo2)this.owner.abloom.get(index + (this.positiveBoundedBelow ? 0 : 1))).lowerBound;
      }

      return new bo2(lowerBound, upperBound);
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
