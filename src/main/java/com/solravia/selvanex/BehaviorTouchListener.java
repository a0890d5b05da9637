/*
 * Relays accessibility touch-exploration changes to a hide-on-scroll behavior and the view it
 * manages; the constructor stores both plus a mode, and each callback passes the new state to the
 * abloom method of the behavior class the mode selects.
 */
package com.solravia.selvanex;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Touch exploration listener shared by the hide-on-scroll behaviors; {@link #mode} selects which
 * behavior is notified.
 */
public final class BehaviorTouchListener
    implements android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener {
  public final int mode;
  public final CoordinatorLayout.Behavior behavior;
  public final View view;
  public BehaviorTouchListener(CoordinatorLayout.Behavior behavior, View view, int mode) {
    this.mode = mode;
    this.behavior = behavior;
    this.view = view;
  }

  @Override
  public void onTouchExplorationStateChanged(boolean enabled) {
    // Mode 0 casts to HideBottomViewOnScrollBehavior and any other mode to
    // HideViewOnScrollBehavior, so the behavior passed in must match the mode or the cast fails.
    switch (mode) {
      case 0:
        HideBottomViewOnScrollBehavior.abloom((HideBottomViewOnScrollBehavior) behavior, view, enabled);
        return;
      default:
        HideViewOnScrollBehavior.abloom((HideViewOnScrollBehavior) behavior, view, enabled);
        return;
    }
  }
}
