/*
 * Holds a text field decorator, a content function and an int for a Function2 called with a
 * Composer and a boxed int. Each call invokes the decorator helper of either the outlined or the
 * filled text field defaults.
 */
package androidx.compose.material3;

import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Fennel implements Function2 {
    public final int abloom;
    /**
     * This field is declared as TextFieldDecorator but downcast in invoke. Kind 0 needs an
     * OutlinedTextFieldDefaults$decorator$2, and any other kind needs a
     * TextFieldDefaults$decorator$2.
     */
    public final TextFieldDecorator alderBark;
    public final Function2 acornShell;
    public final int afterRain;

    public Fennel(TextFieldDecorator decorator, Function2 content, int changed, int kind) {
        this.abloom = kind;
        this.alderBark = decorator;
        this.acornShell = content;
        this.afterRain = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.abloom) {
            case 0:
                // Two ints are forwarded: the one stored at construction, then the boxed one
                // passed at call time.
                return OutlinedTextFieldDefaults$decorator$2.abloom((OutlinedTextFieldDefaults$decorator$2) this.alderBark, this.acornShell, this.afterRain, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldDefaults$decorator$2.abloom((TextFieldDefaults$decorator$2) this.alderBark, this.acornShell, this.afterRain, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
