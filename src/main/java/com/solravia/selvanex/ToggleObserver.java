/*
 * LiveData observer that passes each Boolean change to the VIP activity, to onPrimaryStateChanged
 * for mode 0 and onSecondaryStateChanged for any other mode; a non-Boolean value fails the cast.
 */
package com.solravia.selvanex;

import androidx.lifecycle.Observer;

import com.sg.synerel.impl.VipActivity;

public final class ToggleObserver implements Observer {
  public final VipActivity activity;
  public final int mode;

  @Override
  public final void onChanged(Object value) {
    switch (mode) {
      case 0:
        VipActivity.onPrimaryStateChanged(activity, (Boolean) value);
        return;
      default:
        VipActivity.onSecondaryStateChanged(activity, (Boolean) value);
    }
  }

  public ToggleObserver(VipActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }
}
