/*
 * Forwards androidx.lifecycle observer updates to static handlers on MyAssetsSelectActivity, so
 * one class can serve two observed streams; the constructor fixes the activity and a mode that
 * picks the handler.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.impl.MyAssetsSelectActivity;

/**
 * Observer bound to a {@link MyAssetsSelectActivity}; {@link #mode} selects which handler gets
 * the value.
 */
public final class ActivityObserver2 implements androidx.lifecycle.Observer {
  public final int mode;
  public final MyAssetsSelectActivity activity;

  public ActivityObserver2(MyAssetsSelectActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onChanged(Object value) {
    // Mode 0 expects AssetDetailsData; any other mode treats the value as AssetCatalogItemBean,
    // and a value of the wrong type fails the cast.
    switch (mode) {
      case 0:
        MyAssetsSelectActivity.onAssetDetailsChanged(activity, (AssetDetailsData) value);
        return;
      default:
        MyAssetsSelectActivity.onCatalogItemChanged(activity, (AssetCatalogItemBean) value);
        return;
    }
  }
}
