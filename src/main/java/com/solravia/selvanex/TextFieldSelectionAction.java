/*
 * Binds a TextFieldSelectionManager to an id so it can be passed as a no-argument Kotlin function.
 * invoke calls one of eight static helpers with that manager and returns the result.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionAction implements Function0 {
    public final int id;

    public final TextFieldSelectionManager manager;

    public TextFieldSelectionAction(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.id = i;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 call helpers in TextFieldSelectionManagerKt, and ids 5 and 6 call helpers in
        // TextFieldSelectionManager_androidKt. Any other id, including 7 and negative ids, reaches
        // acornShell in the android file. The same helper name, such as autumnBreeze or
        // acornShell, means different functions in the two classes.
        switch (this.id) {
            case 0:
                return TextFieldSelectionManagerKt.autumnGold(this.manager);
            case 1:
                return TextFieldSelectionManagerKt.abloom(this.manager);
            case 2:
                return TextFieldSelectionManagerKt.autumnBreeze(this.manager);
            case 3:
                return TextFieldSelectionManagerKt.alderBark(this.manager);
            case 4:
                return TextFieldSelectionManagerKt.acornShell(this.manager);
            case 5:
                return TextFieldSelectionManager_androidKt.autumnLeaf(this.manager);
            case 6:
                return TextFieldSelectionManager_androidKt.autumnBreeze(this.manager);
            default:
                return TextFieldSelectionManager_androidKt.acornShell(this.manager);
        }
    }
}
