/*
 * Packages the arguments of one composable call so it can be rerun later as a two-argument
 * function that takes a Composer and an Integer of change flags. Four constructors fill the same
 * fields. Three of them fix kind at 0, 2 and 3, and the general one takes kind from its caller.
 * invoke casts the stored Object and Function fields back to the types its branch expects. It then
 * passes them to the target with changed, defaults, the composer and the unboxed flags.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.sg.selnedor.api.bean.ChatItemBean;
import com.sg.brisarex.components.VideoDownLoadPopupComponentKt;
import com.sg.meldario.impl.component.assess.ChatItemComponentKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaInvoker implements Function2 {
    // Selects which composable body invoke() runs.
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 2 and 3, and a ChatItemBean, SegmentedButtonDefaults or
     * Integer for kinds 1, 4 and the default branch.
     */
    public final Object first;
    /**
     * Holds an Alignment for kind 0 and a function of some arity for every other kind.
     */
    public final Object second;
    public final boolean flag;
    /**
     * Cast at invoke time to Function3, Function1, Function2 or Function0, depending on kind, so
     * what was stored must match the kind later chosen.
     */
    public final Function callback;
    /**
     * changed and defaults are passed through untouched, after the captured arguments and before
     * the composer.
     */
    public final int changed;
    public final int defaults;

    public ComposeLambdaInvoker(Modifier modifier, Alignment alignment, boolean flag, Function3 function3, int changed, int defaults) {
        this.kind = 0;
        this.first = modifier;
        this.second = alignment;
        this.flag = flag;
        this.callback = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes kind from the caller and is the only constructor that can reach branches 1, 4 and the
     * default. Its function parameter goes into second and function1 into callback, so argument
     * order differs from field order.
     */
    public ComposeLambdaInvoker(Object obj, boolean flag, Function function, Function function1, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = obj;
        this.flag = flag;
        this.second = function;
        this.callback = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the Function0 in second and the Modifier in first, matching the casts in the date
     * picker branch.
     */
    public ComposeLambdaInvoker(Function0 function0, boolean flag, Modifier modifier, Function2 function2, int changed, int defaults) {
        this.kind = 2;
        this.second = function0;
        this.flag = flag;
        this.first = modifier;
        this.callback = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the Function1 in second and the Modifier in first, matching the casts in the exposed
     * dropdown branch.
     */
    public ComposeLambdaInvoker(boolean flag, Function1 function1, Modifier modifier, Function3 function3, int changed, int defaults) {
        this.kind = 3;
        this.flag = flag;
        this.second = function1;
        this.first = modifier;
        this.callback = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // A kind that does not match the stored field types fails here with ClassCastException.
        // For example, kind 1 with a Modifier in first fails on the ChatItemBean cast.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return BoxWithConstraintsKt.acornShell((Modifier) this.first, (Alignment) this.second, this.flag, (Function3) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return ChatItemComponentKt.restartChatItem((ChatItemBean) this.first, this.flag, (Function1) this.second, (Function1) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return DatePickerKt.barleyField((Function0) this.second, this.flag, (Modifier) this.first, (Function2) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return ExposedDropdownMenuKt.afterRain(this.flag, (Function1) this.second, (Modifier) this.first, (Function3) this.callback, this.changed, this.defaults, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return SegmentedButtonDefaults.abloom((SegmentedButtonDefaults) this.first, this.flag, (Function2) this.second, (Function2) this.callback, this.changed, this.defaults, composer, intValue);
            }
            // Handles kind 5 and any value not listed above; first is cast to Integer, so a null
            // there passes the cast.
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                return VideoDownLoadPopupComponentKt.restartVideoDownLoadPopup((Integer) this.first, this.flag, (Function1) this.second, (Function0) this.callback, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
