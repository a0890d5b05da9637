/*
 * Callback for walking Compose slot table entries in remember order. Each visit passes its two
 * ints, the slot object and the stored RememberManager to one of four static helpers, picked by
 * the index fixed at construction, and returns that helper's boolean.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

public final class RememberOrderVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final int index;
    public final RememberManager manager;

    public RememberOrderVisitor(RememberManager rememberManager, int i) {
        this.index = i;
        this.manager = rememberManager;
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        // Indexes 0 to 2 each have a helper of their own; any other index takes the default
        // helper, so 3 and 7 behave the same.
        switch (this.index) {
            case 0:
                return Operation.RemoveTailGroupsAndValues.abloom(this.manager, i, i2, obj);
            case 1:
                return SlotTableEditorKt.acornShell(this.manager, i, i2, obj);
            case 2:
                return SlotTableKt.acornShell(this.manager, i, i2, obj);
            default:
                return SlotTableKt.abloom(this.manager, i, i2, obj);
        }
    }
}
