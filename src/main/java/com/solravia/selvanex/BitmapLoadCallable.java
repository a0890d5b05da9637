/*
 * Runs one of three image-loading calls when submitted as a Callable, with caseIndex choosing the
 * call and source holding its single input.
 */
package com.solravia.selvanex;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.media3.session.SimpleBitmapLoader;

import coil3.decode.StaticImageDecoderKt;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapLoadCallable implements Callable {
    public final int caseIndex;
    public final Object source;

    public BitmapLoadCallable(Object obj, int i) {
        this.caseIndex = i;
        this.source = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // caseIndex 0 treats source as a Uri, 1 as a byte array, and any other value as an
        // AssetFileDescriptor; a source of another type fails with ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return SimpleBitmapLoader.abloom((Uri) this.source);
            case 1:
                return SimpleBitmapLoader.acornShell((byte[]) this.source);
            default:
                return StaticImageDecoderKt.abloom((AssetFileDescriptor) this.source);
        }
    }
}
