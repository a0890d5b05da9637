/*
 * Runnable that saves a file to the device gallery through FileUtils, as an image when constructed
 * with kind 0 and as a video for any other kind, passing the callback on to the save call.
 */
package com.solravia.selvanex;

import android.content.Context;

import com.sg.beldelix.FileUtils;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileTask implements Runnable {
    public final int id;
    public final Context context;
    public final File file;
    public final Function1 callback;

    /**
     * The kind argument is stored in id; nothing is saved until run executes.
     */
    public FileTask(Context context, File file, Function1 function1, int kind) {
        this.id = kind;
        this.context = context;
        this.file = file;
        this.callback = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.id;
        if (kind == 0) {
            FileUtils.saveImageToGallery(context, file, callback);
        } else {
            FileUtils.saveVideoToGallery(context, file, callback);
        }
    }
}
