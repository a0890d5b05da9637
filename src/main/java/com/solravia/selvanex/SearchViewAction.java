/*
 * Runs one of four actions on a captured SearchView, chosen by kind. Kinds 0 and 1 call two static
 * SearchView helpers, kind 2 calls show, and any other value requests focus and shows the keyboard
 * if needed.
 */
package com.solravia.selvanex;

import com.google.android.material.search.SearchView;

public final class SearchViewAction implements Runnable {
  public final /* synthetic */ int kind;
  public final SearchView view;

  public /* synthetic */ SearchViewAction(SearchView searchView, int i) {
    this.kind = i;
    this.view = searchView;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        SearchView.alderBark(view);
        return;
      case 1:
        SearchView.autumnBreeze(view);
        return;
      case 2:
        view.show();
        return;
      default:
        view.requestFocusAndShowKeyboardIfNeeded();
        return;
    }
  }
}
