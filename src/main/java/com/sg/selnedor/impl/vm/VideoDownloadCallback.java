/*
 * Three-argument download callback shared by two view models. It unpacks a success flag, a String
 * and a File and passes them to the download result handler that kind chooses. The handler also
 * receives the captured view model and wrapped function.
 */
package com.sg.selnedor.impl.vm;

import androidx.lifecycle.ViewModel;

import java.io.File;

import kotlin.jvm.functions.Function3;

public final class VideoDownloadCallback implements Function3 {
    // Selects which view model's download callback this instance runs.
    public final int kind;
    public final ViewModel viewModel;
    /**
     * This wrapped three-argument function is passed as it is to the result handler.
     */
    public final Function3 function;

    public VideoDownloadCallback(ViewModel viewModel, Function3 function3, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.function = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The flag is unboxed, so a null first argument throws NullPointerException, while
                // the String and File casts accept null.
                boolean success = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                File file = (File) obj3;
                return AIVideoMediaViewModel$downloadVideo$1$1.onDownloadResult((AIVideoMediaViewModel) this.viewModel, this.function, success, str, file);
            // Every kind other than 0 casts the view model to AiVideoChatViewModel, so pairing it
            // with another view model throws ClassCastException.
            default:
                boolean success2 = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                File file2 = (File) obj3;
                return AiVideoChatViewModel$downloadVideo$1$1.onDownloadResult((AiVideoChatViewModel) this.viewModel, this.function, success2, str2, file2);
        }
    }
}
