/*
 * Adapts two different callables to a single Function interface, choosing by a kind number fixed
 * at construction.
 */
package com.solravia.selvanex;

import androidx.arch.core.util.Function;
import androidx.camera.effects.Frame;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.zhongjh.multimedia.camera.ui.camera.manager.CameraManage;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function {
    public final int kind;
    public final Object target;

    public SwitchingFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 treats the target as a CameraManage and the input as a Frame, returning
        // CameraManage.abloom's result; every other kind takes the default branch, which treats
        // the target as a Function1.
        switch (this.kind) {
            case 0:
                return CameraManage.abloom((CameraManage) this.target, (Frame) input);
            default:
                return ((ProcessCameraProvider.Companion) null).abloom((Function1) this.target, input);
        }
    }
}
