/*
 * Maps each BackpressureOverflowStrategy ordinal to a small switch key: DROP_LATEST to 1,
 * DROP_OLDEST to 2, and any other constant to 0.
 */
package com.solravia.selvanex;

public abstract class OverflowStrategyMap {
   public static final int[] $SwitchMap$com$internal$selvanex$BackpressureOverflowStrategy =
         new int[BackpressureOverflowStrategy.values().length];

   static {
      // A NoSuchFieldError for a missing constant is ignored, which leaves that entry at 0.
      try {
         $SwitchMap$com$internal$selvanex$BackpressureOverflowStrategy[BackpressureOverflowStrategy.DROP_LATEST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$internal$selvanex$BackpressureOverflowStrategy[BackpressureOverflowStrategy.DROP_OLDEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
