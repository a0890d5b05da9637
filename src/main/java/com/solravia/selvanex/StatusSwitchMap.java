/*
 * Maps each BackpressureMode ordinal to a small case number from 1 to 4, so switches can branch on
 * a stable int.
 */
package com.solravia.selvanex;

public abstract class StatusSwitchMap {
   public static final int[] $SwitchMap$com$internal$selvanex$BackpressureMode = new int[BackpressureMode.values().length];

   static {
      // Each entry is set in its own try, so a constant missing at run time leaves the others set;
      // unmapped slots stay 0.
      try {
         $SwitchMap$com$internal$selvanex$BackpressureMode[BackpressureMode.DROP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$internal$selvanex$BackpressureMode[BackpressureMode.LATEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$internal$selvanex$BackpressureMode[BackpressureMode.MISSING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$internal$selvanex$BackpressureMode[BackpressureMode.ERROR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
