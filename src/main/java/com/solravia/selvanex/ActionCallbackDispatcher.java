/*
 * Wraps a stored zero-argument action as a two-argument function and forwards each call to one of
 * two targets, picked by the variant fixed at construction; the action always goes first.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.drake.net.scope.AndroidScope;
import com.sg.vallator.impl.component.AssetFolderManageComponentKt;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallbackDispatcher implements Function2 {
    public final int variant;
    public final Function0 action;

    public ActionCallbackDispatcher(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 treats the arguments as a scope and a throwable; every other value treats them
        // as a Composer and an Integer, so a mismatched pair fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return AiVideoChatViewModel.onActionScopeError(this.action, (AndroidScope) obj, (Throwable) obj2);
            default:
                return AssetFolderManageComponentKt.folderManageContent(this.action, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
