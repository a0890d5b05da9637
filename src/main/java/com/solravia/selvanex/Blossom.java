/*
 * Adapts five list-rendering helpers to one Function1 over a LazyListScope. The constructor
 * captures a list and a callback, and invoke() forwards both, together with the scope it receives,
 * to the helper that kind selects. All five cases use the same argument order, so kind alone
 * decides which helper fills the scope.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListScope;

import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.vm.MyAssetsCatalogListComponentKt;
import com.sg.vallator.impl.vm.MyAssetsListComponentKt;
import com.sg.vallator.impl.vm.MyAssetsSelectComponentKt;
import com.sg.selnedor.impl.component.AssetMentionPanelKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Blossom implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public final List list;
    public final Function1 onAction;

    public Blossom(List list, int i, Function1 function) {
        this.kind = i;
        this.list = list;
        this.onAction = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 onAction = this.onAction;
        List list = this.list;
        // The cast runs before the switch, so a non-LazyListScope argument throws
        // ClassCastException whatever kind is; kind 4 and any other value reach the default
        // helper.
        LazyListScope scope = (LazyListScope) obj;
        switch (i) {
            case 0:
                return AIRoleOrSceneDescComponentKt.roleOrSceneListItems(list, onAction, scope);
            case 1:
                return AssetMentionPanelKt.assetMentionListItems(list, onAction, scope);
            case 2:
                return MyAssetsCatalogListComponentKt.assetsCatalogListItems(list, onAction, scope);
            case 3:
                return MyAssetsListComponentKt.assetsListItems(list, onAction, scope);
            default:
                return MyAssetsSelectComponentKt.assetsSelectListItems(list, onAction, scope);
        }
    }
}
