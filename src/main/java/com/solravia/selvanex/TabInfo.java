/*
 * A tab's title plus drawable resource ids for its selected and unselected icons.
 */
package com.solravia.selvanex;

import androidx.annotation.DrawableRes;

public interface TabInfo {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
