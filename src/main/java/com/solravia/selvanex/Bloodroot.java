/*
 * Holds static one-line setters for View content sensitivity, TextView requested frame rate and
 * StaticLayout.Builder width bounds; the sensitivity helpers pass the raw values 1 and 0 rather
 * than named constants.
 */
package com.solravia.selvanex;

import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

public abstract class Bloodroot {
    public static void markContentSensitive(View view) {
        view.setContentSensitivity(1);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void setFrameRateUnspecified(TextView textView) {
        textView.setRequestedFrameRate(-1.0f);
    }

    public static void markContentNotSensitive(View view) {
        view.setContentSensitivity(0);
    }
}
