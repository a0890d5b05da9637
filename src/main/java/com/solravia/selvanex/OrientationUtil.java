/*
 * Pins an activity's requested orientation to the one it currently shows and later releases that
 * pin. lockActivityOrientation acts only when no orientation is requested, maps the configuration
 * orientation and display rotation to a fixed orientation, applies it and records it in
 * savedOrientations under the activity's hashCode. unlockActivityOrientation resets to unspecified
 * only when such a record exists, then removes it. Both methods are static synchronized, so they
 * hold the class lock while reading or changing the shared map.
 */
package com.solravia.selvanex;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.HashMap;

public abstract class OrientationUtil {
    /**
     * Entries are keyed by Activity.hashCode and stay until unlockActivityOrientation removes
     * them.
     */
    public static final HashMap<Integer, Integer> savedOrientations = new HashMap<>();

    // True when the display is rotated by 180 or 270 degrees.
    public static boolean isReverseLandscape(Activity activity) {
        Display display;
        // On Android 11 and later the activity's own display is read; on older releases the window
        // manager's default display is used, and a missing window manager leaves display null.
        if (OsVersion.isAndroid11()) {
            display = activity.getDisplay();
        } else {
            WindowManager windowManager = activity.getWindowManager();
            display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        }
        if (display != null) {
            int rotation = display.getRotation();
            return rotation == 2 || rotation == 3;
        }
        return false;
    }

    public static synchronized void lockActivityOrientation(@NonNull Activity activity) {
        // Any requested orientation other than unspecified (-1) means something already chose one,
        // so nothing is changed or recorded.
        if (activity.getRequestedOrientation() != -1) {
            return;
        }
        try {
            int orientation = activity.getResources().getConfiguration().orientation;
            // Example: portrait configuration (1) at rotation 180 gives 9 (reverse portrait);
            // landscape (2) at rotation 270 gives 8, and at rotation 90 gives 0; portrait at
            // rotation 0 keeps 1. Any other configuration value returns unchanged.
            int requestedOrientation = 1;
            if (orientation != 1) {
                if (orientation != 2) {
                    return;
                }
                if (isReverseLandscape(activity)) {
                    requestedOrientation = 8;
                } else {
                    requestedOrientation = 0;
                }
            } else if (isReverseLandscape(activity)) {
                requestedOrientation = 9;
            }
            activity.setRequestedOrientation(requestedOrientation);
            // Recorded only after setRequestedOrientation succeeds; an IllegalStateException skips
            // the record, so a later unlock leaves that activity alone.
            savedOrientations.put(Integer.valueOf(activity.hashCode()), Integer.valueOf(requestedOrientation));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static synchronized void unlockActivityOrientation(@NonNull Activity activity) {
        // Already unspecified, so there is nothing to undo.
        if (activity.getRequestedOrientation() == -1) {
            return;
        }
        HashMap<Integer, Integer> orientations = savedOrientations;
        Integer saved = orientations.get(Integer.valueOf(activity.hashCode()));
        // Activities whose orientation was set by other code have no entry and keep their
        // requested orientation.
        if (saved == null || saved.intValue() == -1) {
            return;
        }
        activity.setRequestedOrientation(-1);
        orientations.remove(Integer.valueOf(activity.hashCode()));
    }
}
