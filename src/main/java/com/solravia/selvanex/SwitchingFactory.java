/*
 * A ValueFactory whose create returns a new DefaultService for kind 0 and a new AppLogger for any
 * other kind, on every call.
 */
package com.solravia.selvanex;

public final class SwitchingFactory extends ValueFactory {
	public final int kind;
   public SwitchingFactory(int kind) {
      super();
	   this.kind = kind;
   }

   @Override
   public final Object create() {
	   switch (this.kind) {
		   case 0:
			   return new DefaultService();
		   default:
			   return new AppLogger();
	   }
   }
}
