/*
 * A single Consumer that dispatches by kind to one of six static methods. Each method receives the
 * two stored objects and the accepted value, cast to the types that branch expects. kind 0 goes to
 * CameraManage, 1 and 2 to the default and dual surface processors, 3 to Recorder, 4 to
 * SidecarCompat, and any other value to SurfaceProcessorImpl.
 */
package com.solravia.selvanex;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.effects.internal.SurfaceProcessorImpl;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoRecordEvent;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

import com.zhongjh.multimedia.camera.ui.camera.manager.CameraManage;

public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the types used by the branch that kind selects, otherwise accept
     * throws ClassCastException.
     */
    public SwitchConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CameraManage.autumnBreeze((CameraManage) this.first, (AppCompatActivity) this.second, (VideoRecordEvent) obj);
                return;
            case 1:
                DefaultSurfaceProcessor.autumnLeaf((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) obj);
                return;
            case 2:
                DualSurfaceProcessor.autumnBreeze((DualSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) obj);
                return;
            case 3:
                // Here the second object is a future completer and the accepted value is a
                // Throwable, unlike the event values the other branches take.
                Recorder.bambooShoot((Recorder) this.first, (CallbackToFutureAdapter.Completer) this.second, (Throwable) obj);
                return;
            case 4:
                SidecarCompat.abloom((SidecarCompat) this.first, (Activity) this.second, (Configuration) obj);
                return;
            default:
                SurfaceProcessorImpl.abloom((SurfaceProcessorImpl) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) obj);
                return;
        }
    }
}
