/*
 * Turns one shared callback into the handler for a particular UI action: the kind chosen at
 * construction picks which component function receives the callback, and invoke returns whatever
 * that function returns. Kinds are positional integers from 0 to 28 with a catch-all default, so
 * the numbering acts as a contract with whoever constructs these objects.
 */
package com.solravia.selvanex;

import com.sg.melberio.ach.impl.component.BaseLoginPageKt;
import com.sg.vallator.impl.component.AssetUiComponentsKt;
import com.sg.vallator.impl.component.AssetsListComponentKt;
import com.sg.vallator.impl.component.AssetsPreviewComponentKt;
import com.sg.vallator.impl.component.BottomSelectComponentKt;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.brisarex.components.AssetsEmptyComponentKt;
import com.sg.brisarex.components.BaseItemComponentKt;
import com.sg.brisarex.components.BaseProtocolComponentKt;
import com.sg.meldario.impl.component.AssetsComponentKt;
import com.sg.meldario.impl.component.BottomAssessComponentKt;
import com.sg.meldario.impl.component.assess.AssetsAIVideoListComponentKt;
import com.sg.meldario.impl.component.assess.AssetsCatalogListComponentKt;
import com.sg.meldario.impl.component.assess.BottomAssetSelectPopupComponentKt;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches to one of several component lambdas wrapping a callback, selected by kind.
 */
public final class ComponentSupplier implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ComponentSupplier(int kind, Function0 function0) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Renumbering or inserting a case shifts the meaning of every later kind already in use.
        // Any kind outside 0 to 28, negatives included, lands in the default select handler.
        switch (this.kind) {
            case 0:
                return AssetUiComponentsKt.onActionClick(callback);
            case 1:
                return AssetsAIVideoListComponentKt.onVideoItemClick(callback);
            case 2:
                return AssetsCatalogListComponentKt.onCatalogItemClick(callback);
            // Kinds 3 through 7 all go to the asset component and differ only in which of its
            // click handlers gets the callback.
            case 3:
                return AssetsComponentKt.onAssetClick(callback);
            case 4:
                return AssetsComponentKt.onAddClick(callback);
            case 5:
                return AssetsComponentKt.onMoreClick(callback);
            case 6:
                return AssetsComponentKt.onRetryClick(callback);
            case 7:
                return AssetsComponentKt.onCloseClick(callback);
            case 8:
                return AssetsEmptyComponentKt.onEmptyActionClick(callback);
            // Kinds 9 through 14 cover the asset list's back, item, select-all, delete, confirm
            // and cancel actions in that order.
            case 9:
                return AssetsListComponentKt.onBackClick(callback);
            case 10:
                return AssetsListComponentKt.onItemClick(callback);
            case 11:
                return AssetsListComponentKt.onSelectAllClick(callback);
            case 12:
                return AssetsListComponentKt.onDeleteClick(callback);
            case 13:
                return AssetsListComponentKt.onConfirmClick(callback);
            case 14:
                return AssetsListComponentKt.onCancelClick(callback);
            case 15:
                return AssetsPreviewComponentKt.onPreviewClose(callback);
            // Kinds 10 and 16 both reach an onItemClick, but in different component files, so the
            // kind, not the handler name, tells them apart.
            case 16:
                return BaseItemComponentKt.onItemClick(callback);
            // Kinds 17 and 18 belong to the login page; kinds 20 to 24 split between the assess
            // bottom component and the asset select popup, each with its own onDismiss.
            case 17:
                return BaseLoginPageKt.onLoginClick(callback);
            case 18:
                return BaseLoginPageKt.onBackClick(callback);
            case 19:
                return BaseProtocolComponentKt.onProtocolClick(callback);
            case 20:
                return BottomAssessComponentKt.onAssessClick(callback);
            case 21:
                return BottomAssessComponentKt.onDismiss(callback);
            case 22:
                return BottomAssetSelectPopupComponentKt.onDismiss(callback);
            case 23:
                return BottomAssetSelectPopupComponentKt.onConfirmClick(callback);
            case 24:
                return BottomAssetSelectPopupComponentKt.onUploadClick(callback);
            // Kinds 25 through 28 serve the bottom input bar: send, attach, voice and input.
            case 25:
                return BottomInputBarKt.onSendClick(callback);
            case 26:
                return BottomInputBarKt.onAttachClick(callback);
            case 27:
                return BottomInputBarKt.onVoiceClick(callback);
            case 28:
                return BottomInputBarKt.onInputClick(callback);
            default:
                return BottomSelectComponentKt.onSelectClick(callback);
        }
    }
}
