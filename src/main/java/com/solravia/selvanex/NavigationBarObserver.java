/*
 * Watches a content setting and, when it changes, tells registered listeners whether the
 * navigation bar is showing. application and listeners must be set before changes arrive. On each
 * change it reads the gesture state from the application, derives the shown flag, and passes that
 * flag plus the gesture type to every listener in order.
 */
package com.solravia.selvanex;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;

import java.util.ArrayList;

public final class NavigationBarObserver extends ContentObserver {
  public static final int DEFAULT_VALUE;
  public Application application;
  public ArrayList listeners;
  public boolean registered;

  static {
    DEFAULT_VALUE = 0;
  }

  public NavigationBarObserver(Handler handler) {
    super(handler);
  }

  @Override
  public void onChange(boolean z) {
    super.onChange(z);
    ArrayList arrayList = listeners;
    // With no listener list, or an empty one, the gesture state is not read at all.
    if (arrayList != null && !arrayList.isEmpty()) {
      GestureBean gestureBean = GestureUtils.getGestureBean(application);
      boolean isGesture = gestureBean.isGesture;
      // The bar counts as shown unless gestures are in use and either navigation checking is off
      // or the measured bar height is zero or less.
      boolean navigationBarShown = true;
      // Hidden when gestures are used and no navigation bar is actually present
      if (isGesture
          && (!gestureBean.checkNavigation
              || NavigationBarUtils.getNavigationBarHeight(application) <= 0)) {
        navigationBarShown = false;
      }
      ArrayList list = listeners;
      // Listeners are indexed in list order; each gets the same flag and gesture type.
      for (int i = 0; i < list.size(); i++) {
        ((com.gyf.immersionbar.Acorn) ((NavigationBarChangeListener) list.get(i)))
            .onNavigationBarChange(navigationBarShown, gestureBean.type);
      }
    }
  }
}
