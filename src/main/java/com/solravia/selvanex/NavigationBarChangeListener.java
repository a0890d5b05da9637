/*
 * Callback reporting whether a navigation bar exists and which GestureType it uses.
 */
package com.solravia.selvanex;

public interface NavigationBarChangeListener {
    void onNavigationBarChange(boolean navigationBarExist, GestureType navigationBarType);
}
