/*
 * Stands in for many no-argument callbacks that each act on one captured MutableState. invoke
 * hands that state to the static method chosen by classId and returns whatever that method
 * returns. Ids 0 to 28 have explicit cases. Every other value falls to
 * CommonAIVideoChatContentKt.onCancelClick.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.MutableState;

import com.sg.vallator.impl.AiGenerateActivity;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.AssetCategorySelectActivity;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.AssetsPreviewActivity;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.component.msg.AutoProgressComponentKt;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda over a captured state; {@code classId} selects which body runs.
 */
public final class Cherry implements Function0 {
    /**
     * Fixed at construction, so an instance always calls the same target. The valid explicit range
     * is 0 to 28.
     */
    public final int classId;
    /**
     * This is the only captured value and the sole argument of every target. Any read or write of
     * it happens inside the chosen method, not in this class.
     */
    public final MutableState state;

    /**
     * Parameters come as state first and id second, the reverse of the id-first order used by
     * Chamomile's positional constructor. Swapping them does not compile because the types differ.
     */
    public Cherry(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    /**
     * Takes no argument, so the captured state is all the target receives. The result is passed
     * back without conversion.
     */
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AIVideoChatComponentKt.onDismissMenu(this.state);
            case 1:
                return AIVideoChatComponentKt.onDismissDialog(this.state);
            case 2:
                return AIVideoChatComponentKt.onCloseSheet(this.state);
            case 3:
                return AIVideoChatComponentKt.onConfirmClick(this.state);
            case 4:
                return AIVideoChatComponentKt.onCancelClick(this.state);
            case 5:
                return AIVideoMediaActivity.onDismissDialog(this.state);
            case 6:
                return AIVideoMediaActivity.onBackClick(this.state);
            case 7:
                return AiGenerateActivity.onDismissDialog(this.state);
            case 8:
                return AiResultActivity.onDismissDialog(this.state);
            case 9:
                return AndroidTextContextMenuToolbarProvider_androidKt.abloom(this.state);
            case 10:
                return AssetCategorySelectActivity.onDismissMenu(this.state);
            case 11:
                return AssetDetailsManageActivity.onDismissMenu(this.state);
            case 12:
                return AssetDetailsManageActivity.onDismissDialog(this.state);
            case 13:
                return AssetDetailsManageActivity.onShowMenu(this.state);
            case 14:
                return AssetDetailsManageActivity.onConfirmClick(this.state);
            case 15:
                return AssetDetailsManageActivity.onCancelClick(this.state);
            case 16:
                return AssetsListActivity.onDismissDialog(this.state);
            case 17:
                return AssetsListActivity.onDismissMenu(this.state);
            case 18:
                return AssetsListActivity.onConfirmClick(this.state);
            case 19:
                return AssetsListActivity.onCancelClick(this.state);
            case 20:
                return AssetsPreviewActivity.onDismissDialog(this.state);
            case 21:
                return AssetsPreviewActivity.onConfirmClick(this.state);
            case 22:
                return AutoProgressComponentKt.onProgressUpdate(this.state);
            case 23:
                return BasicTextContextMenuProviderKt.alderBark(this.state);
            case 24:
                return BasicTextKt.bayLaurel(this.state);
            case 25:
                return CommonAIVideoChatContentKt.onDismissMenu(this.state);
            case 26:
                return CommonAIVideoChatContentKt.onDismissDialog(this.state);
            case 27:
                return CommonAIVideoChatContentKt.onCloseSheet(this.state);
            case 28:
                return CommonAIVideoChatContentKt.onConfirmClick(this.state);
            // Covers id 29 and every unlisted value, including negatives. A new case therefore
            // needs a number outside 0 to 28, or it would silently run onCancelClick here instead.
            default:
                return CommonAIVideoChatContentKt.onCancelClick(this.state);
        }
    }
}
