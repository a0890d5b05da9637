/*
 * Two static setters that pass a spatialization behavior value and a spatialized-content flag
 * straight to an AudioAttributes.Builder.
 */
package com.solravia.selvanex;

import android.media.AudioAttributes;

public abstract class Api32Impl {
    public static void setSpatializationMode(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }

    public static void setContentSpatialized(AudioAttributes.Builder builder, boolean z) {
        builder.setIsContentSpatialized(z);
    }
}
