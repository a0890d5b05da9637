/*
 * Routes window-insets callbacks to static handlers on one of three classes, passing the stored
 * target, the view being laid out and the insets; the handler's result is returned as the insets
 * to use.
 */
package com.solravia.selvanex;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.alipay.sdk.app.H5PayActivity;
import com.google.android.material.search.SearchView;
import com.zhongjh.multimedia.camera.ui.preview.video.PreviewVideoActivity;

/**
 * Window insets listener shared by several views; {@link #mode} selects which handler receives
 * the insets.
 */
public final class InsetsDispatcher implements androidx.core.view.OnApplyWindowInsetsListener {
  public final int mode;
  public final KeyEvent.Callback target;

  public InsetsDispatcher(KeyEvent.Callback target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    // Mode 0 only needs the target to be a View, mode 1 a PreviewVideoActivity, and any other mode
    // a SearchView; a target of the wrong type fails the cast.
    switch (mode) {
      case 0:
        return H5PayActivity.a((View) target, view, windowInsetsCompat);
      case 1:
        return PreviewVideoActivity.beechWood((PreviewVideoActivity) target, view, windowInsetsCompat);
      default:
        return SearchView.autumnLeaf((SearchView) target, view, windowInsetsCompat);
    }
  }
}
