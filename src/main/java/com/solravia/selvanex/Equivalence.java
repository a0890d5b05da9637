/*
 * An abstract rule for deciding whether two values count as the same, with a hash consistent with
 * that rule. equivalent and hash deal with null and identical references themselves. Subclasses
 * therefore only implement doEquivalent and doHash for non-null arguments. The other instance
 * methods wrap this object in derived objects, and two static accessors return shared value and
 * identity instances.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public abstract class Equivalence {
   public Equivalence() {
   }

   /**
    * For example, (x, x) and (null, null) give true, while (null, x) gives false, and none of
    * these cases calls doEquivalent.
    */
   public final boolean equivalent(@CheckForNull Object a, @CheckForNull Object b) {
      if (a == b) {
         return true;
      } else if (a == null || b == null) {
         return false;
      } else {
         return this.doEquivalent(a, b);
      }
   }

   public abstract boolean doEquivalent(Object a, Object b);

   public final int hash(@CheckForNull Object object) {
      // A null value always hashes to 0, so doHash never sees null from this path.
      return object == null ? 0 : this.doHash(object);
   }

   public abstract int doHash(Object object);

   public final <F> Equivalence onResultOf(Transformer transformer) {
      return new OnResultEquivalence(transformer, this);
   }

   public final <S> EquivalenceWrapperHelper wrap(S reference) {
      return new EquivalenceWrapperHelper(this, reference);
   }

   public final <S> Equivalence pairwise() {
      return new PairwiseEquivalence(this);
   }

   public final FilterPredicate equivalentTo(@CheckForNull Object target) {
      return new EquivalentToPredicate(this, target);
   }

   public static Equivalence equals() {
      return ValueEquivalence.INSTANCE;
   }

   public static Equivalence identity() {
      return IdentityEquivalence.INSTANCE;
   }

   public Equivalence(int i) {
   }
}
