/*
 * Captures two objects and a kind, then on invoke casts them to the types one of three static
 * handlers expects and passes the incoming BodyRequest along. The caller must pair each kind with
 * matching objects, because nothing checks them before the casts.
 */
package com.sg.vallator.impl.vm;

import com.drake.net.request.BodyRequest;
import com.sg.melberio.api.bean.UploadFileBean;
import com.sg.vallator.api.bean.AssetCategoryItemBean;
import com.sg.vallator.api.bean.AssetDetailsData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AssetDetailsRequestLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AssetDetailsRequestLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an AssetCategoryItemBean and an UploadFileBean, kind 1 an
        // AssetDetailsData and a List, and any other kind two AssetDetailsData values.
        switch (this.kind) {
            case 0:
                return AssetCategorySelectViewModel$submitAssetCategories$2.invokeWithUpload((AssetCategoryItemBean) this.first, (UploadFileBean) this.second, (BodyRequest) obj);
            case 1:
                return AssetDetailsManageViewModel$roleOrSceneGenerate$2.invoke((AssetDetailsData) this.first, (List) this.second, (BodyRequest) obj);
            default:
                return AssetDetailsManageViewModel$roleOrSceneUpdate$2.invoke((AssetDetailsData) this.first, (AssetDetailsData) this.second, (BodyRequest) obj);
        }
    }
}
