/*
 * Adds the app's key, read from its own manifest meta-data, to a JSON object under "appkey" and
 * returns true in every case, including failures.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import org.json.JSONObject;

public class AppKeyInfoProvider extends JsonCondition {
   public final Context context;

   public AppKeyInfoProvider(Context context) {
      super(true, false);
      this.context = context;
   }


   @Override
   public String identityKey() {
      return "AppKey";
   }

   @Override
   public boolean matchesJson(JSONObject json) {
      String packageName = this.context.getPackageName();

      try {
         // Flag 128 is PackageManager.GET_META_DATA; without it the returned ApplicationInfo
         // carries no metaData bundle.
         BaseBundle metaData = this.context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
         if (metaData != null && !TextUtils.isEmpty("UMENG_APPKEY")) {
            json.put("appkey", metaData.getString("UMENG_APPKEY"));
         }
      } catch (Throwable e) {
         // Any failure, such as an unknown package name, is logged and swallowed rather than
         // passed to the caller.
         LogFactory.global().error("Load app key failed.", e, new Object[0]);
      }

      return true;
   }
}
