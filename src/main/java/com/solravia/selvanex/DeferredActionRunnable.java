/*
 * Packs a target object and up to three arguments with an integer selector, so that one of seven
 * calls can be made later by run. Each branch casts target, first, second and third to the types
 * its call needs. If the selector and the stored objects do not match, run fails with a
 * ClassCastException. Selectors 0 to 5 each pick a fixed branch, and any other value falls through
 * to the fragment request branch.
 */
package com.solravia.selvanex;

import android.app.Activity;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.sg.zenberix.PermissionDescription;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DeferredActionRunnable implements Runnable {

    /**
     * Chooses the branch in run, so it must agree with the types of the four stored objects.
     */
    public final int classId;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredActionRunnable(int classId, Object target, Object first, Object second, Object third) {
        this.classId = classId;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // Cases 0 and 1 differ only in whether the first argument is a MediaItem or a
                // MediaSource.
                BasePreloadManager.autumnMoon((BasePreloadManager) this.target, (MediaItem) this.first, (FilterPredicate) this.second, (PreloadException) this.third);
                return;
            case 1:
                BasePreloadManager.autumnWind((BasePreloadManager) this.target, (MediaSource) this.first, (FilterPredicate) this.second, (PreloadException) this.third);
                return;
            case 2:
                // Cases 2 and 3 take the same argument types and differ only in the processor
                // class.
                DefaultSurfaceProcessor.alderBark((DefaultSurfaceProcessor) this.target, (DynamicRange) this.first, (Map) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 3:
                DualSurfaceProcessor.autumnLeaf((DualSurfaceProcessor) this.target, (DynamicRange) this.first, (Map) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 4:
                ImageCapture.autumnBreeze((ImageCapture) this.target, (ImageCapture.OutputFileOptions) this.first, (Executor) this.second, (ImageCapture.OnImageSavedCallback) this.third);
                return;
            case 5:
                PermissionDescription.showDescription((PermissionDescription) this.target, (Activity) this.first, (String) this.second, (List) this.third);
                return;
            default:
                ((RequestFragmentHost) this.target).createAndCommitFragment((List) this.first, (PendingRequestType) this.second, (RequestCallback) this.third);
                return;
        }
    }
}
