/*
 * Turns a binder into an OaidInterface: null gives null, a same-process object already
 * implementing it is returned as is, and any other binder is wrapped in an OaidProxy.
 */
package com.solravia.selvanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OaidStub extends Binder implements OaidInterface {
   public static OaidInterface getDefaultInstance() {
     return OaidProxy.defaultInstance;
   }

   public static OaidInterface asInterface(final IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface iin = binder.queryLocalInterface("com.qiku.id.IOAIDInterface");
         return (iin != null && iin instanceof OaidInterface) ? (OaidInterface)iin : new OaidProxy(binder);
      }
   }
}
