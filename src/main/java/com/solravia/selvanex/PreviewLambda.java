/*
 * Adapts a three-argument Kotlin function to one of two preview composables for the stored
 * MediaState. It unboxes a Boolean flag, a Composer and an Integer before the call.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.component.AssetsPreviewComponentKt;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;
import com.sg.almenex.MediaState;

import kotlin.jvm.functions.Function3;

public final class PreviewLambda implements Function3 {

    /**
     * 0 calls the assets preview, and any other value calls the image preview.
     */
    public final int classId;
    public final MediaState state;

    public PreviewLambda(MediaState mediaState, int classId) {
        this.classId = classId;
        this.state = mediaState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object flagArg, Object composerArg, Object changedArg) {
        int id = this.classId;
        // The arguments arrive untyped: a null or wrongly typed argument fails here, before either
        // call, with a NullPointerException or ClassCastException.
        boolean flag = ((Boolean) flagArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (id) {
            case 0:
                return AssetsPreviewComponentKt.assetsPreviewContent(this.state, flag, composer, changed);
            default:
                return ImagePreviewComponentKt.imagePreviewContent(this.state, flag, composer, changed);
        }
    }
}
