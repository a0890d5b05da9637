/*
 * Bundles the inputs of a text-field selection-handle drag into a two-argument function. The
 * handle, the selection state, two LongValueHolder anchors and the start-handle flag are captured
 * when the object is built. On each call the pointer change and drag offset are cast and passed,
 * with those captured values, to TextFieldSelectionState.autumnHarvest, whose result is returned.
 * The same holder objects are passed on every call.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class SelectionDragHandler implements Function2
{
    public final LongValueHolder anchorStart;
    public final TextFieldSelectionState selectionState;
    public final Handle handle;
    public final LongValueHolder anchorEnd;
    public final boolean isStartHandle;
    
    /**
     * The constructor takes the handle first, while autumnHarvest expects anchorStart,
     * selectionState, handle, anchorEnd and then the flag; the reordering happens in invoke.
     */
    public SelectionDragHandler(final Handle handle, final TextFieldSelectionState selectionState, final LongValueHolder anchorStart, final LongValueHolder anchorEnd, final boolean isStartHandle) {
        this.anchorStart = anchorStart;
        this.selectionState = selectionState;
        this.handle = handle;
        this.anchorEnd = anchorEnd;
        this.isStartHandle = isStartHandle;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a PointerInputChange and the second an Offset, otherwise the
        // casts throw ClassCastException before autumnHarvest is reached.
        final PointerInputChange pointerInputChange = (PointerInputChange)o;
        final Offset offset = (Offset)o2;
        return TextFieldSelectionState.autumnHarvest(this.anchorStart, this.selectionState, this.handle, this.anchorEnd, this.isStartHandle, pointerInputChange, offset);
    }
}
