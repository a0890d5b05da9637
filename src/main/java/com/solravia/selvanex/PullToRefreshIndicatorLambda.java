/*
 * Captures a Placeable, the pull-to-refresh state, the refreshing flag, offset, size and shape,
 * and on invocation forwards them with the placement scope to PullToRefreshDefaults.alderBark. The
 * scope argument must be a Placeable.PlacementScope, or the cast fails.
 */
package com.solravia.selvanex;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshIndicatorLambda implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean refreshing;
    public final float offset;
    public final float size;
    public final Shape shape;

    public PullToRefreshIndicatorLambda(Placeable placeable, PullToRefreshState state, boolean refreshing, float offset, float size, Shape shape) {
        super();
        this.placeable = placeable;
        this.state = state;
        this.refreshing = refreshing;
        this.offset = offset;
        this.size = size;
        this.shape = shape;
    }

    public Object invoke(Object scope) {
        // All captured values are fixed when the object is built, so different values need a new
        // instance.
        return PullToRefreshDefaults.alderBark(this.placeable, this.state, this.refreshing, this.offset, this.size, this.shape, ((Placeable.PlacementScope)scope));
    }
}
