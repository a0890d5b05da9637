/*
 * Wraps one of two LinkedTags operations as a one-argument function, picked by the mode fixed at
 * construction.
 */
package okhttp3.internal;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
   public final int mode;

   public Acorn(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object tagsObject) {
      int mode = this.mode;
      LinkedTags tags = (LinkedTags)tagsObject;
      switch (mode) {
         case 0:
            return LinkedTags.abloom(tags);
         // Any mode other than 0 takes this branch, so both 1 and -1 call acornShell.
         default:
            return LinkedTags.acornShell(tags);
      }
   }
}
