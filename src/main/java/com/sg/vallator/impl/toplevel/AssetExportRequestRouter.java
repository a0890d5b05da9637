/*
 * Routes a captured BatchDownloadBody, together with the BodyRequest handed to invoke, to one of
 * two static handlers chosen by the kind given at construction.
 */
package com.sg.vallator.impl.toplevel;

import com.drake.net.request.BodyRequest;
import com.sg.vallator.api.bean.BatchDownloadBody;

import kotlin.jvm.functions.Function1;

public final class AssetExportRequestRouter implements Function1 {


    public final int kind;

    public final BatchDownloadBody body;

    public AssetExportRequestRouter(BatchDownloadBody body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the first handler; every other int value reaches the second.
        switch (this.kind) {
            case 0:
                return AssetTopLevelKt$exportAssetPayApiTopLevel$2.invoke(this.body, (BodyRequest) obj);
            default:
                return AssetTopLevelKt$queryBatchDownloadApiTopLevel$2.invoke(this.body, (BodyRequest) obj);
        }
    }
}
