/*
 * Detects whether a given package is installed and, through a service reached by a subclass-built
 * intent and handler, fetches an identifier string. isAvailable answers false for a null context
 * and otherwise asks packageChecker, whose compute step queries PackageManager with the context
 * passed as the first argument. createProvider builds the intent, then the handler, hands both to
 * an OaidServiceClient and wraps a non-empty result in OaidInfo.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Checks whether a package is installed and reads an identifier through its service. */
public abstract class AppInstallChecker implements AvailabilityProbe {
  public final String packageName;
  public final LazyValue packageChecker =
      new LazyValue() {
        @Override
        public Object compute(Object[] objArr) {
          Context context = (Context) objArr[0];
          String packageName = AppInstallChecker.this.packageName;
          boolean z = false;
          PackageManager packageManager = context.getPackageManager();
          try {
            // Flag 128 is PackageManager.GET_META_DATA, so the lookup also loads the package's
            // meta-data.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 128);
            if (packageInfo != null) {
              z = true;
            }
          } catch (Throwable th) {
          }
          return z;
        }
      };

  public AppInstallChecker(String str) {
    this.packageName = str;
  }

  public abstract Intent createIntent(Context context);

  @Override
  public OaidInfo createProvider(Context context) {
    Intent intent = createIntent(context);
    OaidServiceHandler t = createHandler();
    String s = (String) new OaidServiceClient(context, intent, t).fetch();
    // TextUtils.isEmpty covers both null and "", so either outcome yields no provider.
    if (TextUtils.isEmpty(s)) {
      return null;
    }
    OaidInfo uv = new OaidInfo();
    uv.oaid = s;
    return uv;
  }

  public abstract OaidServiceHandler createHandler();

  @Override
  public boolean isAvailable(Context context) {
    // A null context returns false before packageChecker is touched.
    if (context == null) {
      return false;
    }
    return ((Boolean) packageChecker.getOrCompute(context)).booleanValue();
  }
}
