/*
 * Click listener that passes its SearchView and the clicked view to one of three SearchView static
 * handlers, selected by kind.
 */
package com.solravia.selvanex;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 have their own handlers, and every other value, including negatives, goes
        // to abloom.
        switch (kind) {
            case 0:
                SearchView.autumnWind(searchView, view);
                return;
            case 1:
                SearchView.autumnGold(searchView, view);
                return;
            default:
                SearchView.abloom(searchView, view);
                return;
        }
    }
}
