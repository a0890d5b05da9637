/*
 * Base for providers that fetch an OAID by binding to a service. A subclass supplies the intent,
 * query parameters and name. support checks whether the service for action is available, and
 * getOaid runs the query and wraps a non-empty answer in an OaidResult.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public abstract class AbstractOaidProvider implements OaidProvider {
   public final String action;
   /**
    * support reaches this only with a non-null Context, which compute reads as args[0].
    */
   public final LazyValue contextCallback = new LazyValue() {
      @Override
      public Object compute(Object[] args) {
         return ServiceUtils.isAvailable((Context)args[0], action);
      }
   };

   public AbstractOaidProvider(String action) {
      this.action = action;
   }

   public abstract Intent createIntent(Context context);

   public abstract ServiceQuery createParams();

   @Override
   public abstract String getName();

   public OaidResult getOaid(@NonNull Context context) {
      Intent intent = this.createIntent(context);
      ServiceQuery query = this.createParams();
      ServiceQueryTask task = new ServiceQueryTask(context, intent, query);
      String oaid = (String)task.execute();
      // Null and empty answers both yield null rather than an empty OaidResult.
      if (TextUtils.isEmpty(oaid)) {
         return null;
      }
      OaidResult result = new OaidResult();
      result.oaid = oaid;
      return result;
   }

   public boolean support(Context context) {
      boolean supported;
      if (context == null) {
         supported = false;
      } else {
         supported = (Boolean)this.contextCallback.get(context);
      }

      return supported;
   }
}
