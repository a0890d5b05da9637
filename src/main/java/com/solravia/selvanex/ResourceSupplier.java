/*
 * Function0 that returns the result of one static factory call, selected by an index set once at
 * construction. Each instance therefore acts as one fixed supplier, and many suppliers share this
 * class. Indices 0 through 28 each map to a specific call, and anything else reaches the default
 * branch.
 */
package com.solravia.selvanex;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.lifecycle.ViewModelLazy;

import com.sg.selnedor.api.bean.VideoExampleListBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.selnedor.api.bean.VideoListData;
import com.sg.selnedor.api.bean.VideoStateEnum;
import com.sg.selnedor.impl.component.VideoErrorComponentKt;
import com.sg.brisarex.components.VideoDownLoadPopupComponentKt;
import com.sg.brisarex.components.VideoDownTipComponentKt;
import com.sg.brisarex.components.VideoSuccessNoticeComponentKt;
import com.sg.meldario.impl.component.VideoInfoLandscapeKt;
import com.sg.brivotra.impl.component.VipSubscribeManageComponentKt;
import com.sg.synerel.api.bean.VipGoodsBean;
import com.sg.synerel.api.bean.VipGoodsClassicBean;
import com.sg.synerel.api.bean.VipGoodsDataBean;
import com.sg.synerel.impl.VipActivity;
import com.sg.synerel.impl.component.VipRootComponentKt;

import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    public final int index;

    /**
     * No bounds check is made. For example, 29, 50 or -3 all resolve to
     * WideNavigationRailKt.autumnGold.
     */
    public ResourceSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // invoke returns the factory's result as Object without conversion, so callers cast it to
        // the expected type.
        switch (this.index) {
            case 0:
                return VideoDownLoadPopupComponentKt.defaultValue();
            case 1:
                // Indices 1 through 5 are five different VideoDownTipComponentKt factories.
                return VideoDownTipComponentKt.defaultValue();
            case 2:
                return VideoDownTipComponentKt.initialValue();
            case 3:
                return VideoDownTipComponentKt.emptyValue();
            case 4:
                return VideoDownTipComponentKt.startValue();
            case 5:
                return VideoDownTipComponentKt.resetValue();
            case 6:
                return VideoErrorComponentKt.defaultValue();
            case 7:
                return VideoExampleListBean.defaultValue();
            case 8:
                return VideoInfoLandscapeKt.defaultValue();
            case 9:
                // Indices 9 and 10 both come from VideoItemBean, and 16 and 17 from VipGoodsBean.
                return VideoItemBean.defaultValue();
            case 10:
                return VideoItemBean.initialValue();
            case 11:
                return VideoListData.defaultValue();
            case 12:
                return VideoStateEnum.defaultValue();
            case 13:
                return VideoSuccessNoticeComponentKt.defaultValue();
            case 14:
                return ViewModelLazy.abloom();
            case 15:
                return VipActivity.defaultValue();
            case 16:
                return VipGoodsBean.defaultValue();
            case 17:
                return VipGoodsBean.initialValue();
            case 18:
                return VipGoodsClassicBean.defaultValue();
            case 19:
                return VipGoodsDataBean.defaultValue();
            case 20:
                // Indices 20 through 26 are seven VipRootComponentKt factories, each a different
                // method.
                return VipRootComponentKt.defaultValue();
            case 21:
                return VipRootComponentKt.initialValue();
            case 22:
                return VipRootComponentKt.emptyValue();
            case 23:
                return VipRootComponentKt.startValue();
            case 24:
                return VipRootComponentKt.resetValue();
            case 25:
                return VipRootComponentKt.baseValue();
            case 26:
                return VipRootComponentKt.blankValue();
            case 27:
                // Indices 27 and 28 are the two VipSubscribeManageComponentKt factories.
                return VipSubscribeManageComponentKt.defaultValue();
            case 28:
                return VipSubscribeManageComponentKt.initialValue();
            default:
                return WideNavigationRailKt.autumnGold();
        }
    }
}
