/*
 * Zero-argument factory that picks one of thirty producers by the variant fixed at construction
 * and returns whatever that producer yields. Cases 0 to 6 and 12 to 22 call create...State
 * functions of component files, and 9 and 24 to 27 return field serializers. The rest call library
 * functions; two of these return a primitive boolean that is boxed into a Boolean.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;

import coil3.decode.BlackholeDecoder;

import com.sg.vallator.api.bean.BatchDownloadBean;
import com.sg.selnedor.api.bean.ChatAssetItemBean;
import com.sg.selnedor.api.bean.ChatHistoryRecordBean;
import com.sg.selnedor.api.bean.ChatListData;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.msg.BaseMessageComponentKt;
import com.sg.selnedor.impl.component.msg.BaseMessageThinkRunningComponentKt;
import com.sg.brisarex.components.BaseProtocolComponentKt;
import com.sg.brisarex.components.BottomImageMenuSelectComponentKt;
import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.impl.component.BottomAssessComponentKt;
import com.sg.meldario.impl.component.assess.BottomAssetSelectPopupComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class LazyValueProvider implements Function0 {

    /**
     * Selects the branch of invoke; it never changes after construction, so every call on one
     * instance goes to the same producer.
     */
    public final int variant;

    /**
     * The value is stored unchecked; an out-of-range variant only shows up as the default result
     * when invoke runs.
     */
    public LazyValueProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call reaches the producer again and nothing is cached here, so a caller that needs
        // one shared object must keep the first result.
        switch (this.variant) {
            // Any variant outside 0 to 28, negative ones included, falls through to default.
            case 0:
                return BaseMessageComponentKt.createMessageState();
            case 1:
                return BaseMessageThinkRunningComponentKt.createExpandedState();
            case 2:
                return BaseMessageThinkRunningComponentKt.createElapsedState();
            case 3:
                return BaseMessageThinkRunningComponentKt.createProgressState();
            case 4:
                return BaseMessageThinkRunningComponentKt.createStepsState();
            case 5:
                return BaseMessageThinkRunningComponentKt.createVisibleState();
            case 6:
                return BaseProtocolComponentKt.createCheckedState();
            case 7:
                return BasicEdgeToEdgeDialog_androidKt.abloom();
            case 8:
                return BasicText_androidKt.afterRain();
            case 9:
                // Field serializer for BatchDownloadBean; the other four bean serializers sit at
                // 24 to 27.
                return BatchDownloadBean.createFieldSerializer();
            case 10:
                return BlackholeDecoder.Factory.abloom();
            case 11:
                // The boolean result is boxed because invoke must return an Object;
                // Boolean.valueOf reuses its two cached instances.
                return Boolean.valueOf(BottomAppBarDefaults.abloom());
            case 12:
                return BottomAssessComponentKt.createSelectionState();
            case 13:
                return BottomAssessComponentKt.createSheetState();
            case 14:
                return BottomAssetSelectPopupComponentKt.createTabState();
            case 15:
                return BottomAssetSelectPopupComponentKt.createSelectedAssetsState();
            case 16:
                return BottomAssetSelectPopupComponentKt.createQueryState();
            case 17:
                return BottomAssetSelectPopupComponentKt.createLoadingState();
            case 18:
                return BottomImageMenuSelectComponentKt.createMenuState();
            case 19:
                return BottomInputBarKt.createInputTextState();
            case 20:
                return BottomInputBarKt.createFocusState();
            case 21:
                return BottomInputBarKt.createExpandedPanelState();
            case 22:
                return BottomInputBarKt.createAttachmentsState();
            case 23:
                return CharDirectionality.abloom();
            case 24:
                return ChatAssetItemBean.createFieldSerializer();
            case 25:
                return ChatHistoryRecordBean.createFieldSerializer();
            case 26:
                return ChatListData.createFieldSerializer();
            case 27:
                return ClassicMapListData.createFieldSerializer();
            case 28:
                return ColorSchemeKt.acornShell();
            // Repeats the boxing of case 11 and also serves every unknown variant.
            default:
                return Boolean.valueOf(ColorSchemeKt.abloom());
        }
    }
}
