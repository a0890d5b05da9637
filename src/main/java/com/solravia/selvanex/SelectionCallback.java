/*
 * Adapts a selection manager into a no-argument function whose behavior is fixed by an index, so
 * one class can serve as several callbacks.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0 {
    public final SelectionManager selectionManager;
    public final int index;

    public SelectionCallback(SelectionManager selectionManager, int i) {
        this.index = i;
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 through 8 each select one static call on the selection manager; 9 and any
        // other value, including negatives, fall to the default. For example, index 4 calls
        // SelectionManager.abloom and index 12 calls SelectionManager_androidKt.abloom.
        switch (this.index) {
            case 0:
                return SelectionContainerKt.autumnLeaf(this.selectionManager);
            case 1:
                return SelectionContainerKt.afterRain(this.selectionManager);
            case 2:
                return SelectionManager.bambooShoot(this.selectionManager);
            case 3:
                return SelectionManager.autumnMoon(this.selectionManager);
            case 4:
                return SelectionManager.abloom(this.selectionManager);
            case 5:
                return SelectionManagerKt.afterRain(this.selectionManager);
            case 6:
                return SelectionManagerKt.abloom(this.selectionManager);
            case 7:
                return SelectionManager_androidKt.autumnMoon(this.selectionManager);
            case 8:
                return SelectionManager_androidKt.autumnHarvest(this.selectionManager);
            default:
                return SelectionManager_androidKt.abloom(this.selectionManager);
        }
    }
}
