/*
 * Adapts a DeferrableSurface into a CallbackToFutureAdapter resolver. When the adapter attaches
 * its completer, the kind chosen at construction decides which static DeferrableSurface helper
 * receives the surface and completer.
 */
package com.solravia.selvanex;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

@SuppressWarnings("all")
public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
   public final int kind;
   public final DeferrableSurface surface;

   public DeferrableSurfaceResolver(DeferrableSurface surface, int kind) {
      this.kind = kind;
      this.surface = surface;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // Only kind 0 selects abloom; every other value, not just 1, falls through to acornShell.
      switch (this.kind) {
         case 0:
            return DeferrableSurface.abloom(this.surface, completer);
         default:
            return DeferrableSurface.acornShell(this.surface, completer);
      }
   }
}
