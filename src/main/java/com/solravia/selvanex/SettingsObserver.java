/*
 * Lifecycle observer that forwards each Boolean value to one of two static SettingsActivity
 * handlers, with kind 0 choosing the first and any other kind the second.
 */
package com.solravia.selvanex;

import androidx.lifecycle.Observer;

import com.sg.brivotra.impl.SettingsActivity;

@SuppressWarnings("all")
public final class SettingsObserver implements Observer {
   public final int kind;
   public final SettingsActivity activity;

   public SettingsObserver(SettingsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            // The cast assumes the observed value is a Boolean; any other type throws
            // ClassCastException.
            SettingsActivity.onFirstFlagChanged(this.activity, (Boolean)value);
            break;
         default:
            SettingsActivity.onSecondFlagChanged(this.activity, (Boolean)value);
      }

   }
}
