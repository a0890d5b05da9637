/*
 * A Function2 that passes a tab type and item pair, together with activity, to one of three static
 * MainActivity handlers chosen by kind.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.meldario.api.bean.AssetTabType;
import com.sg.meldario.api.bean.CreationClassicItemBean;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.UserVideoTabType;

import kotlin.jvm.functions.Function2;

public final class TabDispatcher implements Function2 {
    public final int kind;
    
    public final MainActivity activity;

    public TabDispatcher(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 expects an AssetTabType and an AssetCatalogItemBean, and kind 1 expects a
        // UserVideoTabType and a VideoItemBean. Any other kind expects an Integer index with a
        // CreationClassicItemBean. Arguments of other types throw ClassCastException.
        switch (kind){
            case 0:
                AssetTabType assetTabType = (AssetTabType)p1;
                AssetCatalogItemBean assetItem = (AssetCatalogItemBean)p2;
                return MainActivity.handleAssetCatalogItem(this.activity, assetTabType, assetItem);
            case 1:
                UserVideoTabType videoTabType = (UserVideoTabType)p1;
                VideoItemBean videoItem = (VideoItemBean)p2;
                return MainActivity.handleUserVideoItem(this.activity, videoTabType, videoItem);
            default:
                // A null first argument throws NullPointerException when it is unboxed here.
                int index = ((Integer)p1).intValue();
                CreationClassicItemBean classicItem = (CreationClassicItemBean)p2;
                return MainActivity.handleCreationClassicItem(this.activity, index, classicItem);
        }
    }
}
