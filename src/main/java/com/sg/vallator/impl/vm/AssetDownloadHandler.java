/*
 * Stores three captured objects and a kind, and on invoke hands them with the incoming request to
 * one of three static handlers. Kinds 0 and 1 read the objects as a DownloadItem, a String and a
 * Context and expect a UrlRequest. Any other kind reads them as AssetDetailsData, UploadFileBean
 * and List and expects a BodyRequest.
 */
package com.sg.vallator.impl.vm;

import android.content.Context;

import com.drake.net.request.BodyRequest;
import com.drake.net.request.UrlRequest;
import com.sg.melberio.api.bean.UploadFileBean;
import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.api.bean.DownloadItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AssetDownloadHandler implements Function1 {



    public final int kind;

    /**
     * The field names fit kinds 0 and 1 only; for other kinds, path holds an UploadFileBean and
     * context holds a List.
     */
    public final Object item;

    public final Object path;

    public final Object context;

    public AssetDownloadHandler(Object item, Object path, Object context, int kind) {
        this.kind = kind;
        this.item = item;
        this.path = path;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssetsListViewModel$downloadSelectedAssets$1$results$1$1$1.invoke((DownloadItem) this.item, (String) this.path, (Context) this.context, (UrlRequest) obj);
            case 1:
                return AssetsPreviewViewModel$downloadSelectedAssets$1$results$1$1$1.invoke((DownloadItem) this.item, (String) this.path, (Context) this.context, (UrlRequest) obj);
            default:
                return AssetDetailsManageViewModel$roleOrSceneGenerate$2.invokeWithUpload((AssetDetailsData) this.item, (UploadFileBean) this.path, (List) this.context, (BodyRequest) obj);
        }
    }
}
