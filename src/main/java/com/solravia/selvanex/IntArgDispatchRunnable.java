/*
 * Packs a target, an int argument and a kind into a Runnable. run casts the target to the type
 * tied to that kind and passes it, with the argument, to the matching static method. Callers must
 * therefore pair each kind with a target of exactly that type.
 */
package com.solravia.selvanex;

import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.view.CameraController;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zhongjh.multimedia.camera.ui.preview.video.PreviewVideoActivity;
import com.zhongjh.multimedia.camera.ui.preview.video.PreviewVideoActivity$compress$1$1;

/**
 * Runnable that forwards an int argument to one of several targets, selected by {@code kind}.
 */
public final class IntArgDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Parameter order differs from field order: the second argument is the value passed on, and
     * the third is the kind.
     */
    public IntArgDispatchRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override
    public final void run() {
        // Kinds 0 through 6 each have their own branch. Any other kind, negatives included, runs
        // the default branch. A target of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.bambooGrove((AudioRendererEventListener.EventDispatcher) this.target, this.argument);
                return;
            case 1:
                BufferedAudioStream.alderBark((BufferedAudioStream) this.target, this.argument);
                return;
            case 2:
                CameraController.afterRain((CameraController) this.target, this.argument);
                return;
            case 3:
                PreviewVideoActivity$compress$1$1.abloom((PreviewVideoActivity) this.target, this.argument);
                return;
            case 4:
                ResourcesCompat.FontCallback.acornShell((ResourcesCompat.FontCallback) this.target, this.argument);
                return;
            case 5:
                SideSheetBehavior.acornShell((SideSheetBehavior) this.target, this.argument);
                return;
            case 6:
                TakePictureRequest.autumnBreeze((TakePictureRequest) this.target, this.argument);
                return;
            default:
                com.qiyukf.nimlib.i.f.autumnBreeze((com.qiyukf.nimlib.i.f) this.target, this.argument);
                return;
        }
    }
}
