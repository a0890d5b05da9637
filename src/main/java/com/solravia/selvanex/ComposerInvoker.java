/*
 * Holds a flag, two untyped values and an int, so that a two-argument call taking a Composer and a
 * change mask can run one of four captured targets. invoke casts the stored values to the types
 * the chosen target expects, then forwards the composer and the Integer mask it is given. Two
 * constructors fix kind at 0 or 2 and take typed parameters. The general one takes kind and
 * untyped values, so the caller must match the types to the branch, or invoke throws
 * ClassCastException.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.sg.selnedor.impl.component.msg.QuestionOptionsGridKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; kind selects which captured call runs.
public final class ComposerInvoker implements Function2 {
    public final int kind;
    public final boolean flag;
    /**
     * Its meaning depends on kind: a Modifier for 0, a TooltipState for 1, a List for 2, and a
     * ResolvedTextDirection otherwise.
     */
    public final Object first;
    /**
     * A Function0 for 0, a MutableInteractionSource for 1, a Function1 for 2, and a
     * TextFieldSelectionManager otherwise.
     */
    public final Object second;
    /**
     * Forwarded to every target in the same position, just before the composer.
     */
    public final int number;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.alderBark((Modifier)this.first, (Function0)this.second, this.flag, this.number, (Composer)composer, (Integer)changed);
            case 1:
                return LabelKt.afterRain(this.flag, (TooltipState)this.first, (MutableInteractionSource)this.second, this.number, (Composer)composer, (Integer)changed);
            case 2:
                return QuestionOptionsGridKt.autumnGold((List)this.first, this.flag, (Function1)this.second, this.number, (Composer)composer, (Integer)changed);
            // Covers kind 3 and any other value not matched above.
            default:
                return TextFieldSelectionManagerKt.afterRain(this.flag, (ResolvedTextDirection)this.first, (TextFieldSelectionManager)this.second, this.number, (Composer)composer, (Integer)changed);
        }
    }

    public ComposerInvoker(Modifier modifier, Function0 function, boolean flag, int number) {
        this.kind = 0;
        this.first = modifier;
        this.second = function;
        this.flag = flag;
        this.number = number;
    }

    /**
     * Needed for kind 1 and for the default branch, which have no typed constructor. The order of
     * first and second must follow the casts in invoke.
     */
    public ComposerInvoker(boolean flag, Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    public ComposerInvoker(List list, boolean flag, Function1 function, int number) {
        this.kind = 2;
        this.first = list;
        this.flag = flag;
        this.second = function;
        this.number = number;
    }
}
