/*
 * Wraps a stored Function0 so that calling this no-argument function hands it to one of thirty
 * static helpers, picked by an index fixed at construction. The helpers live in several component
 * classes under names such as runAction, runConfirm, runCancel, runClose, runBack and runRetry,
 * and each receives the stored action as its only argument. Whatever the helper returns is
 * returned from invoke. The action itself is never called directly here.
 */
package com.solravia.selvanex;

import com.sg.melberio.ach.impl.component.AccountSettingComponentKt;
import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.vallator.impl.component.AssetFolderManageComponentKt;
import com.sg.vallator.impl.component.AssetImageStitchComponentKt;
import com.sg.selnedor.impl.component.AIModelSelectComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.AssetMentionPanelKt;
import com.sg.synerel.impl.component.AgreementComponentKt;

import kotlin.jvm.functions.Function0;

public final class ComponentSupplier0 implements Function0 {
    /**
     * Values 0 to 28 select a case; any other value runs AssetMentionPanelKt.runAction.
     */
    public final int index;
    /**
     * Stored as given and not checked for null; this class only passes it on.
     */
    public final Function0 action;

    public ComponentSupplier0(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No arguments are cast here, so unlike the sibling dispatchers nothing can fail in the
        // switch itself; any failure comes from the chosen helper.
        switch (this.index) {
            // Here case 0 is the imported selnedor class and case 1 the meldario one, the reverse
            // of ComponentRecomposer's cases 0 and 1. The same index therefore does not name the
            // same package across these dispatchers.
            case 0:
                return AIModelSelectComponentKt.runAction(this.action);
            case 1:
                return com.sg.meldario.impl.component.AIModelSelectComponentKt.runAction(this.action);
            case 2:
                return AIRoleOrSceneDescComponentKt.runAction(this.action);
            case 3:
                return AIVideoChatComponentKt.runAction(this.action);
            case 4:
                return AIVideoChatComponentKt.runConfirm(this.action);
            case 5:
                return AIVideoChatComponentKt.runCancel(this.action);
            case 6:
                return AIVideoChatComponentKt.runClose(this.action);
            case 7:
                return AIVideoChatComponentKt.runBack(this.action);
            case 8:
                return AccountSettingComponentKt.runAction(this.action);
            case 9:
                return AgreementComponentKt.runAction(this.action);
            case 10:
                return AgreementComponentKt.runConfirm(this.action);
            case 11:
                return AgreementComponentKt.runCancel(this.action);
            case 12:
                return AiGenerateContentComponentKt.runAction(this.action);
            case 13:
                return AiGenerateContentComponentKt.runConfirm(this.action);
            case 14:
                return AiGenerateContentComponentKt.runCancel(this.action);
            case 15:
                return AiGenerateContentComponentKt.runClose(this.action);
            case 16:
                return AssetCategorySelectComponentKt.runAction(this.action);
            case 17:
                return AssetCategorySelectComponentKt.runConfirm(this.action);
            case 18:
                return AssetDetailsManageComponentKt.runAction(this.action);
            case 19:
                return AssetDetailsManageComponentKt.runConfirm(this.action);
            case 20:
                return AssetDetailsManageComponentKt.runCancel(this.action);
            case 21:
                return AssetDetailsManageComponentKt.runClose(this.action);
            case 22:
                return AssetDetailsManageComponentKt.runBack(this.action);
            case 23:
                return AssetDetailsManageComponentKt.runRetry(this.action);
            case 24:
                return AssetFolderManageComponentKt.runAction(this.action);
            case 25:
                return AssetFolderManageComponentKt.runConfirm(this.action);
            case 26:
                return AssetImageStitchComponentKt.runAction(this.action);
            case 27:
                return AssetImageStitchComponentKt.runConfirm(this.action);
            case 28:
                return AssetImageStitchComponentKt.runCancel(this.action);
            default:
                return AssetMentionPanelKt.runAction(this.action);
        }
    }
}
