/*
 * Declares callbacks for a tab being selected and for a tab being selected again, each given an
 * int for that tab.
 */
package com.solravia.selvanex;

public interface OnTabChangeListener {
    void onTabReselect(int i);

    void onTabSelect(int i);
}
