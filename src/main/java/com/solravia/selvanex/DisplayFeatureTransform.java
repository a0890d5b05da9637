/*
 * Kotlin Function1 that casts its argument to SidecarDisplayFeature and returns
 * SidecarAdapter.alderBark's result for it.
 */
package com.solravia.selvanex;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureTransform implements Function1 {
    @Override
    public final Object invoke(final Object p0) {
        return SidecarAdapter.alderBark((SidecarDisplayFeature)p0);
    }
}
