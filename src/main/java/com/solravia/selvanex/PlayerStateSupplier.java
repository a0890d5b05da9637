/*
 * Defers one of four static SimpleBasePlayer calls on a captured player state and flag behind a
 * Supplier. kind picks the call that runs when get is called.
 */
package com.solravia.selvanex;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements Supplier {
   public final int kind;
   public final boolean flag;
   public final SimpleBasePlayer.State state;

   public PlayerStateSupplier(SimpleBasePlayer.State state, boolean flag, int kind) {
	   this.kind = kind;
      this.state = state;
      this.flag = flag;
   }

   @Override
   public final Object get() {
	   // Kinds 0 to 2 each select their own call. Kind 3 and any other value fall through to the
	   // default one.
	   switch (this.kind) {
		   case 0:
			   return SimpleBasePlayer.downyWood(this.state, this.flag);
		   case 1:
			   return SimpleBasePlayer.dogwoodTree(this.state, this.flag);
		   case 2:
			   return SimpleBasePlayer.fieldMouse(this.state, this.flag);
		   default:
			   return SimpleBasePlayer.fiddlehead(this.state, this.flag);
	   }
   }
}
