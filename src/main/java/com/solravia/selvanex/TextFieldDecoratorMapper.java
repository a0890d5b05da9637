/*
 * Function1 that forwards its argument to one of eight static TextFieldDecoratorModifierNode
 * callbacks for the captured node, choosing by the selector set at construction and casting the
 * argument to the type that callback takes. One class covers callbacks taking booleans,
 * drag-and-drop events, offsets, key commands and lists, and the callback's result is returned
 * unchanged.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorMapper implements Function1 {
    public final int selector;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorMapper(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int selector) {
        this.selector = selector;
        this.node = textFieldDecoratorModifierNode;
    }

    // The selector picks which callback of the text field node receives the argument.
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The Boolean is unboxed, so a null argument throws NullPointerException here.
                return TextFieldDecoratorModifierNode.bloomsEarly(this.node, ((Boolean) obj).booleanValue());
            case 1:
                // Selectors 1, 2, 4 and 5 all take a DragAndDropEvent and differ only in which
                // node callback handles it.
                return TextFieldDecoratorModifierNode.bluebellWood(this.node, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.autumnBreeze(this.node, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.autumnHarvest(this.node, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.barkTexture(this.node, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.alderBark(this.node, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.calmWaters(this.node, (KeyCommand) obj);
            // Any selector outside 0 to 6 treats the argument as a List.
            default:
                return TextFieldDecoratorModifierNode.bramblePatch(this.node, (List) obj);
        }
    }
}
