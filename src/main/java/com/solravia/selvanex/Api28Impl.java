/*
 * Static wrappers that set a window's display-cutout mode and clear a BottomAppBar's outline
 * shadow colors, all Android API level 28 members.
 */
package com.solravia.selvanex;

import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class Api28Impl {
    public static void setCutoutModeDefault(WindowManager.LayoutParams layoutParams) {
        // 0 is WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT.
        layoutParams.layoutInDisplayCutoutMode = 0;
    }

    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent, so the ambient shadow is not visible.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS; mode 2, NEVER, has no helper in this class.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
