/*
 * Serves two unrelated callbacks from one object by storing four constructor values and casting
 * them differently in each method. attachCompleter treats them as a camera surface-list future, an
 * executor, a flag and a surface collection. create treats them as a track selector, its
 * parameters, a flag and an int array. Only the method matching the stored types can be used; the
 * other one's casts throw ClassCastException.
 */
package com.solravia.selvanex;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class TrackFactoryBridge implements DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver {
    public final Object future;
    public final Object executor;
    public final boolean flag;
    public final Object collection;

    public TrackFactoryBridge(Object obj, Object obj1, Object obj2, boolean z) {
        this.future = obj;
        this.executor = obj1;
        this.flag = z;
        this.collection = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SurfaceListFuture surfaceListFuture = (SurfaceListFuture) this.future;
        Executor executor = (Executor) this.executor;
        // All four stored values and the completer are forwarded to DeferrableSurfaces, and its
        // result is returned to the adapter.
        return DeferrableSurfaces.abloom(surfaceListFuture, executor, this.flag, (Collection) this.collection, completer);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) this.future;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.executor;
        // The group index, track group and int array from the caller are passed through with the
        // stored selector, parameters, flag and array to build the track list.
        return DefaultTrackSelector.abloom(defaultTrackSelector, parameters, this.flag, (int[]) this.collection, i, trackGroup, iArr);
    }
}
